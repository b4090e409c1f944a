/*
 * Holds one library resource entry together with the person tied to it. One group of fields
 * describes the resource: its title, author, publisher, publish day, resource id and an opinion.
 * The other describes the person: name, department, identity number, student id and a creation
 * day. All fields are strings with plain get/set pairs.
 */
package com.velnovan.smart.teacher.activity.model.library;

import java.io.Serializable;

public class StructureLibraryBean implements Serializable {
    private String auther;
    private String opinion;
    private String publish;
    private String publishDay;
    private String resourceId;
    private String title;
    /**
     * createDay and publishDay are separate strings; nothing here relates one to the other or
     * checks their format.
     */
    private String createDay;
    private String deptName;
    private String identityNo;
    private String stuId;
    private String userName;

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getPublishDay() {
        return publishDay;
    }

    public void setPublishDay(String publishDay) {
        this.publishDay = publishDay;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
