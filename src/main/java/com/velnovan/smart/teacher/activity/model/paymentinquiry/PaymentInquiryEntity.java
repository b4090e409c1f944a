/*
 * Declares an empty class with no fields or methods.
 */
package com.velnovan.smart.teacher.activity.model.paymentinquiry;

public class PaymentInquiryEntity {
}
