/*
 * Carries one person's salary row for a list. It holds identity and department fields, the payable
 * and final amounts, fifty numbered amount slots (project1 to project50), an issue flag and a list
 * of SalaryProjects entries. Each SalaryProjects entry in turn holds its own list of
 * SalaryProjectRules. The three levels nest as static classes, so the inner ones can be built
 * without an outer instance. Every accessor stores or returns exactly what it is given: none
 * copies, validates or computes totals. Unlike SalaryBean, none of these classes implements
 * Serializable.
 */
package com.velnovan.smart.teacher.activity.db.bean.finance;

import java.util.List;

/**
 * Doubles start at 0.0, booleans at false, and strings and the list at null. A freshly built row
 * therefore reports zero amounts and no projects until its setters run.
 */
public class SalaryListBean {

    /**
     * 薪酬ID
     */
    private String id;
    /**
     * 应付金额
     */
    private double amountPayable;
    /**
     * 实发金额
     */
    private double finalPayingAmount;
    /**
     * 所属年月
     */
    private String salaryMonth;
    /**
     * Fifty fixed numeric slots that this class gives no names or meaning, and nothing in the
     * class links a slot to an entry in salaryProjects. An unset slot reads 0.0, the same as a
     * real zero amount.
     */
    private double project1;
    private double project2;
    private double project3;
    private double project4;
    private double project5;
    private double project6;
    private double project7;
    private double project8;
    private double project9;
    private double project10;
    private double project11;
    private double project12;
    private double project13;
    private double project14;
    private double project15;
    private double project16;
    private double project17;
    private double project18;
    private double project19;
    private double project20;
    private double project21;
    private double project22;
    private double project23;
    private double project24;
    private double project25;
    private double project26;
    private double project27;
    private double project28;
    private double project29;
    private double project30;
    private double project31;
    private double project32;
    private double project33;
    private double project34;
    private double project35;
    private double project36;
    private double project37;
    private double project38;
    private double project39;
    private double project40;
    private double project41;
    private double project42;
    private double project43;
    private double project44;
    private double project45;
    private double project46;
    private double project47;
    private double project48;
    private double project49;
    /**
     * project50 is the last slot, so a row has room for at most fifty such amounts.
     */
    private double project50;

    /**
     * 发放信息
     */
    private boolean isIssue;

    /**
     * 备注
     */
    private String note;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 身份证号
     */
    private String idCard;
    /**
     * 薪资标题
     */
    private String salaryTitle;


    /**
     * A person identifier with no Javadoc of its own. It is a string, null until set, and no
     * accessor checks it against idCard or realName.
     */
    private String userNumber;

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String modifyTime;
    /**
     * 薪资项目
     */
    private List<SalaryProjects> salaryProjects;
    /**
     * 部门编号
     */
    private String deptNumber;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * row. The result is null until setSalaryProjects runs.
     */
    public List<SalaryProjects> getSalaryProjects() {
        return salaryProjects;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list also change this row.
     */
    public void setSalaryProjects(List<SalaryProjects> salaryProjects) {
        this.salaryProjects = salaryProjects;
    }

    /**
     * One of two accessor pairs over the same isIssue field. isIsIssue and setIsIssue further down
     * read and write that same boolean, so both pairs always agree.
     */
    public boolean isIssue() {
        return isIssue;
    }

    /**
     * Assigns through the bare field name because the parameter is called issue, so no this prefix
     * is needed to tell them apart.
     */
    public void setIssue(boolean issue) {
        isIssue = issue;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * The identity number is kept as plain text, and no format or length check is applied.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * These accessors come before the salaryNumber field declaration, which Java allows. The value
     * is null until set.
     */
    public String getSalaryNumber() {
        return salaryNumber;
    }

    public void setSalaryNumber( String salaryNumber) {
        this.salaryNumber = salaryNumber;
    }

    /**
     * 薪资编号
     */
    private String salaryNumber;

    /**
     * The project accessors appear in no numeric order. Each of the fifty slots still has exactly
     * one getter and one setter, so find them by name rather than by position.
     */
    public double getProject29() {
        return project29;
    }

    public void setProject29(double project29) {
        this.project29 = project29;
    }

    public double getProject33() {
        return project33;
    }

    public void setProject33(double project33) {
        this.project33 = project33;
    }

    public double getProject32() {
        return project32;
    }

    public void setProject32(double project32) {
        this.project32 = project32;
    }

    public double getProject35() {
        return project35;
    }

    public void setProject35(double project35) {
        this.project35 = project35;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public double getProject34() {
        return project34;
    }

    public void setProject34(double project34) {
        this.project34 = project34;
    }

    public double getProject37() {
        return project37;
    }

    public void setProject37(double project37) {
        this.project37 = project37;
    }

    public double getProject36() {
        return project36;
    }

    public void setProject36(double project36) {
        this.project36 = project36;
    }

    public double getProject39() {
        return project39;
    }

    public void setProject39(double project39) {
        this.project39 = project39;
    }

    public double getProject38() {
        return project38;
    }

    public void setProject38(double project38) {
        this.project38 = project38;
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

    public double getProject31() {
        return project31;
    }

    public void setProject31(double project31) {
        this.project31 = project31;
    }

    public double getProject30() {
        return project30;
    }

    public void setProject30(double project30) {
        this.project30 = project30;
    }

    public double getProject19() {
        return project19;
    }

    public void setProject19(double project19) {
        this.project19 = project19;
    }

    /**
     * Second accessor pair on isIssue. Under JavaBeans naming this pair exposes a property called
     * isIssue, while isIssue/setIssue exposes one called issue. Both change the same boolean, and
     * the later setter call wins.
     */
    public boolean isIsIssue() {
        return isIssue;
    }

    public void setIsIssue(boolean isIssue) {
        this.isIssue = isIssue;
    }

    public double getProject18() {
        return project18;
    }

    public void setProject18(double project18) {
        this.project18 = project18;
    }

    /**
     * deptNumber and deptName are set separately, and neither is looked up from the other.
     */
    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public double getProject22() {
        return project22;
    }

    public void setProject22(double project22) {
        this.project22 = project22;
    }

    public double getProject21() {
        return project21;
    }

    public void setProject21(double project21) {
        this.project21 = project21;
    }

    public double getProject24() {
        return project24;
    }

    public void setProject24(double project24) {
        this.project24 = project24;
    }

    public double getProject23() {
        return project23;
    }

    public void setProject23(double project23) {
        this.project23 = project23;
    }

    public double getProject26() {
        return project26;
    }

    public void setProject26(double project26) {
        this.project26 = project26;
    }

    public double getProject25() {
        return project25;
    }

    public void setProject25(double project25) {
        this.project25 = project25;
    }

    public double getProject28() {
        return project28;
    }

    public void setProject28(double project28) {
        this.project28 = project28;
    }

    public double getProject27() {
        return project27;
    }

    public void setProject27(double project27) {
        this.project27 = project27;
    }

    public double getProject9() {
        return project9;
    }

    public void setProject9(double project9) {
        this.project9 = project9;
    }

    public String getSalaryTitle() {
        return salaryTitle;
    }

    public void setSalaryTitle(String salaryTitle) {
        this.salaryTitle = salaryTitle;
    }

    public double getProject20() {
        return project20;
    }

    public void setProject20(double project20) {
        this.project20 = project20;
    }

    public double getProject2() {
        return project2;
    }

    public void setProject2(double project2) {
        this.project2 = project2;
    }

    public double getProject1() {
        return project1;
    }

    public void setProject1(double project1) {
        this.project1 = project1;
    }

    public double getProject4() {
        return project4;
    }

    public void setProject4(double project4) {
        this.project4 = project4;
    }

    public double getProject3() {
        return project3;
    }

    public void setProject3(double project3) {
        this.project3 = project3;
    }

    public double getProject6() {
        return project6;
    }

    public void setProject6(double project6) {
        this.project6 = project6;
    }

    public double getProject5() {
        return project5;
    }

    public void setProject5(double project5) {
        this.project5 = project5;
    }

    public double getProject8() {
        return project8;
    }

    public void setProject8(double project8) {
        this.project8 = project8;
    }

    public double getProject7() {
        return project7;
    }

    public void setProject7(double project7) {
        this.project7 = project7;
    }

    /**
     * Neither amountPayable nor finalPayingAmount is computed from the project slots or from
     * salaryProjects. Each holds only what its setter was given.
     */
    public double getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public double getProject11() {
        return project11;
    }

    public void setProject11(double project11) {
        this.project11 = project11;
    }

    public double getProject10() {
        return project10;
    }

    public void setProject10(double project10) {
        this.project10 = project10;
    }

    public double getProject13() {
        return project13;
    }

    public void setProject13(double project13) {
        this.project13 = project13;
    }

    public double getProject12() {
        return project12;
    }

    public void setProject12(double project12) {
        this.project12 = project12;
    }

    public double getProject15() {
        return project15;
    }

    public void setProject15(double project15) {
        this.project15 = project15;
    }

    public double getProject14() {
        return project14;
    }

    public void setProject14(double project14) {
        this.project14 = project14;
    }

    public double getProject17() {
        return project17;
    }

    public void setProject17(double project17) {
        this.project17 = project17;
    }

    public double getProject16() {
        return project16;
    }

    public void setProject16(double project16) {
        this.project16 = project16;
    }

    public double getFinalPayingAmount() {
        return finalPayingAmount;
    }

    public void setFinalPayingAmount(double finalPayingAmount) {
        this.finalPayingAmount = finalPayingAmount;
    }

    public double getProject50() {
        return project50;
    }

    public void setProject50(double project50) {
        this.project50 = project50;
    }

    /**
     * The month is a free-form string that nothing here parses or validates.
     */
    public String getSalaryMonth() {
        return salaryMonth;
    }

    public void setSalaryMonth(String salaryMonth) {
        this.salaryMonth = salaryMonth;
    }

    public double getProject44() {
        return project44;
    }

    public void setProject44(double project44) {
        this.project44 = project44;
    }

    /**
     * 员工姓名
     */
    private String realName;

    /**
     * realName is declared in the middle of the accessors. Like the other strings, it is null
     * until set.
     */
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public double getProject43() {
        return project43;
    }

    public void setProject43(double project43) {
        this.project43 = project43;
    }

    public double getProject46() {
        return project46;
    }

    public void setProject46(double project46) {
        this.project46 = project46;
    }

    public double getProject45() {
        return project45;
    }

    public void setProject45(double project45) {
        this.project45 = project45;
    }

    public double getProject48() {
        return project48;
    }

    public void setProject48(double project48) {
        this.project48 = project48;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getProject47() {
        return project47;
    }

    public void setProject47(double project47) {
        this.project47 = project47;
    }

    public double getProject49() {
        return project49;
    }

    public void setProject49(double project49) {
        this.project49 = project49;
    }

    public double getProject40() {
        return project40;
    }

    public void setProject40(double project40) {
        this.project40 = project40;
    }

    public double getProject42() {
        return project42;
    }

    public void setProject42(double project42) {
        this.project42 = project42;
    }

    public double getProject41() {
        return project41;
    }

    public void setProject41(double project41) {
        this.project41 = project41;
    }

    /**
     * One salary project entry, carrying its own salaryProjectRules list. The sample in the
     * Javadoc below shows subtractDeptNo, subtractDept and salaryBudgetNo as 0, but the code
     * declares those fields as String, so such values are held as text.
     */
    public static class SalaryProjects {
        /**
         * createUser : string
         * salaryName : string
         * subtractDeptNo : 0
         * subtractDept : 0
         * relevancyModule : string
         * salaryIndex : 0
         * salaryProjectRules : [{"salaryNumber":"string","rule":"string","id":"string","unusualLow":"string","name":"string","createTime":"string","modifyUser":"string","createUser":"string","val":"string","unusualHigh":"string","modifyTime":"string"}]
         * modifyTime : string
         * createTime : string
         * id : string
         * modifyUser : string
         * payrollType : 0
         * salType : string
         * salaryTitle : string
         * salaryBudget : string
         * isAutoCheck : string
         * salaryBudgetNo : 0
         */

        private String createUser;
        private String salaryName;
        /**
         * subtractDeptNo, subtractDept and salaryBudgetNo are Strings, so any numeric use needs an
         * explicit parse by the caller.
         */
        private String subtractDeptNo;
        private String subtractDept;
        private String relevancyModule;
        /**
         * salaryIndex and payrollType are boxed Integers, so they stay null when absent. Assigning
         * either one to an int while it is null throws NullPointerException.
         */
        private Integer salaryIndex;
        private String modifyTime;
        private String createTime;
        private String id;
        private String modifyUser;
        /**
         * This payrollType is an Integer, while SalaryBean holds an int. Passing a null from here
         * to SalaryBean.setPayrollType unboxes it and throws NullPointerException.
         */
        private Integer payrollType;
        private String salType;
        private String salaryTitle;
        private String salaryBudget;
        /**
         * Held as a String rather than a boolean, so the code that reads it compares whatever
         * values mark it on or off as text.
         */
        private String isAutoCheck;
        private String salaryBudgetNo;
        private String salaryNumber;

        /**
         * salary does not appear in the sample above and is a String, unlike the double amounts on
         * the outer row.
         */
        private String salary;

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        /**
         * 薪酬项目名称
         */
        private String salaryColumnName;
        /**
         * The nested rules list is null until set. Its getter returns the stored reference, not a
         * copy.
         */
        private List<SalaryProjectRules> salaryProjectRules;
        /**
         * A boxed Boolean with three states: true, false, and null when never set. A caller that
         * unboxes it into a plain boolean must handle null first.
         */
        private Boolean isImport;

        /**
         * Named getImport/setImport instead of following the field name, so JavaBeans
         * introspection exposes this as a property called import.
         */
        public Boolean getImport() {
            return isImport;
        }

        public void setImport(Boolean anImport) {
            isImport = anImport;
        }

        public String getSalaryBudgetNo() {
            return salaryBudgetNo;
        }

        public void setSalaryBudgetNo(String salaryBudgetNo) {
            this.salaryBudgetNo = salaryBudgetNo;
        }

        public Integer getPayrollType() {
            return payrollType;
        }

        public void setPayrollType(Integer payrollType) {
            this.payrollType = payrollType;
        }

        public String getSubtractDeptNo() {
            return subtractDeptNo;
        }

        public void setSubtractDeptNo(String subtractDeptNo) {
            this.subtractDeptNo = subtractDeptNo;
        }

        /**
         * salaryNumber appears on the outer row, here, and on each rule. Nothing in these classes
         * keeps the three in step.
         */
        public String getSalaryNumber() {
            return salaryNumber;
        }

        public void setSalaryNumber(String salaryNumber) {
            this.salaryNumber = salaryNumber;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
        }

        /**
         * salaryColumnName is separate from salaryName and salaryTitle, and no accessor fills one
         * from another.
         */
        public String getSalaryColumnName() {
            return salaryColumnName;
        }

        public void setSalaryColumnName(String salaryColumnName) {
            this.salaryColumnName = salaryColumnName;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        public Integer getSalaryIndex() {
            return salaryIndex;
        }

        public void setSalaryIndex(Integer salaryIndex) {
            this.salaryIndex = salaryIndex;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getSalType() {
            return salType;
        }

        public void setSalType(String salType) {
            this.salType = salType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRelevancyModule() {
            return relevancyModule;
        }

        public void setRelevancyModule(String relevancyModule) {
            this.relevancyModule = relevancyModule;
        }

        public String getSalaryBudget() {
            return salaryBudget;
        }

        public void setSalaryBudget(String salaryBudget) {
            this.salaryBudget = salaryBudget;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSalaryTitle() {
            return salaryTitle;
        }

        public void setSalaryTitle(String salaryTitle) {
            this.salaryTitle = salaryTitle;
        }

        public String getIsAutoCheck() {
            return isAutoCheck;
        }

        public void setIsAutoCheck(String isAutoCheck) {
            this.isAutoCheck = isAutoCheck;
        }

        public String getSubtractDept() {
            return subtractDept;
        }

        public void setSubtractDept(String subtractDept) {
            this.subtractDept = subtractDept;
        }

        public List<SalaryProjectRules> getSalaryProjectRules() {
            return salaryProjectRules;
        }

        public void setSalaryProjectRules(List<SalaryProjectRules> salaryProjectRules) {
            this.salaryProjectRules = salaryProjectRules;
        }

        /**
         * One rule record inside a SalaryProjects entry. Every field, including unusualLow,
         * unusualHigh and val, is a String, so numeric comparison needs parsing by the caller.
         * Nothing here checks that unusualLow lies below unusualHigh.
         */
        public static class SalaryProjectRules {

            /**
             * salaryNumber : string
             * rule : string
             * unusualLow : string
             * name : string
             * createTime : string
             * modifyUser : string
             * id : string
             * createUser : string
             * unusualHigh : string
             * modifyTime : string
             */

            private String salaryNumber;
            private String rule;
            private String unusualLow;
            private String name;
            private String createTime;
            private String modifyUser;
            private String id;
            private String createUser;
            private String unusualHigh;
            private String modifyTime;
            /**
             * val is not in the sample list above but has accessors like the other fields. It is
             * null until set.
             */
            private String val;

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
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

            public String getUnusualLow() {
                return unusualLow;
            }

            public void setUnusualLow(String unusualLow) {
                this.unusualLow = unusualLow;
            }

            public String getSalaryNumber() {
                return salaryNumber;
            }

            public void setSalaryNumber(String salaryNumber) {
                this.salaryNumber = salaryNumber;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the stored text as given. An empty or non-numeric bound is accepted here.
             */
            public String getUnusualHigh() {
                return unusualHigh;
            }

            public void setUnusualHigh(String unusualHigh) {
                this.unusualHigh = unusualHigh;
            }
        }
    }
}
