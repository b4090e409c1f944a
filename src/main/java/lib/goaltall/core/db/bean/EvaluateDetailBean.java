/*
 * Carries one evaluation form as eight text properties plus a nested settings object, which in
 * turn holds the item list. Reaching the items takes two steps, getEvaluateMessage and then
 * getTeacherTestInstallList, and either step can return null when that part was never set.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A counsellor's evaluation form: the round, the counsellor evaluated and the items to score (evaluateMessage).
 */
public class EvaluateDetailBean implements Serializable {

    private String evaluateName;
    private String evaluateNumber;
    private String evaluateYear;
    private String txfpInstructor;
    /**
     * instructorId and instructorName sit side by side with no link kept between them, so set both
     * when changing the counsellor.
     */
    private String instructorId;
    private String instructorName;
    private String identityNo;
    private String faculty;
    /**
     * Null until set, so code that walks to the item list must check this before calling into it.
     */
    private EvaluateMessageBean evaluateMessage;

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public String getEvaluateYear() {
        return evaluateYear;
    }

    public void setEvaluateYear(String evaluateYear) {
        this.evaluateYear = evaluateYear;
    }

    public String getTxfpInstructor() {
        return txfpInstructor;
    }

    public void setTxfpInstructor(String txfpInstructor) {
        this.txfpInstructor = txfpInstructor;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getFaculty() {
        return faculty;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public EvaluateMessageBean getEvaluateMessage() {
        return evaluateMessage;
    }

    public void setEvaluateMessage(EvaluateMessageBean evaluateMessage) {
        this.evaluateMessage = evaluateMessage;
    }

    /** The round's settings: the items a teacher scores. */
    public static class EvaluateMessageBean implements Serializable {

        /**
         * The class is static nested, so this object holds no link to its outer form and can be
         * serialized or passed on alone. Java serialization of it succeeds only if every element
         * of this list is itself serializable.
         */
        private List<TeacherTestInstallListBean> teacherTestInstallList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean.
         */
        public List<TeacherTestInstallListBean> getTeacherTestInstallList() {
            return teacherTestInstallList;
        }

        public void setTeacherTestInstallList(List<TeacherTestInstallListBean> teacherTestInstallList) {
            this.teacherTestInstallList = teacherTestInstallList;
        }

    }
}
