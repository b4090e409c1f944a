/*
 * Holds one sign-in message record as a plain data object: every field is private, set and read
 * only through the matching setter and getter, with no validation, defaults or derived values. The
 * class implements Serializable, and every field is a String or an Integer, so a whole instance
 * can be written by Java serialization.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean;

import java.io.Serializable;

/**
 * The class declares no constructor, so only the implicit no-argument one exists, and every field
 * starts as null until its setter is called.
 */
public class SignInMessageBean implements Serializable {

    /**
     * The String fields keep text exactly as it is handed to the setter; nothing here trims or
     * checks it.
     */
    private String bjmc;
    private String cdbs;
    /**
     * The time fields are kept as raw Strings and are never parsed here, so this class accepts any
     * format, or none.
     */
    private String createTime;
    /**
     * The numeric fields are boxed Integer rather than int, so an unset value stays null; a caller
     * that unboxes one into an int before it has been set gets a NullPointerException.
     */
    private Integer dsz;
    private String id;
    private String jc;
    private String jsxm;
    private Integer jsz;
    private String jszgh;
    private String kcdm;
    private String kcmc;
    private String mixture;
    private String modifyTime;
    private String msgCode;
    /**
     * The meaning of this count is not fixed by this class; it is stored and returned unchanged
     * like every other field.
     */
    private Integer notSign;
    private Integer qsz;
    private Integer rs;
    /**
     * Any Integer value, null included, is accepted here; this class defines no allowed range of
     * states.
     */
    private Integer signState;
    private String skbj;
    private String skdd;
    private Integer skrs;
    private String sksj;
    private String startTime;
    private Integer stuNot;

    /**
     * Each getter returns the stored reference directly, and each setter overwrites it; two beans
     * never share a field unless a caller passes them the same object.
     */
    public String getBjmc() {
        return bjmc;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    public String getCdbs() {
        return cdbs;
    }

    public void setCdbs(String cdbs) {
        this.cdbs = cdbs;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDsz() {
        return dsz;
    }

    public void setDsz(Integer dsz) {
        this.dsz = dsz;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getJsxm() {
        return jsxm;
    }

    public void setJsxm(String jsxm) {
        this.jsxm = jsxm;
    }

    public Integer getJsz() {
        return jsz;
    }

    public void setJsz(Integer jsz) {
        this.jsz = jsz;
    }

    public String getJszgh() {
        return jszgh;
    }

    public void setJszgh(String jszgh) {
        this.jszgh = jszgh;
    }

    public String getKcdm() {
        return kcdm;
    }

    public void setKcdm(String kcdm) {
        this.kcdm = kcdm;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getMixture() {
        return mixture;
    }

    public void setMixture(String mixture) {
        this.mixture = mixture;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public Integer getNotSign() {
        return notSign;
    }

    public void setNotSign(Integer notSign) {
        this.notSign = notSign;
    }

    public Integer getQsz() {
        return qsz;
    }

    public void setQsz(Integer qsz) {
        this.qsz = qsz;
    }

    public Integer getRs() {
        return rs;
    }

    public void setRs(Integer rs) {
        this.rs = rs;
    }

    public Integer getSignState() {
        return signState;
    }

    public void setSignState(Integer signState) {
        this.signState = signState;
    }

    public String getSkbj() {
        return skbj;
    }

    public void setSkbj(String skbj) {
        this.skbj = skbj;
    }

    public String getSkdd() {
        return skdd;
    }

    public void setSkdd(String skdd) {
        this.skdd = skdd;
    }

    public Integer getSkrs() {
        return skrs;
    }

    public void setSkrs(Integer skrs) {
        this.skrs = skrs;
    }

    public String getSksj() {
        return sksj;
    }

    public void setSksj(String sksj) {
        this.sksj = sksj;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getStuNot() {
        return stuNot;
    }

    public void setStuNot(Integer stuNot) {
        this.stuNot = stuNot;
    }
}
