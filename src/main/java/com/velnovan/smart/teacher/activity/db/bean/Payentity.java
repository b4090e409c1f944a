/*
 * Serializable holder for the parameters of a placed payment. Every value is kept as a String with
 * no checks on input. The packageValue field is bound to the JSON key "package" through fastjson
 * annotations on the field and on both accessors, because package is a reserved word in Java and
 * cannot be used as a field name.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/** A placed payment order: the Alipay order string (retBody) or the WeChat pay parameters. */
public class Payentity implements Serializable {
    private String retBody;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Without this annotation, fastjson would use the property name packageValue. Input carrying
     * the key package would then leave this field null, and output would emit packageValue
     * instead.
     */
    @JSONField(name = "package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getRetBody() {
        return retBody;
    }

    public void setRetBody(String retBody) {
        this.retBody = retBody;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * Keep the same name on the field, the getter and the setter. If they differ, reading and
     * writing use different keys.
     */
    @JSONField(name = "package")
    public String getPackageValue() {
        return packageValue;
    }

    @JSONField(name = "package")
    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
