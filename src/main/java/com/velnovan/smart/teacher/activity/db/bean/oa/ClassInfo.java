/*
 * Holds a class's id and name as two Strings with plain accessors, and implements Serializable so
 * instances can pass through Java serialization.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * An administrative class (administraClass).
 */
public class ClassInfo implements Serializable {

    private String id;
    private String className;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
