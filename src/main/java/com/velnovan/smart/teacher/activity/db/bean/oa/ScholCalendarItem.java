/*
 * Holds one school calendar entry as seven String fields with plain accessors: id, title, place,
 * the memo content and its time, and the creator and creation time.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

public class ScholCalendarItem implements Serializable {
    private String createTime;
    private String createUser;
    private String id;
    private String memoireContent;
    /**
     * memoireTime and createTime are separate Strings that the bean never parses, so any date
     * comparison must parse them first.
     */
    private String memoireTime;
    private String place;
    /**
     * title and memoireContent are independent; neither is derived from the other.
     */
    private String title;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemoireContent() {
        return memoireContent;
    }

    public void setMemoireContent(String memoireContent) {
        this.memoireContent = memoireContent;
    }

    public String getMemoireTime() {
        return memoireTime;
    }

    public void setMemoireTime(String memoireTime) {
        this.memoireTime = memoireTime;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
