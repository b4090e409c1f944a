/*
 * Empty class with no fields or methods.
 */
package com.velnovan.smart.teacher.activity.model;

public class BookAppoinmentEntity {
}
