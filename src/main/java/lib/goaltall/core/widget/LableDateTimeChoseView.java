package lib.goaltall.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LableLeaveDateChoseView;

/**
 * The app's date and half-day row (LableLeaveDateChoseView) with its two parts readable apart.
 */
public class LableDateTimeChoseView extends LableLeaveDateChoseView {

    public LableDateTimeChoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The date, "" while none is picked. */
    public String getDateText() {
        return ((TextView) findViewById(R.id.tv_ldcv_date_text)).getText().toString().trim();
    }

    /** The half day (上午/下午), "" while none is picked. */
    public String getTimeText() {
        return ((TextView) findViewById(R.id.tv_ldcv_time_text)).getText().toString().trim();
    }
}
