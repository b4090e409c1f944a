/*
 * Holds five fill-status texts with no logic between them. A part that was never set reads null,
 * which is neither of the two status words, so screens should treat null as a case of its own.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * The fill status (已填报 or 未填报) of five parts of a counsellor evaluation round (self, students, mentees, college, democratic).
 */
public class InstructorInstallList implements Serializable {

    /**
     * Each status is compared as text, so a check should use equals on the exact status word. The
     * == operator compares references and can fail even when the text matches.
     */
    private String txfpInstructor;
    private String studentInstructor;
    private String apprenticeInstructor;
    private String collegeInstructor;
    private String democracyInstructor;

    public String getTxfpInstructor() {
        return txfpInstructor;
    }

    public void setTxfpInstructor(String txfpInstructor) {
        this.txfpInstructor = txfpInstructor;
    }

    public String getStudentInstructor() {
        return studentInstructor;
    }

    public void setStudentInstructor(String studentInstructor) {
        this.studentInstructor = studentInstructor;
    }

    public String getApprenticeInstructor() {
        return apprenticeInstructor;
    }

    public void setApprenticeInstructor(String apprenticeInstructor) {
        this.apprenticeInstructor = apprenticeInstructor;
    }

    public String getCollegeInstructor() {
        return collegeInstructor;
    }

    public void setCollegeInstructor(String collegeInstructor) {
        this.collegeInstructor = collegeInstructor;
    }

    public String getDemocracyInstructor() {
        return democracyInstructor;
    }

    public void setDemocracyInstructor(String democracyInstructor) {
        this.democracyInstructor = democracyInstructor;
    }

}
