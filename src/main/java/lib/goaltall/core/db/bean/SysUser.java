/*
 * Holds the signed-in account as text fields plus a nested department and a list of roles, each
 * with a plain getter and setter and no logic. The flat department fields and the nested Dept
 * object are stored separately and are never synced here.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in account (GT_Config.sysUser), as the login answer carries it: its dept and roles.
 */
public class SysUser implements Serializable {

    private String id;
    private String userNumber;
    private String userName;
    /**
     * realName and personName are separate fields; neither is derived from the other.
     */
    private String realName;
    private String personName;
    private String facultyNo;
    private String photoUrl;
    private String mobile;
    private String email;
    private String userDisp;
    /**
     * deptName and deptNumber sit beside the dept object; setDept does not fill them and they do
     * not fill it, so the two can disagree.
     */
    private String deptName;
    private String deptNumber;
    private String userType;
    /**
     * idCardNo is plain text; no length or checksum check is made here.
     */
    private String idCardNo;
    private Dept dept;
    /**
     * Null until set, so a role check that loops over getSysRoles must guard against null; an
     * empty list means the account holds no role.
     */
    private List<SysRoles> sysRoles;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserDisp() {
        return userDisp;
    }

    public void setUserDisp(String userDisp) {
        this.userDisp = userDisp;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public Dept getDept() {
        return dept;
    }

    public void setDept(Dept dept) {
        this.dept = dept;
    }

    /**
     * Returns the held list itself, so changes made through it change this user's roles.
     */
    public List<SysRoles> getSysRoles() {
        return sysRoles;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setSysRoles(List<SysRoles> sysRoles) {
        this.sysRoles = sysRoles;
    }
}
