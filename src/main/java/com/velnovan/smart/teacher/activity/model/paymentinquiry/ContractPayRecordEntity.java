/*
 * Declares an empty class; instances carry no fields or behaviour.
 */
package com.velnovan.smart.teacher.activity.model.paymentinquiry;

public class ContractPayRecordEntity {
}
