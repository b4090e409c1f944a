/*
 * Groups the same field names and types as PayApplyEntity, in a slightly different order, into a
 * Serializable class with a nested invoice type of its own.
 */
package com.velnovan.smart.teacher.activity.model.paymentinquiry;

import java.io.Serializable;
import java.util.List;

/**
 * 合同记录实体
 */
public class PayHeTongRecordBean implements Serializable {

    private String realName;
    private String bankNumber;
    private String modifyTime;
    private String deptName;
    private String id;
    private String deptType;
    private String paymentApplyTitle;
    private String contact;
    private String processTemplateConfigId;
    private String currentNode;
    private String userNumber;
    private String remark;
    private String deptNumber;
    private String budgetName;
    private String nextNode;
    private String uid;
    private String proceessId;
    private String expenditureDept;
    private String expenditureDeptNumber;
    private String deptBudgetNo;
    private Double pactMoney;
    private String deptBudgetName;
    private String depositBank;
    private String createUser;
    private String createTime;
    private String ifPactPay;
    private Boolean freeze;
    private String pactContent;
    private String pactName;
    private String pactNumber;
    private String contractSignatory;
    private String applyStatus;
    private Double approvalAmount;
    private String companyName;
    private String payType;
    private Integer invoiceNumber;
    private String accessory;
    private Integer approvalStatus;
    private String contractId;
    private String contractType;
    private Double amountPrepaid;
    /**
     * The element type is this file's InvoiceDetailsBean, a distinct class from
     * PayApplyEntity.InvoiceDetailsBean, so a list of one cannot be assigned to the other without
     * converting each entry.
     */
    private List<InvoiceDetailsBean> invoiceDetails;
    private String paymentUid;


    /**
     * Has the same eight invoice field names and types as PayApplyEntity.InvoiceDetailsBean, but
     * is a separate static nested class that can be created without an outer instance.
     */
    public static class InvoiceDetailsBean {

        private String accessory;
        private String createTime;
        private String id;
        private Double invoiceAmount;
        private String invoiceNo;
        private String invoiceType;
        private String instructions;
        private String modifyTime;
    }
}
