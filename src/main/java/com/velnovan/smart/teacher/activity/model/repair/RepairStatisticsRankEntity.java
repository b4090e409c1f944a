/*
 * Holds one row of repair statistics as plain string properties: a person, campus, maintenance
 * type, territory, an average score and a count. Each field has its own getter and setter, and the
 * class does nothing beyond storing and returning these values.
 */
package com.velnovan.smart.teacher.activity.model.repair;

public class RepairStatisticsRankEntity {
    private String personName;
    private String campus;
    private String maintainType;
    private String territory;
    /**
     * The score and the count are stored as text, not as numbers. Any ordering by score has to
     * parse them first, and a null or non-numeric value would fail that parse.
     */
    private String averageScore;
    private String count;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
