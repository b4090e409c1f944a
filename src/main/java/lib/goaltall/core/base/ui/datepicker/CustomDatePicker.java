package lib.goaltall.core.base.ui.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.loopview.LoopView;
import lib.goaltall.core.base.ui.loopview.OnItemSelectedListener;

/**
 * Bottom dialog with year, month, day, hour and minute wheels bounded by the start and end given
 * as "yyyy-MM-dd HH:mm". Each wheel offers only what keeps the whole inside the bounds, so the
 * months of the start year begin at the start's month, and so on. OK hands "yyyy-MM-dd HH:mm" to
 * the handler; with the time hidden the time part is 00:00, with only year and month shown the day
 * is 01.
 */
public class CustomDatePicker {
    static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    private final ResultHandler handler;
    private final int[] start, end;
    /** year, month (1-12), day, hour, minute */
    private final int[] values = new int[5];
    final Dialog dialog;
    final LoopView<String>[] wheels;
    private boolean showTime = true, showDay = true;

    @SuppressWarnings("unchecked")
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        start = fields(parse(startDate, new Date(0)));
        end = fields(parse(endDate, new Date()));
        dialog = new Dialog(context, R.style.quick_option_dialog);
        View view = View.inflate(context, R.layout.custom_date_picker, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        int[] ids = {R.id.year_pv, R.id.month_pv, R.id.day_pv, R.id.hour_pv, R.id.minute_pv};
        wheels = new LoopView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            final int column = i;
            wheels[i] = view.findViewById(ids[i]);
            wheels[i].setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[column] = Integer.parseInt(wheels[column].getItems().get(index));
                    fill(column + 1);
                }
            });
        }
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", values[0], values[1],
                        showDay ? values[2] : 1, showTime ? values[3] : 0, showTime ? values[4] : 0));
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    static Date parse(String time, Date fallback) {
        String[] formats = {FORMAT, "yyyy-MM-dd", "yyyy-MM", "HH:mm"};
        for (String format : formats) {
            try {
                return new SimpleDateFormat(format, Locale.CHINA).parse(time);
            } catch (ParseException | NullPointerException e) {
                // next format
            }
        }
        return fallback;
    }

    private static int[] fields(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    /** Opens the wheels at time ("yyyy-MM-dd HH:mm"), kept inside the bounds; else at the end. */
    public void show(String time) {
        System.arraycopy(fields(parse(time, new Date(Long.MAX_VALUE / 2))), 0, values, 0, values.length);
        fill(0);
        dialog.show();
    }

    /** Rebuilds the wheels from column on, each kept at its value or moved inside its bounds. */
    private void fill(int column) {
        for (int i = column; i < values.length; i++) {
            int low = sameUpTo(start, i) ? start[i] : (i == 1 || i == 2 ? 1 : 0);
            int high = sameUpTo(end, i) ? end[i] : highest(i);
            values[i] = Math.max(low, Math.min(high, values[i]));
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                items.add(String.format(Locale.CHINA, i == 0 ? "%d" : "%02d", v));
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentPosition(values[i] - low);
        }
    }

    private boolean sameUpTo(int[] bound, int column) {
        for (int i = 0; i < column; i++) {
            if (values[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private int highest(int column) {
        switch (column) {
            case 1:
                return 12;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1] - 1, 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** false hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        showTime = show;
        wheels[3].setVisibility(show ? View.VISIBLE : View.GONE);
        wheels[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Hides the day wheel: year and month only. */
    public void showYearMonth() {
        showDay = false;
        wheels[2].setVisibility(View.GONE);
    }

    public void setIsLoop(boolean loop) {
        for (LoopView<String> wheel : wheels) {
            wheel.setLoop(loop);
        }
    }
}
