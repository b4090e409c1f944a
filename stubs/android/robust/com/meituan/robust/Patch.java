// Stand-in for Meituan Robust hot-fix (com.meituan.robust): where a patch lies and where it is copied.
package com.meituan.robust;

/**
 * Unlike Robust's Patch, this stub has no getter for the name or the patches-info class name.
 */
public class Patch {

    private String name;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public void setPatchesInfoImplClassFullName(String patchesInfoImplClassFullName) {
        this.patchesInfoImplClassFullName = patchesInfoImplClassFullName;
    }

}
