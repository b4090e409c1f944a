package com.velnovan.smart.teacher.activity.db.bean.oa.meetroom;

import java.io.Serializable;
import java.util.List;

/**
 * A phase of a meeting room's day (上午, 下午, 晚上) with its time slots; check keeps the phase open.
 */
public class MeetTimeFrame implements Serializable {
    private String phase;
    private String type;
    private boolean check;
    private List<ChildrenBean> children;

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * One bookable time slot of a phase; type is 可预定, 已预定, 不可预定 or 已选择.
     */
    public static class ChildrenBean implements Serializable {
        private String timeFrame;
        private String type;

        public String getTimeFrame() {
            return timeFrame;
        }

        public void setTimeFrame(String timeFrame) {
            this.timeFrame = timeFrame;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
