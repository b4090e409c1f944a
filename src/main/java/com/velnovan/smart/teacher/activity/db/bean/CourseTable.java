/*
 * Holds one course-table record as plain fields, a long id plus String fields, each with a getter
 * and setter and no logic between them. It implements Serializable, so instances can be written
 * with Java serialization.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change no longer
 * deserialize.
 */
public class CourseTable implements Serializable {

    /**
     * id is a primitive long, so an unset record reports 0, which cannot be told apart from a real
     * id of 0, and it can never be null.
     */
    private long id;
    /**
     * Timestamps are Strings kept exactly as set; nothing here parses, formats or orders them, so
     * any comparison is textual unless the caller converts.
     */
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    /**
     * Every String field starts as null, and each setter stores its argument without trimming or
     * checks, so null or empty input passes straight through.
     */
    private String xqId;
    private String userKcdm;
    private String kcmc;
    private String zjjsGh;
    private String zjjsXm;
    private String stimezc;
    private String jsdm;
    private String room;
    private String xsId;
    private String userXh;
    private String sjhm;
    private String term;
    private String kclb1mc;
    private String xm;
    private String xn;
    private String dsz;
    private String skbj;
    private String jcinfo;
    private String jcz;

    /**
     * setId takes a long, so callers holding an id as text must convert it first; Long.parseLong
     * throws NumberFormatException on non-numeric input.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getXqId() {
        return xqId;
    }

    public void setXqId(String xqId) {
        this.xqId = xqId;
    }

    public String getUserKcdm() {
        return userKcdm;
    }

    public void setUserKcdm(String userKcdm) {
        this.userKcdm = userKcdm;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getZjjsGh() {
        return zjjsGh;
    }

    public void setZjjsGh(String zjjsGh) {
        this.zjjsGh = zjjsGh;
    }

    public String getZjjsXm() {
        return zjjsXm;
    }

    public void setZjjsXm(String zjjsXm) {
        this.zjjsXm = zjjsXm;
    }

    public String getStimezc() {
        return stimezc;
    }

    public void setStimezc(String stimezc) {
        this.stimezc = stimezc;
    }

    public String getJsdm() {
        return jsdm;
    }

    public void setJsdm(String jsdm) {
        this.jsdm = jsdm;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getXsId() {
        return xsId;
    }

    public void setXsId(String xsId) {
        this.xsId = xsId;
    }

    public String getUserXh() {
        return userXh;
    }

    public void setUserXh(String userXh) {
        this.userXh = userXh;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getKclb1mc() {
        return kclb1mc;
    }

    public void setKclb1mc(String kclb1mc) {
        this.kclb1mc = kclb1mc;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getDsz() {
        return dsz;
    }

    public void setDsz(String dsz) {
        this.dsz = dsz;
    }

    public String getSkbj() {
        return skbj;
    }

    public void setSkbj(String skbj) {
        this.skbj = skbj;
    }

    public String getJcinfo() {
        return jcinfo;
    }

    public void setJcinfo(String jcinfo) {
        this.jcinfo = jcinfo;
    }

    public String getJcz() {
        return jcz;
    }

    public void setJcz(String jcz) {
        this.jcz = jcz;
    }
}
