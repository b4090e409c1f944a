/*
 * Carries a set of string and integer values as a plain mutable bean: each private field has a
 * public getter and setter that read or store it directly, with no validation, conversion or
 * derived values. Times are kept as raw strings, and counts and states as boxed Integers, so any
 * of them can be null until set. Implementing Serializable lets whole instances pass through Java
 * serialization.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes data serialized before the change fail to deserialize.
 */
public class SignInClassBean implements Serializable {

    /**
     * createTime, startTime and modifyTime are stored as received strings; nothing here parses or
     * checks their format, so any comparison or arithmetic on them has to happen in the caller.
     */
    private String createTime;
    private String xn;

    private String jc;

    private String jszgh;

    /**
     * xq and the other Integer fields start as null rather than 0; reading one into an int without
     * a null check throws NullPointerException on auto-unboxing.
     */
    private Integer xq;

    private String bjmc;

    private String id;

    private Integer timeDifference;

    private String cdbs;

    private String kcmc;

    private Integer signState;

    private Integer skrs;

    private String skbj;

    private String skdd;

    private String startTime;

    private String xkkhx;

    private String zyfx;

    private String xkkh;

    private String zc;

    private Integer weekNum;

    private String modifyTime;

    private String kcdm;

    private String mixture;

    private String sksj;

    private String jsxm;

    /**
     * No relation between these six Integer counters is enforced; the bean never sums or
     * cross-checks them, so any consistency between them depends on whoever fills them.
     */
    private Integer  rs;
    private Integer  dsz;
    private Integer  jsz;
    private Integer  notSign;
    private Integer  qsz;
    private Integer  stuNot;

    public Integer getRs() {
        return rs;
    }

    public void setRs(Integer d) {
        this.rs = d;
    }

    public Integer getDsz() {
        return dsz;
    }

    public void setDsz(Integer d) {
        this.dsz = d;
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

    public void setJsz(Integer  jsz) {this.jsz = jsz;}

    public Integer getNotSign() {
        return notSign;
    }

    public void setNotSign(Integer notSign) {
        this.notSign = notSign;
    }

    public Integer getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(Integer weekNum) {
        this.weekNum = weekNum;
    }
    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getKcdm() {
        return kcdm;
    }

    public void setKcdm(String kcdm) {
        this.kcdm = kcdm;
    }
    public String getMixture() {
        return mixture;
    }

    public void setMixture(String mixture) {
        this.mixture = mixture;
    }

    public String getSkbj() {
        return skbj;
    }

    public void setSkbj(String skbj) {
        this.skbj = skbj;
    }
    public Integer getQsz() {
        return qsz;
    }

    public void setQsz(Integer qsz) {
        this.qsz = qsz;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getSksj() {
        return sksj;
    }

    public void setSksj(String sksj) {
        this.sksj = sksj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * timeDifference is stored exactly as given; this class does not compute it from startTime or
     * from any other field.
     */
    public Integer getTimeDifference() {
        return timeDifference;
    }

    public void setTimeDifference(Integer timeDifference) {
        this.timeDifference = timeDifference;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getCdbs() {
        return cdbs;
    }

    public void setCdbs(String cdbs) {
        this.cdbs = cdbs;
    }

    /**
     * The msgCode field is declared below these accessors; Java resolves fields anywhere in the
     * class body, so that placement has no effect.
     */
    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    private String msgCode;

    public String getXkkhx() {
        return xkkhx;
    }

    /**
     * Despite its parameter name, this setter writes xkkhx and leaves xkkh untouched; setXkkh
     * further down is the one that changes xkkh.
     */
    public void setXkkhx(String xkkh) {
        this.xkkhx = xkkh;
    }

    public String getZyfx() {
        return zyfx;
    }

    public void setZyfx(String zyfx) {
        this.zyfx = zyfx;
    }

    public String getXkkh() {
        return xkkh;
    }

    public void setXkkh(String xkkh) {
        this.xkkh = xkkh;
    }
    public Integer getStuNot() {
        return stuNot;
    }

    public void setStuNot(Integer stuNot) {
        this.stuNot = stuNot;
    }



    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }


    /**
     * signState is an open Integer here; no constants or range checks limit which values it may
     * hold.
     */
    public Integer getSignState() {
        return signState;
    }

    public void setSignState(Integer signState) {
        this.signState = signState;
    }

    public Integer getSkrs() {
        return skrs;
    }

    public void setSkrs(Integer skrs) {
        this.skrs = skrs;
    }

    public String getSkdd() {
        return skdd;
    }

    public void setSkdd(String skdd) {
        this.skdd = skdd;
    }

    public String getBjmc() {
        return bjmc;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getJszgh() {
        return jszgh;
    }

    public void setJszgh(String jszgh) {
        this.jszgh = jszgh;
    }

    public Integer getXq() {
        return xq;
    }

    public void setXq(Integer xq) {
        this.xq = xq;
    }

}
