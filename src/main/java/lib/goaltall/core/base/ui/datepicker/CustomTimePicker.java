package lib.goaltall.core.base.ui.datepicker;

import android.content.Context;
import android.view.View;

/**
 * The date picker with only its hour and minute wheels: show takes "HH:mm" and the handler gets
 * "HH:mm".
 */
public class CustomTimePicker extends CustomDatePicker {

    public CustomTimePicker(Context context, final ResultHandler resultHandler) {
        super(context, new ResultHandler() {
            @Override
            public void handle(String time) {
                resultHandler.handle(time.substring(time.indexOf(' ') + 1));
            }
        }, "1900-01-01 00:00", "2100-12-31 23:59");
        for (int i = 0; i < 3; i++) {
            wheels[i].setVisibility(View.GONE);
        }
    }
}
