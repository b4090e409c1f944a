/*
 * Serializable record of one evaluation: an id, a modification time and a list of per-question
 * entries, so the whole tree can travel in an Intent or Bundle.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A submitted evaluation with its scored questions.
 */
public class EvaluatonDetailsBean implements Serializable {
    private String id;
    private String modifyTime;
    /**
     * May be null when the source had no list. The getter hands out this same list, not a copy.
     */
    private List<TeacherTeachingInfoDesBean> teacherTeachingInfoDes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public List<TeacherTeachingInfoDesBean> getTeacherTeachingInfoDes() {
        return teacherTeachingInfoDes;
    }

    public void setTeacherTeachingInfoDes(List<TeacherTeachingInfoDesBean> teacherTeachingInfoDes) {
        this.teacherTeachingInfoDes = teacherTeachingInfoDes;
    }

    /**
     * Must stay Serializable itself, or serializing the outer bean with a filled list throws
     * NotSerializableException.
     */
    public static class TeacherTeachingInfoDesBean implements Serializable {
        private String quectionName;
        /**
         * Integer, so an absent score stays null, and unboxing it throws NullPointerException.
         */
        private Integer score;
        private String suggest;

        public String getQuectionName() {
            return quectionName;
        }

        public void setQuectionName(String quectionName) {
            this.quectionName = quectionName;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }
    }
}
