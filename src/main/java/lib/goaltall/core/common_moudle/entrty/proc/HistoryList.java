/*
 * Every field is a String with a plain getter and setter, and times stay as text, so nothing here
 * parses or orders them. The same type serves both handled and open steps; ProcFlowChat tells them
 * apart only by whether endTime is empty, showing startTime for an open step and endTime for a
 * closed one.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/**
 * One step of an approval process as the server records it: the node (actName), who handled it
 * (assignee), the outcome (commentType: 提交, 通过, 不通过, 驳回) and the opinion (message). A step
 * without endTime is still waiting for its assignee.
 */
public class HistoryList implements Serializable {

    private String id;
    private String processId;
    private String typeName;
    private String actName;
    private String assignee;
    private String assigneeId;
    /**
     * Compared by exact string: ProcFlowChat treats 不通过 and 驳回 as a refusal, with the reject icon
     * and, on the newest handled step, the nopass callback, and shows any other value with the
     * pass icon.
     */
    private String commentType;
    private String message;
    private String startTime;
    /**
     * Null or empty marks the step as open; TextUtils.isEmpty treats both the same way.
     */
    private String endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(String assigneeId) {
        this.assigneeId = assigneeId;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
