/*
 * Holds one library item shown to the user: its title, body content, creator, department, issuer
 * and creation time, plus image references. Pictures come in three forms: img and thumbnail as
 * strings, and imageData as a nested TextImageEntity with its own title and url. Each field has a
 * plain get/set pair with no validation.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

public class MyLibrayBean implements Serializable {
    private String content;
    private String createTime;
    private String createUser;
    private String department;
    /**
     * imageData may be null, and nothing here derives it from img or thumbnail.
     */
    private TextImageEntity imageData;
    private String img;
    private String issuer;
    private String thumbnail;
    private String title;
    /**
     * tyep is an int, so an unset value reads as 0 rather than null.
     */
    private int tyep;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public TextImageEntity getImageData() {
        return imageData;
    }

    public void setImageData(TextImageEntity imageData) {
        this.imageData = imageData;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTyep() {
        return tyep;
    }

    public void setTyep(int tyep) {
        this.tyep = tyep;
    }
}
