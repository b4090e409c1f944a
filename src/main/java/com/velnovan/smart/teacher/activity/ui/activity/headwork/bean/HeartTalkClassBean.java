/*
 * Holds three text properties for one configured class, with classId and className kept apart from
 * id. Nothing here checks that a classId and className belong together, and unset values stay
 * null.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * A class the teacher is configured for (teacherConfig).
 */
public class HeartTalkClassBean implements Serializable {

    private String id;
    private String classId;
    private String className;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
