/*
 * Holds the teaching week a timetable answer describes, as plain text fields read and written
 * through bean accessors, so a JSON mapper can fill it from the server's answer; nothing is
 * checked or derived here.
 */
package lib.goaltall.core.db.bean.study;

import java.io.Serializable;
import java.util.List;

/**
 * The teaching week a timetable is for: school year, semester, week number and the dates of its days.
 */
public class CourseTableDate implements Serializable {

    private String schYear;
    private String schSemester;
    private String schWeek;
    /**
     * Stays null until set; this class enforces no count, order or date format for the day
     * entries.
     */
    private List<String> weekDate;

    public String getSchYear() {
        return schYear;
    }

    public void setSchYear(String schYear) {
        this.schYear = schYear;
    }

    public String getSchSemester() {
        return schSemester;
    }

    public void setSchSemester(String schSemester) {
        this.schSemester = schSemester;
    }

    public String getSchWeek() {
        return schWeek;
    }

    public void setSchWeek(String schWeek) {
        this.schWeek = schWeek;
    }

    public List<String> getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(List<String> weekDate) {
        this.weekDate = weekDate;
    }

}
