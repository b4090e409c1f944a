/*
 * Holds one item line of a material purchase application: name, specification, source, quantity,
 * estimated amount, storage place, use, remark and attachment. Eight fields are Strings and one is
 * a double, and each has a plain getter and setter with no checks.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * One row of a material purchase application (物资申购明细).
 */
public class MeterialPurDetail implements Serializable {
    private String materialName;
    private String specification;
    private String materialSource;
    /**
     * applyNumber is a String while estimatedOccupancy is a double, so the quantity is never
     * parsed or combined with the amount here.
     */
    private String applyNumber;
    /**
     * A double, so an unset value reads 0.0, and a decimal such as 0.1 is held as a binary
     * approximation, which can show up when amounts are summed.
     */
    private double estimatedOccupancy;
    private String storagePlace;
    private String materialUse;
    private String remark;
    private String accessory;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getMaterialSource() {
        return materialSource;
    }

    public void setMaterialSource(String materialSource) {
        this.materialSource = materialSource;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public double getEstimatedOccupancy() {
        return estimatedOccupancy;
    }

    public void setEstimatedOccupancy(double estimatedOccupancy) {
        this.estimatedOccupancy = estimatedOccupancy;
    }

    public String getStoragePlace() {
        return storagePlace;
    }

    public void setStoragePlace(String storagePlace) {
        this.storagePlace = storagePlace;
    }

    public String getMaterialUse() {
        return materialUse;
    }

    public void setMaterialUse(String materialUse) {
        this.materialUse = materialUse;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
