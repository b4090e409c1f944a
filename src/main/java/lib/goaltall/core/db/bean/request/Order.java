package lib.goaltall.core.db.bean.request;

import java.io.Serializable;

/**
 * One sort key of a list request: the record's field and ASC or DESC (any case).
 */
public class Order implements Serializable {

    private String property;
    private String direction;

    public Order() {
    }

    public Order(String property, String direction) {
        this.property = property;
        this.direction = direction;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
