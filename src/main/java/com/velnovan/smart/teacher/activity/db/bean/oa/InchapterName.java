package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * An official seal that a seal application can ask for (用章 公章).
 */
public class InchapterName implements Serializable {
    private String id;
    private String officialSealName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOfficialSealName() {
        return officialSealName;
    }

    public void setOfficialSealName(String officialSealName) {
        this.officialSealName = officialSealName;
    }
}
