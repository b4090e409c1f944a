/*
 * Holds one submitted suggestion: who sent it (uid, realName), which box it went to and what it
 * says, its attachments, the approval process instance behind it with its status, and the score
 * and reply it received. All twelve fields are Strings reached through plain getters and setters,
 * so satisficing holds a score as text and any numeric use needs parsing by the caller.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * 意见箱：一条意见及其处理结果
 */
public class SuggInfo implements Serializable {
    private String id;
    /**
     * The property is spelled proceessId in the field, getter and setter alike, so anything that
     * binds this bean by property name must use that exact spelling.
     */
    private String proceessId;// 流程实例ID
    /**
     * Free text rather than an enum, so any check against it is an exact string comparison.
     */
    private String applyStatus;// 申请状态
    private String uid;// 提交人id
    private String realName;// 提交人
    private String ideaboxname;// 意见箱名称
    private String ideaName;// 意见名称
    private String ideacontent;// 意见内容
    private String accessory;// 附件
    /**
     * The score stays as text; a caller needing a number must parse it and cope with null or
     * non-numeric values itself.
     */
    private String satisficing;// 评分
    private String ideaReview;// 意见回复
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdeaboxname() {
        return ideaboxname;
    }

    public void setIdeaboxname(String ideaboxname) {
        this.ideaboxname = ideaboxname;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public String getIdeacontent() {
        return ideacontent;
    }

    public void setIdeacontent(String ideacontent) {
        this.ideacontent = ideacontent;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getSatisficing() {
        return satisficing;
    }

    public void setSatisficing(String satisficing) {
        this.satisficing = satisficing;
    }

    public String getIdeaReview() {
        return ideaReview;
    }

    public void setIdeaReview(String ideaReview) {
        this.ideaReview = ideaReview;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
