package lib.goaltall.core.conf;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.db.bean.request.Page;

/**
 * A server answer whose rows are typed: flag tells success, message and shortMessage say why,
 * data holds a single object, datas the rows of a list and page its paging. Responses of one
 * screen extend it with their row type.
 */
public class GTBaseResponDataEntity<T> implements Serializable {

    private boolean flag;
    private String message;
    private String shortMessage;
    private String type;
    private T data;
    private List<T> datas;
    private Page page;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
