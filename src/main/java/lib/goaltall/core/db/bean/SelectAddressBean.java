/*
 * Holds one address as five separate text parts. No method joins them, so a caller that builds a
 * full address must join the parts itself and skip any that are null.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * An address a person went to: province, city, county and the rest.
 */
public class SelectAddressBean implements Serializable {

    private String id;
    private String province;
    private String city;
    private String county;
    /**
     * A free-text part with no fixed format, and the bean neither trims nor checks it.
     */
    private String other;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

}
