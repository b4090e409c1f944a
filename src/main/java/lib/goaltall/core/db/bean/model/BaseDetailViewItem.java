package lib.goaltall.core.db.bean.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;

/**
 * A row of a detail screen, or a group of rows: a group has a title (groupTitle) and its rows
 * (viewList); a row has its control (module), label (lablelStr) and value (valStr, the given value
 * as text), and whether it can be edited. T is the type of the value the row is made from.
 */
public class BaseDetailViewItem<T> implements Serializable {

    private CommonModuleEnum module;
    private String lablelStr;
    private String valStr;
    private boolean edit;
    private String groupTitle;
    private List<BaseDetailViewItem> viewList = new ArrayList<>();
    private boolean showLine = true;
    private String color;
    private String lableTextColor;
    private boolean bole;
    private Class<?> cla;
    private List<String> imgList;

    public BaseDetailViewItem() {
    }

    public BaseDetailViewItem(CommonModuleEnum module, String lablelStr, T val, boolean edit) {
        this.module = module;
        this.lablelStr = lablelStr;
        this.valStr = val == null ? null : String.valueOf(val);
        this.edit = edit;
    }

    /** A two-column row (a condition and its amount), shown as label and value. */
    public BaseDetailViewItem(String lablelStr, String valStr) {
        this(CommonModuleEnum.LableEditText, lablelStr, null, false);
        this.valStr = valStr;
    }

    public CommonModuleEnum getModule() {
        return module;
    }

    public void setModule(CommonModuleEnum module) {
        this.module = module;
    }

    public String getLablelStr() {
        return lablelStr;
    }

    public void setLablelStr(String lablelStr) {
        this.lablelStr = lablelStr;
    }

    public String getValStr() {
        return valStr;
    }

    public void setValStr(String valStr) {
        this.valStr = valStr;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<BaseDetailViewItem> getViewList() {
        return viewList;
    }

    public void setViewList(List<BaseDetailViewItem> viewList) {
        this.viewList = viewList;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLableTextColor() {
        return lableTextColor;
    }

    public void setLableTextColor(String lableTextColor) {
        this.lableTextColor = lableTextColor;
    }

    public boolean isBole() {
        return bole;
    }

    public void setBole(boolean bole) {
        this.bole = bole;
    }

    public Class<?> getCla() {
        return cla;
    }

    public void setCla(Class<?> cla) {
        this.cla = cla;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
