package com.velnovan.smart.teacher.activity.db.bean.rear.fudaoyuan;

/**
 * 辅导员考评指标: one scoring item of a democratic evaluation (测评项目, 考核指标, 满分).
 */
public class FuDaoYuanList {

    private String id;
    /**
     * 测评项目
     */
    private String testItem;
    /**
     * 考核指标
     */
    private String checkTarget;
    /**
     * 满分: the score picker offers 1 to this value
     */
    private int testScore;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTestItem() {
        return testItem;
    }

    public void setTestItem(String testItem) {
        this.testItem = testItem;
    }

    public String getCheckTarget() {
        return checkTarget;
    }

    public void setCheckTarget(String checkTarget) {
        this.checkTarget = checkTarget;
    }

    public int getTestScore() {
        return testScore;
    }

    public void setTestScore(int testScore) {
        this.testScore = testScore;
    }
}
