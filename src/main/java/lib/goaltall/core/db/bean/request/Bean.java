package lib.goaltall.core.db.bean.request;

import java.io.Serializable;

/**
 * The bean part of a list request: for the approval lists (taskDoList) the process's resource id,
 * which picks the process whose tasks are listed.
 */
public class Bean implements Serializable {

    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
