package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * One role of the logged-in user; screens check its code (super-manager, JKDJ ...).
 */
public class SysRoles implements Serializable {

    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
