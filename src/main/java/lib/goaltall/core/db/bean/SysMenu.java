package lib.goaltall.core.db.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A menu entry or section: the home grids and the more-functions sections are built from these,
 * and the menu adapters dispatch on code.
 */
public class SysMenu implements Serializable {

    private String code;
    private String name;
    private String url;
    private String parentCode;
    private int icon;
    private int num;
    private List<SysMenu> childList = new ArrayList<>();

    public SysMenu() {
    }

    /**
     * A section of the menu tree, e.g. new SysMenu("OA", "协同办公", "root").
     */
    public SysMenu(String code, String name, String parentCode) {
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;
    }

    /**
     * An entry that a menu adapter dispatches by its code, shown with its name and icon.
     */
    public SysMenu(String name, String url, int icon, String code) {
        this.name = name;
        this.url = url;
        this.icon = icon;
        this.code = code;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<SysMenu> getChildList() {
        return childList;
    }

    public void setChildList(List<SysMenu> childList) {
        this.childList = childList;
    }
}
