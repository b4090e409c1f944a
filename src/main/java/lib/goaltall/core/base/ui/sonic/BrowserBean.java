/*
 * Carries one notice's fields as plain strings and is Serializable, so it can travel in an Intent
 * extra; every field starts null.
 */
package lib.goaltall.core.base.ui.sonic;

import java.io.Serializable;

/**
 * A notice handed to the local detail page (assets/detail/index.html): title, content (HTML),
 * author, time and the attachment ids (comma separated).
 */
public class BrowserBean implements Serializable {

    private String title;
    private String content;
    private String autho;
    private String datetimte;
    /**
     * Comma-separated attachment ids, which the browser's detail bridge splits, trims and turns
     * into numbered download links.
     */
    private String filelist;

    public BrowserBean() {
    }

    /**
     * Sets only title and content; author, time and file list stay null until their setters run.
     */
    public BrowserBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAutho() {
        return autho;
    }

    public void setAutho(String autho) {
        this.autho = autho;
    }

    public String getDatetimte() {
        return datetimte;
    }

    public void setDatetimte(String datetimte) {
        this.datetimte = datetimte;
    }

    public String getFilelist() {
        return filelist;
    }

    public void setFilelist(String filelist) {
        this.filelist = filelist;
    }
}
