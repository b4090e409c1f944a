/*
 * Declares a public class with no fields or methods, so its instances carry no data.
 */
package com.velnovan.smart.teacher.activity.model.travel;

public class ReimbursementParticularEntity {
    
}
