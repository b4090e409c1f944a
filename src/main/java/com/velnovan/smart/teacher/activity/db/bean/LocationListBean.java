/*
 * Serializable record of a named location. latitude, longitude and radius are kept as text, while
 * distance is a float, so callers must parse the first three before any arithmetic.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class LocationListBean implements Serializable {
    private String addrname;
    /**
     * distance is the only numeric field and starts at 0.0f. Nothing here computes it from the
     * coordinates, so it holds only what a caller sets.
     */
    private float distance;
    private String latitude;
    private String longitude;
    private String radius;

    public String getAddrname() {
        return addrname;
    }

    public void setAddrname(String addrname) {
        this.addrname = addrname;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
