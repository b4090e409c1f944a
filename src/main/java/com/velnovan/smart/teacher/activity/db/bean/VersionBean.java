/*
 * Serializable record of a version entry: download and version are Strings, isOpen and isStop are
 * ints, and versionRemark is a list of Strings. The getter returns that list by reference.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import java.util.List;

public class VersionBean implements Serializable {
    private String download;
    /**
     * isOpen and isStop are ints, not booleans, and both start at 0 on a new instance. An unset
     * flag therefore reads the same as an explicit 0.
     */
    private int isOpen;
    private int isStop;
    private String version;
    private List<String> versionRemark;

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getVersionRemark() {
        return versionRemark;
    }

    public void setVersionRemark(List<String> versionRemark) {
        this.versionRemark = versionRemark;
    }
}
