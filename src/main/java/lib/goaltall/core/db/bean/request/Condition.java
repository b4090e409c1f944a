package lib.goaltall.core.db.bean.request;

import java.io.Serializable;

/**
 * One filter of a list request: the record's field, an operator (EQ, NE, LIKE, IN with a
 * comma-separated value, GT, GE, LT, LE; any case) and the value.
 */
public class Condition implements Serializable {

    private String property;
    private String operator;
    private String value;

    public Condition() {
    }

    public Condition(String property, String operator, String value) {
        this.property = property;
        this.operator = operator;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
