/*
 * Pairs a title and a url with an int image value, as a small serializable item.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

public class TextImageEntity implements Serializable {
    /**
     * image is an int, so it reads as 0 when never set.
     */
    private int image;
    private String title;
    private String url;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
