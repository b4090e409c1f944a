/*
 * Holds one external expense record as a serializable bean, with plain getters and setters for an
 * account name, bank unite number, receiver name, amount and a list of breakdown entries. It does
 * no validation or conversion of its own.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class ExternalExpenseDetailBean implements Serializable {

private String accountName;
private String bankUniteNo;
private String receiveName;
/**
 * Kept as a String, so any parsing or formatting of the amount is left to the caller.
 */
private String amount;
/**
 * Breakdown entries stay as raw fastjson objects rather than typed beans, so their keys are not
 * checked here.
 */
private List<JSONObject> breakdowns;

        public String getAccountName() {
                return accountName;
        }

        public void setAccountName(String accountName) {
                this.accountName = accountName;
        }

        public String getBankUniteNo() {
                return bankUniteNo;
        }

        public void setBankUniteNo(String bankUniteNo) {
                this.bankUniteNo = bankUniteNo;
        }

        public String getReceiveName() {
                return receiveName;
        }

        public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
        }

        public String getAmount() {
                return amount;
        }

        public void setAmount(String amount) {
                this.amount = amount;
        }

        public List<JSONObject> getBreakdowns() {
                return breakdowns;
        }

        public void setBreakdowns(List<JSONObject> breakdowns) {
                this.breakdowns = breakdowns;
        }
}
