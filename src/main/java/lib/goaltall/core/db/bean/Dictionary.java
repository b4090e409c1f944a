/*
 * Carries one dictionary entry as text properties plus two primitives. Because status and select
 * are primitives, an entry that was never given them reads 0 and false rather than null.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A dictionary entry of the server (dictionary/all/bykey?key=...). Screens show dataValue; status 1
 * marks an enabled entry (menu_status); select is the screen's own pick state.
 */
public class Dictionary implements Serializable {

    private String id;
    private String dictKey;
    private String dataName;
    private String dataValue;
    private String content;
    private String dispatchNumber;
    /**
     * With the enabled value being 1, a status left at its default of 0 counts as not enabled, so
     * a record built without this field drops out of any filter on it.
     */
    private int status;
    /**
     * This is an ordinary serializable field like the others, so a pick made on one screen travels
     * with the entry when the entry is serialized and handed on.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDispatchNumber() {
        return dispatchNumber;
    }

    public void setDispatchNumber(String dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
