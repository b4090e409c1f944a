/*
 * Uses the confirm dialog as a notice: showContent sets the text, hides cancel, relabels confirm
 * and shows the dialog in one call.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.view.View;

/**
 * A notice with one "知道了" button.
 */
public class TipDialog extends ExitDialog {

    public TipDialog(Context context) {
        super(context);
    }

    public void showContent(String content) {
        setContent(content);
        setVisibCc(View.GONE);
        tvConfirm("知道了");
        show();
    }
}
