/*
 * Inflates a bar-and-label layout once in the constructor; setProgress then updates both views
 * together.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.support.core.ui.dialog.CustomDialog;

import lib.goaltall.core.R;

/**
 * Download progress in percent; it can't be closed by hand.
 */
public class ProDialog extends CustomDialog {
    private final ProgressBar bar;
    private final TextView percent;

    public ProDialog(Context context) {
        super(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_pro, null);
        setContentView(view);
        // Back presses and outside taps are ignored, so the owner must dismiss the dialog itself.
        setCancelable(false);
        bar = view.findViewById(R.id.pb_progress);
        percent = view.findViewById(R.id.tv_progress);
    }

    /**
     * The label is the raw value plus "%", e.g. 42 shows "42%", which matches the bar only where
     * its maximum is 100.
     */
    public void setProgress(int progress) {
        bar.setProgress(progress);
        percent.setText(progress + "%");
    }
}
