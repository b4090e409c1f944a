/*
 * Pairs a post name with its department, plus an id; each value is stored and returned unchanged,
 * with no checks.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A post a teacher holds (SysTeacher.teacherTakeOffices).
 */
public class TeacherTakeOffices implements Serializable {

    private String id;
    /**
     * The values are separate; nothing ties deptName here to the teacher's own deptName.
     */
    private String positionName;
    private String deptName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
