package lib.goaltall.core.db.bean.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a detail screen shows of one application: its groups of rows (groupList) and what its
 * approval needs: the service (model) and address (url) the approval goes to, the process id, the
 * record itself (bean), its business key, its state, the next step, and whether the user may
 * approve it (isApproval 1).
 */
public class BaseDetailModel implements Serializable {

    private List<BaseDetailViewItem> groupList = new ArrayList<>();
    private String model;
    private String url;
    private String processId;
    private JSONObject bean;
    private String business;
    private String applyStatus;
    private String nextNode;
    private int isApproval;

    public List<BaseDetailViewItem> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<BaseDetailViewItem> groupList) {
        this.groupList = groupList;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public int getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(int isApproval) {
        this.isApproval = isApproval;
    }
}
