/*
 * Empty serializable type with no fields or methods.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

public class BasEntity implements Serializable {
}
