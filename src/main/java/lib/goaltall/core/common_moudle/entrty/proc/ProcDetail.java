/*
 * Groups the three lists a process view needs around the process id, type name and status. The
 * lists start as empty ArrayLists, so a fresh object never returns null from its getters, but the
 * setters store whatever they receive, null included, and ProcFlowChat null-checks each list
 * before use. Each setter keeps the passed list itself rather than a copy, so later changes to
 * that list show through.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of one approval process: the handled steps in order (historyList), the steps still
 * open (taskUserDoList) and the users who may act on them now (sysUserList).
 */
public class ProcDetail implements Serializable {

    private String processId;
    private String typeName;
    private String applyStatus;
    private List<HistoryList> historyList = new ArrayList<>();
    /**
     * Holds HistoryList entries too; ProcFlowChat appends them after historyList, so they appear
     * as the trailing open steps.
     */
    private List<HistoryList> taskUserDoList = new ArrayList<>();
    private List<SysUserList> sysUserList = new ArrayList<>();

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public List<HistoryList> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryList> historyList) {
        this.historyList = historyList;
    }

    public List<HistoryList> getTaskUserDoList() {
        return taskUserDoList;
    }

    public void setTaskUserDoList(List<HistoryList> taskUserDoList) {
        this.taskUserDoList = taskUserDoList;
    }

    public List<SysUserList> getSysUserList() {
        return sysUserList;
    }

    public void setSysUserList(List<SysUserList> sysUserList) {
        this.sysUserList = sysUserList;
    }
}
