/*
 * Holds one evaluation item as text, with each value set and read back unchanged.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * An item of an evaluation form: what is checked, its full score and the score given.
 */
public class TeacherTestInstallListBean implements Serializable {

    private String id;
    private String testItem;
    private String checkTarget;
    /**
     * Both scores are Strings, and nothing here checks that resultNumber stays within testScore.
     * Summing or comparing them needs parsing first, since as text "8" sorts after "10".
     */
    private String testScore;
    private String resultNumber;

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

    public String getTestScore() {
        return testScore;
    }

    public void setTestScore(String testScore) {
        this.testScore = testScore;
    }

    public String getResultNumber() {
        return resultNumber;
    }

    public void setResultNumber(String resultNumber) {
        this.resultNumber = resultNumber;
    }

}
