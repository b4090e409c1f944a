/*
 * Serializable class with no fields or methods, so it carries no data.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class TremCourseEntity implements Serializable {
}
