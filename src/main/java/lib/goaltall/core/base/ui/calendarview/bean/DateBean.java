package lib.goaltall.core.base.ui.calendarview.bean;

/**
 * One day cell of the month grid: its date {year, month, day} and whether it belongs to the month
 * before (0), the month shown (1) or the month after (2).
 */
public class DateBean {
    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
