package lib.goaltall.core.widget;

import android.content.Context;
import android.view.View;

/**
 * The library's two-button confirm dialog: the app's own ExitDialog (same layout, same OnBack),
 * with the calls the library's screens make under other names and the cancel button's visibility.
 */
public class ExitDialog extends com.velnovan.smart.teacher.activity.dialog.ExitDialog {

    public ExitDialog(Context context) {
        super(context);
    }

    public void setTvConfirm(String text) {
        tvConfirm(text);
    }

    public void setTvCancle(String text) {
        tvCancle(text);
    }

    /**
     * GONE leaves the confirm button alone, for a dialog that only informs.
     */
    public void setVisibCc(int visibility) {
        View cancel = findViewById(com.velnovan.smart.teacher.activity.R.id.tv_cancle);
        if (cancel != null) {
            cancel.setVisibility(visibility);
        }
    }
}
