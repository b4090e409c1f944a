package lib.goaltall.core.db.bean.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The body of a list request, sent as JSON: conditions, sort keys, the page and the bean; an
 * approval list (waitMyList) names its process by resourceId.
 */
public class GtReqInfo implements Serializable {

    private Bean bean = new Bean();
    private List<Condition> condition = new ArrayList<>();
    private List<Order> order = new ArrayList<>();
    private Page page;
    private String resourceId;

    public Bean getBean() {
        return bean;
    }

    public void setBean(Bean bean) {
        this.bean = bean;
    }

    public List<Condition> getCondition() {
        return condition;
    }

    public void setCondition(List<Condition> condition) {
        this.condition = condition;
    }

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
