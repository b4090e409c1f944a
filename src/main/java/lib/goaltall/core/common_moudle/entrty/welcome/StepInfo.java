/*
 * Describes one step of the registration checklist: its name, whether it is done, and who
 * confirmed it and when. All four are Strings, so transactStatus is matched as text, and nothing
 * here fills confirmTeacher or confirmTime, so they stay null until set.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

/**
 * 迎新报到的一个办理步骤及其办理情况
 */
public class StepInfo implements Serializable {
    private String reportingSteps;// 步骤名称
    private String transactStatus;// 已办理/未办理
    private String confirmTeacher;// 办理人
    private String confirmTime;// 办理时间

    public String getReportingSteps() {
        return reportingSteps;
    }

    public void setReportingSteps(String reportingSteps) {
        this.reportingSteps = reportingSteps;
    }

    public String getTransactStatus() {
        return transactStatus;
    }

    public void setTransactStatus(String transactStatus) {
        this.transactStatus = transactStatus;
    }

    public String getConfirmTeacher() {
        return confirmTeacher;
    }

    public void setConfirmTeacher(String confirmTeacher) {
        this.confirmTeacher = confirmTeacher;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }
}
