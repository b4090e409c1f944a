/*
 * Holds one reimbursement request as a tree of plain serializable beans whose only code is field
 * access. The top object carries request-wide values and a list of child entries. Each child
 * carries a list of breakdown lines, and each breakdown carries a list of invoice details and a
 * list of budget details. No constructor is declared, so the implicit no-argument one leaves every
 * field null until a setter runs. No method reads another field or checks its argument, so any
 * agreement between the levels is left to whatever code fills the tree.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

import java.io.Serializable;
import java.util.List;

/*报销申请实体类*/
public class ExpenseReimblmplDedailsBean implements Serializable {


    /**
     * Held as one opaque string. No method here parses it, so its format depends entirely on what
     * the setter was given.
     */
    private String accessory;
    private String accountName;
    /**
     * Amounts in this tree are boxed Double values. Null means never set and is not the same as
     * 0.0, and unboxing a null into a double throws NullPointerException. Arithmetic on them is
     * binary floating point: adding 0.1 and 0.2 yields 0.30000000000000004, not 0.3.
     */
    private Double actualAmount;
    /**
     * This status is kept as text, while approvalStatus below is an Integer. The two are separate
     * fields that nothing here links.
     */
    private String applyStatus;
    /**
     * Compare this with equals, or unbox it after a null check. Two distinct Integer objects
     * compared with == match reliably only inside the cached range -128 to 127, so 200 == 200 can
     * be false.
     */
    private Integer approvalStatus;
    /**
     * A Boolean wrapper has three states: true, false and null. Null is what a new instance holds
     * until setAssociatedCost runs.
     */
    private Boolean associatedCost;
    private String bankUniteNo;
    /**
     * The first level of the nested tree; each element owns its own breakdowns list. The setter
     * stores the given list reference itself, so later changes the caller makes to that list show
     * through this object.
     */
    private List<ChildrenBean> children;
    private String contact;
    /**
     * Stored independently of totalAmount, totalApprovalAmount and actualAmount. No method here
     * derives any of these from another or from the breakdown cost amounts, so a total of 100.0
     * can sit beside breakdowns that sum to anything.
     */
    private Double counteractTotalAmount;
    /**
     * Times are strings at every level of the tree. No parsing happens here, so sorting or
     * comparing them works only as far as the text format that was set allows.
     */
    private String createTime;
    private String createUser;
    /**
     * Both node fields are plain strings, and nothing here moves a value from nextNode into
     * currentNode or checks that they differ.
     */
    private String currentNode;
    private String deptName;
    private String deptNumber;
    private String expenseAccountNo;
    /**
     * Another three-state Boolean. A bean that was never given a value returns null here rather
     * than false.
     */
    private Boolean freeze;
    private String id;
    private String instructions;//说明
    private String modifyTime;
    private String nextNode;
    private String proceessId;
    /**
     * Kept as text alongside proceessId. Neither is validated or looked up by this class.
     */
    private String processTemplateConfigId;
    private String realName;
    private String receiveName;
    private String reimbursementCategories;
    private String reimbursementTitle;
    private Double totalAmount;
    private Double totalApprovalAmount;
    /**
     * An Integer like approvalStatus, so the same null and equality rules apply.
     */
    private Integer type;
    private String uid;
    private String userNumber;

    public Double getCounteractTotalAmount() {
        return counteractTotalAmount;
    }

    public void setCounteractTotalAmount(Double counteractTotalAmount) {
        this.counteractTotalAmount = counteractTotalAmount;
    }

    public String getReimbursementTitle() {
        return reimbursementTitle;
    }

    public void setReimbursementTitle(String reimbursementTitle) {
        this.reimbursementTitle = reimbursementTitle;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Returns the wrapper, not a primitive. A caller that writes the result straight into an if
     * condition gets a NullPointerException when the field is null, so it must test for null
     * first.
     */
    public Boolean isAssociatedCost() {
        return associatedCost;
    }

    public void setAssociatedCost(Boolean associatedCost) {
        this.associatedCost = associatedCost;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    /**
     * Same null rule as isAssociatedCost: the returned Boolean may be null and must not be unboxed
     * blindly.
     */
    public Boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(Boolean freeze) {
        this.freeze = freeze;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getBankUniteNo() {
        return bankUniteNo;
    }

    public void setBankUniteNo(String bankUniteNo) {
        this.bankUniteNo = bankUniteNo;
    }

    /**
     * Returns exactly what setTotalAmount stored. No rounding is applied and nothing is summed
     * from the children.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTotalApprovalAmount() {
        return totalApprovalAmount;
    }

    public void setTotalApprovalAmount(Double totalApprovalAmount) {
        this.totalApprovalAmount = totalApprovalAmount;
    }

    public String getReimbursementCategories() {
        return reimbursementCategories;
    }

    public void setReimbursementCategories(String reimbursementCategories) {
        this.reimbursementCategories = reimbursementCategories;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }


    public String getExpenseAccountNo() {
        return expenseAccountNo;
    }

    public void setExpenseAccountNo(String expenseAccountNo) {
        this.expenseAccountNo = expenseAccountNo;
    }

    public Double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Callers iterating it must
     * handle null, and edits made through the returned list change this object's data.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Stores the caller's list reference without checks. Passing null clears the children, and an
     * empty list differs from null only to code that tests for it.
     */
    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }




    /**
     * Repeats accountName, bankUniteNo and receiveName from the outer bean as separate fields.
     * Nothing copies values between the two levels, so the two copies may differ or be null
     * independently. Because the class is static, it can be created without an outer instance;
     * from outside it is referred to as ExpenseReimblmplDedailsBean.ChildrenBean.
     */
    public static class ChildrenBean implements Serializable{

        private String accountName;
        private String bankUniteNo;
        private String modifyTime;
        private String createTime;
        private String receiveName;
        private String id;
        /**
         * Serializing a ChildrenBean also serializes this list and its elements, which is why
         * BreakdownsBean implements Serializable too. Like children, the setter keeps the caller's
         * reference.
         */
        private List<BreakdownsBean> breakdowns;

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankUniteNo() {
            return bankUniteNo;
        }

        public void setBankUniteNo(String bankUniteNo) {
            this.bankUniteNo = bankUniteNo;
        }

        /**
         * Returns the live list or null, under the same rules as getChildren on the outer bean.
         */
        public List<BreakdownsBean> getBreakdowns() {
            return breakdowns;
        }

        public void setBreakdowns(List<BreakdownsBean> breakdowns) {
            this.breakdowns = breakdowns;
        }

        /**
         * The second level below the request, nested inside ChildrenBean, so its full name from
         * outside is ExpenseReimblmplDedailsBean.ChildrenBean.BreakdownsBean. It carries one cost
         * amount, its own department and budget strings, and two child lists. Nothing here ties
         * costAmount to the invoice amounts or budget amounts beneath it.
         */
        public static class BreakdownsBean implements Serializable{

            private String budgetName;
            private String deptBudgetName;
            /**
             * Separate from the outer bean's deptName and from the budget details' deptName. No
             * method here fills one from another.
             */
            private String deptName;
            private String deptBudgetNo;
            private String deptNo;
            /**
             * A boxed Double like the outer amounts. It is not checked against the sum of
             * invoiceAmount values in invoiceDetails, so a cost of 50.0 with invoices of 20.0 and
             * 20.0 is stored as given.
             */
            private Double costAmount;
            private String modifyTime;
            private String createTime;
            private String costExplain;
            private String id;
            /**
             * Held separately from invoiceDetails. Nothing here keeps it in step with that list's
             * size or contents, and it is null until set.
             */
            private Integer invoiceNumber;
            /**
             * Budget detail entries for this breakdown. The setter stores the given list reference
             * unchanged.
             */
            private List<FinanceDeptSchoolBudgetInfoDetailsBean> financeDeptSchoolBudgetInfoDetails;
            /**
             * Invoice entries for this breakdown. The setter stores the given list reference
             * unchanged.
             */
            private List<InvoiceDetailsBean> invoiceDetails;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeptBudgetNo() {
                return deptBudgetNo;
            }

            public void setDeptBudgetNo(String deptBudgetNo) {
                this.deptBudgetNo = deptBudgetNo;
            }

            public Double getCostAmount() {
                return costAmount;
            }

            public void setCostAmount(Double costAmount) {
                this.costAmount = costAmount;
            }

            public String getBudgetName() {
                return budgetName;
            }

            public void setBudgetName(String budgetName) {
                this.budgetName = budgetName;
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

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCostExplain() {
                return costExplain;
            }

            public void setCostExplain(String costExplain) {
                this.costExplain = costExplain;
            }

            public Integer getInvoiceNumber() {
                return invoiceNumber;
            }

            public void setInvoiceNumber(Integer invoiceNumber) {
                this.invoiceNumber = invoiceNumber;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the live list or null. Modifying it through this reference changes the
             * breakdown.
             */
            public List<FinanceDeptSchoolBudgetInfoDetailsBean> getFinanceDeptSchoolBudgetInfoDetails() {
                return financeDeptSchoolBudgetInfoDetails;
            }

            public void setFinanceDeptSchoolBudgetInfoDetails(List<FinanceDeptSchoolBudgetInfoDetailsBean> financeDeptSchoolBudgetInfoDetails) {
                this.financeDeptSchoolBudgetInfoDetails = financeDeptSchoolBudgetInfoDetails;
            }

            /**
             * Same contract as getFinanceDeptSchoolBudgetInfoDetails: this returns the live list
             * or null.
             */
            public List<InvoiceDetailsBean> getInvoiceDetails() {
                return invoiceDetails;
            }

            public void setInvoiceDetails(List<InvoiceDetailsBean> invoiceDetails) {
                this.invoiceDetails = invoiceDetails;
            }

            /**
             * The leaf level holding one invoice's number, type, amount, accessory string and
             * timestamps. It has no lists, so the tree ends here. It is static and nested two
             * classes deep, so code outside names it through ChildrenBean.BreakdownsBean.
             */
            public static class InvoiceDetailsBean implements Serializable{

                private String createTime;
                private String invoiceType;
                /**
                 * Stored as given. No sign or range check is made, so a negative or zero amount is
                 * accepted just like a positive one.
                 */
                private Double invoiceAmount;
                private String id;
                private String invoiceNo;
                /**
                 * Held as one opaque string, as on the outer bean. The two accessory fields are
                 * unrelated to each other in this code.
                 */
                private String accessory;
                private String modifyTime;
                public String getModifyTime() {
                    return modifyTime;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getInvoiceType() {
                    return invoiceType;
                }

                public void setInvoiceType(String invoiceType) {
                    this.invoiceType = invoiceType;
                }

                public Double getInvoiceAmount() {
                    return invoiceAmount;
                }

                public void setInvoiceAmount(Double invoiceAmount) {
                    this.invoiceAmount = invoiceAmount;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getInvoiceNo() {
                    return invoiceNo;
                }

                public void setInvoiceNo(String invoiceNo) {
                    this.invoiceNo = invoiceNo;
                }

                public String getAccessory() {
                    return accessory;
                }

                public void setAccessory(String accessory) {
                    this.accessory = accessory;
                }
            }

            /**
             * A leaf bean that sits beside InvoiceDetailsBean under a breakdown. It holds several
             * amounts that are each stored as given and never computed from one another here. A
             * budgetRemainder of 30.0 is therefore never checked against a budgetAmount of 100.0
             * minus freezeAmount or anything else.
             */
            public static class FinanceDeptSchoolBudgetInfoDetailsBean implements Serializable{

                private Double budgetAmount;
                private String budgetName;
                private Double budgetRemainder;
                private String createTime;
                private String deptBudgetName;
                private String deptBudgetNo;
                private String deptNo;
                private String deptName;
                private String deptType;
                /**
                 * One of five Double amounts in this bean, together with budgetAmount,
                 * budgetRemainder, addAmount and availableAmount. Each may be null independently
                 * of the others.
                 */
                private Double freezeAmount;
                private String id;
                private Double addAmount;
                /**
                 * This flag-like name is an Integer, not a boolean, so a test must compare it
                 * against a concrete value after a null check.
                 */
                private Integer isAllot;
                private Double availableAmount;
                /**
                 * This flag-like name is a String, so a test must compare text; it cannot be used
                 * directly as a condition.
                 */
                private String isLeaf;
                private String modifyTime;
                private String remark;
                /**
                 * The only Boolean in this bean. It starts null like every other field, and its
                 * accessor is named isHasChecked.
                 */
                private Boolean hasChecked;

                public String getDeptName() {
                    return deptName;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }

                public String getDeptBudgetNo() {
                    return deptBudgetNo;
                }

                public void setDeptBudgetNo(String deptBudgetNo) {
                    this.deptBudgetNo = deptBudgetNo;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getIsLeaf() {
                    return isLeaf;
                }

                public void setIsLeaf(String isLeaf) {
                    this.isLeaf = isLeaf;
                }

                public String getDeptNo() {
                    return deptNo;
                }

                public void setDeptNo(String deptNo) {
                    this.deptNo = deptNo;
                }

                /**
                 * Returns the Integer as stored, which may be null. Unboxing it into an int
                 * without a check throws NullPointerException.
                 */
                public Integer getIsAllot() {
                    return isAllot;
                }

                public void setIsAllot(Integer isAllot) {
                    this.isAllot = isAllot;
                }

                public String getDeptBudgetName() {
                    return deptBudgetName;
                }

                public void setDeptBudgetName(String deptBudgetName) {
                    this.deptBudgetName = deptBudgetName;
                }

                /**
                 * Returns the wrapper, so null must be handled before the result is used as a
                 * condition.
                 */
                public Boolean isHasChecked() {
                    return hasChecked;
                }

                public void setHasChecked(Boolean hasChecked) {
                    this.hasChecked = hasChecked;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public Double getFreezeAmount() {
                    return freezeAmount;
                }

                public void setFreezeAmount(Double freezeAmount) {
                    this.freezeAmount = freezeAmount;
                }

                public Double getAvailableAmount() {
                    return availableAmount;
                }

                public void setAvailableAmount(Double availableAmount) {
                    this.availableAmount = availableAmount;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public Double getAddAmount() {
                    return addAmount;
                }

                public void setAddAmount(Double addAmount) {
                    this.addAmount = addAmount;
                }

                public String getDeptType() {
                    return deptType;
                }

                public void setDeptType(String deptType) {
                    this.deptType = deptType;
                }

                public String getBudgetName() {
                    return budgetName;
                }

                public void setBudgetName(String budgetName) {
                    this.budgetName = budgetName;
                }

                /**
                 * Returns whatever setBudgetRemainder stored. No subtraction or other arithmetic
                 * is done here.
                 */
                public Double getBudgetRemainder() {
                    return budgetRemainder;
                }

                public void setBudgetRemainder(Double budgetRemainder) {
                    this.budgetRemainder = budgetRemainder;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                /**
                 * Returns the stored total for this budget entry unchanged. The other amounts in
                 * this bean are not derived from it.
                 */
                public Double getBudgetAmount() {
                    return budgetAmount;
                }

                public void setBudgetAmount(Double budgetAmount) {
                    this.budgetAmount = budgetAmount;
                }
            }
        }


    }
}
