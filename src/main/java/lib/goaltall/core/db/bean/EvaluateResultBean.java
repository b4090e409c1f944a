/*
 * Holds one result row entirely as text, including the scores and the rank, so any arithmetic or
 * ordering needs the values parsed to numbers first.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A counsellor's result in an evaluation round: the four part scores (德 勤 能 绩) and the rank in the major.
 */
public class EvaluateResultBean implements Serializable {

    private String evaluateName;
    /**
     * A date kept as text in whatever form it was set, since no parsing happens here.
     */
    private String expairationDate;
    private String faculty;
    private String gender;
    /**
     * The rank is text. Sorted as strings, "10" comes before "9" because '1' is less than '9', so
     * parse it to an integer before ordering rows.
     */
    private String order;
    /**
     * Adding the four score fields as strings concatenates them, e.g. "80" + "90" gives "8090"
     * rather than 170, so convert each one to a number first.
     */
    private String de;
    private String qin;
    private String neng;
    private String ji;

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getExpairationDate() {
        return expairationDate;
    }

    public void setExpairationDate(String expairationDate) {
        this.expairationDate = expairationDate;
    }

    public String getFaculty() {
        return faculty;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getDe() {
        return de;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public String getQin() {
        return qin;
    }

    public void setQin(String qin) {
        this.qin = qin;
    }

    public String getNeng() {
        return neng;
    }

    public void setNeng(String neng) {
        this.neng = neng;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

}
