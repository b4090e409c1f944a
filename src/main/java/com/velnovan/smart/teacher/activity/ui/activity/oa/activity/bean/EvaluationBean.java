/*
 * Plain serializable holder of three string fields, with no checks in its setters.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean;

import java.io.Serializable;

/**
 * One evaluation question and its weight.
 */
public class EvaluationBean implements Serializable {
    private String id;
    private String teacherName;
    /**
     * Kept as text, so anything doing arithmetic on it must parse it first, for example "0.3" to
     * 0.3.
     */
    private String proportion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
