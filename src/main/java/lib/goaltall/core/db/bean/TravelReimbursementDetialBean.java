/*
 * Models a travel reimbursement claim with nested static classes: the outer class holds no fields
 * of its own, a trip row carries dates, place, amounts by kind, budget and department codes, and
 * each trip row owns a list of invoices. Because the nesting is static, a trip or invoice object
 * can be made without an outer instance, e.g. new
 * TravelReimbursementDetialBean.ReimbursementDetailsBean(). Every value is a String held and
 * returned unchanged, so totals, date spans and format checks are left to callers.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A travel reimbursement: its detail rows (ReimbursementDetailsBean), each with its invoices.
 */
public class TravelReimbursementDetialBean implements Serializable {

    /** One trip of a travel reimbursement: dates, place, the amounts by kind, the budget it goes to and its invoices. */
    public static class ReimbursementDetailsBean implements Serializable {

        /**
         * startDate and endDate are text, so no order between them is enforced; an endDate earlier
         * than startDate is stored as is.
         */
        private String startDate;
        private String endDate;
        private String place;
        /**
         * businessTripDay is stored as given and is not computed from startDate and endDate, so a
         * caller that changes the dates must update it too.
         */
        private String businessTripDay;
        /**
         * Each amount kind, from here down to otherFees, is a separate String. Nothing here adds
         * them up or checks that they are numbers, so a total requires parsing each non-null value
         * and treating null as absent.
         */
        private String amountOfSubsidy;
        private String trafficAllowance;
        private String accommodation;
        private String insurancePremium;
        private String postage;
        private String entertainmentExpense;
        private String entryFee;
        private String conferenceExpenses;
        private String trainingExpense;
        private String otherFees;
        /**
         * budgetName and the department budget fields are independent; deptBudgetName and
         * deptBudgetNo are not kept in step with each other or with deptName and deptNo.
         */
        private String budgetName;
        private String deptName;
        private String deptBudgetName;
        private String deptNo;
        private String deptBudgetNo;
        /**
         * invoiceNumber is a separate value, not derived from invoiceDetails; a row can list two
         * invoices while this still holds whatever was last set.
         */
        private String invoiceNumber;
        /**
         * Null until set, so code that walks a trip's invoices must check for null before
         * iterating.
         */
        private List<InvoiceDetailsBean> invoiceDetails;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getBusinessTripDay() {
            return businessTripDay;
        }

        public void setBusinessTripDay(String businessTripDay) {
            this.businessTripDay = businessTripDay;
        }

        public String getAmountOfSubsidy() {
            return amountOfSubsidy;
        }

        public void setAmountOfSubsidy(String amountOfSubsidy) {
            this.amountOfSubsidy = amountOfSubsidy;
        }

        public String getTrafficAllowance() {
            return trafficAllowance;
        }

        public void setTrafficAllowance(String trafficAllowance) {
            this.trafficAllowance = trafficAllowance;
        }

        public String getAccommodation() {
            return accommodation;
        }

        public void setAccommodation(String accommodation) {
            this.accommodation = accommodation;
        }

        public String getInsurancePremium() {
            return insurancePremium;
        }

        public void setInsurancePremium(String insurancePremium) {
            this.insurancePremium = insurancePremium;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getEntertainmentExpense() {
            return entertainmentExpense;
        }

        public void setEntertainmentExpense(String entertainmentExpense) {
            this.entertainmentExpense = entertainmentExpense;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public void setEntryFee(String entryFee) {
            this.entryFee = entryFee;
        }

        public String getConferenceExpenses() {
            return conferenceExpenses;
        }

        public void setConferenceExpenses(String conferenceExpenses) {
            this.conferenceExpenses = conferenceExpenses;
        }

        public String getTrainingExpense() {
            return trainingExpense;
        }

        public void setTrainingExpense(String trainingExpense) {
            this.trainingExpense = trainingExpense;
        }

        public String getOtherFees() {
            return otherFees;
        }

        public void setOtherFees(String otherFees) {
            this.otherFees = otherFees;
        }

        public String getBudgetName() {
            return budgetName;
        }

        public void setBudgetName(String budgetName) {
            this.budgetName = budgetName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptBudgetName() {
            return deptBudgetName;
        }

        public void setDeptBudgetName(String deptBudgetName) {
            this.deptBudgetName = deptBudgetName;
        }

        public String getDeptNo() {
            return deptNo;
        }

        public void setDeptNo(String deptNo) {
            this.deptNo = deptNo;
        }

        public String getDeptBudgetNo() {
            return deptBudgetNo;
        }

        public void setDeptBudgetNo(String deptBudgetNo) {
            this.deptBudgetNo = deptBudgetNo;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        /**
         * Returns the held list, not a copy, so adding an invoice through it changes this trip
         * directly.
         */
        public List<InvoiceDetailsBean> getInvoiceDetails() {
            return invoiceDetails;
        }

        public void setInvoiceDetails(List<InvoiceDetailsBean> invoiceDetails) {
            this.invoiceDetails = invoiceDetails;
        }

        /** An invoice of the trip: number, type, amount and the ids of its attached images. */
        public static class InvoiceDetailsBean implements Serializable {

            /**
             * Each invoice's invoiceNo is independent of the trip-level invoiceNumber; nothing
             * here matches the two.
             */
            private String invoiceNo;
            private String invoiceType;
            /**
             * The amount is text, and nothing compares it with the trip's amount fields, so a sum
             * of invoice amounts must be parsed and checked by the caller.
             */
            private String invoiceAmount;
            private String accessory;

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

            public String getInvoiceAmount() {
                return invoiceAmount;
            }

            public void setInvoiceAmount(String invoiceAmount) {
                this.invoiceAmount = invoiceAmount;
            }

            public String getAccessory() {
                return accessory;
            }

            /**
             * Stores the attachment value as given; the getter returns the same String, and null
             * means nothing was set.
             */
            public void setAccessory(String accessory) {
                this.accessory = accessory;
            }

        }
    }
}
