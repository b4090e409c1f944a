/*
 * Invoice record whose four string fields can be set together through the full constructor or one
 * by one through setters; the no-argument constructor leaves every field null.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;

/**
 * One invoice of a reimbursement item: number, type, amount and the attached scan's file ids.
 */
public class InvoiceInfoEntity implements Serializable {
    private String accessory;
    /**
     * invoiceAmount is text, so totals across invoices need each value parsed first.
     */
    private String invoiceAmount;
    private String invoiceNo;
    private String invoiceType;

    public InvoiceInfoEntity() {
    }

    /**
     * The parameters run number, type, amount, accessory, unlike the field order; all four are
     * strings, so swapped arguments still compile.
     */
    public InvoiceInfoEntity(String invoiceNo, String invoiceType, String invoiceAmount, String accessory) {
        this.invoiceNo = invoiceNo;
        this.invoiceType = invoiceType;
        this.invoiceAmount = invoiceAmount;
        this.accessory = accessory;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }
}
