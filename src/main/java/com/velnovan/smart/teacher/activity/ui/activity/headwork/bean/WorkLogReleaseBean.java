/*
 * Declares an empty serializable class that holds no fields or methods.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

public class WorkLogReleaseBean implements Serializable {
}
