/*
 * Groups teacher statistics into five lists of count rows, one list per breakdown. Each row holds
 * a label with an int count. Three nested row types use name and value, while the education and
 * degree rows use their own label field and count, so code reading the rows has to pick the getter
 * that matches each list. The setters store the given list reference and the getters return it, so
 * changing a returned list changes the bean. A list reads null until it is set.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;
import java.util.List;

/** 教工人员统计：按政治面貌、学历、学位、年龄、职称的人数 */
public class TeacherListBean implements Serializable {
    private List<PoliticalLandscapeBean> politicalLandscape;//政治面貌
    private List<EducationCountBean> educationCount;//学历
    private List<DegreeCountBean> degreeCount;//学位
    private List<AgeListBean> ageList;//教工年龄
    private List<PoliticalTitleBean> politicalTitle;//教工职称

    public List<PoliticalLandscapeBean> getPoliticalLandscape() {
        return politicalLandscape;
    }

    public void setPoliticalLandscape(List<PoliticalLandscapeBean> politicalLandscape) {
        this.politicalLandscape = politicalLandscape;
    }

    public List<EducationCountBean> getEducationCount() {
        return educationCount;
    }

    public void setEducationCount(List<EducationCountBean> educationCount) {
        this.educationCount = educationCount;
    }

    public List<DegreeCountBean> getDegreeCount() {
        return degreeCount;
    }

    public void setDegreeCount(List<DegreeCountBean> degreeCount) {
        this.degreeCount = degreeCount;
    }

    public List<AgeListBean> getAgeList() {
        return ageList;
    }

    public void setAgeList(List<AgeListBean> ageList) {
        this.ageList = ageList;
    }

    public List<PoliticalTitleBean> getPoliticalTitle() {
        return politicalTitle;
    }

    public void setPoliticalTitle(List<PoliticalTitleBean> politicalTitle) {
        this.politicalTitle = politicalTitle;
    }

    /**
     * Declared as a static nested class, so rows can be created without an outer TeacherListBean
     * instance. This type, AgeListBean and PoliticalTitleBean have identical fields but are
     * separate types, so a list of one cannot be assigned to the field of another.
     */
    public static class PoliticalLandscapeBean implements Serializable {
        private String name;
        /**
         * An int, so a row whose value was never set reads 0, the same as a real count of zero.
         */
        private int value;//人数

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Row of the education list: the label is in education and the number is in count, not in name
     * and value.
     */
    public static class EducationCountBean implements Serializable {
        private String education;
        private int count;

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Row of the degree list, laid out like EducationCountBean but with the label in degree.
     */
    public static class DegreeCountBean implements Serializable {
        private String degree;
        private int count;

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Row of the age list; it has the same name/value layout as the political rows.
     */
    public static class AgeListBean implements Serializable {
        private String name;
        private int value;//人数

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Row of the title list, again with name and value.
     */
    public static class PoliticalTitleBean implements Serializable {
        private String name;
        private int value;//人数

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
