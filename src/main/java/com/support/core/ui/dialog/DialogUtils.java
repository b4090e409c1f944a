/*
 * Keeps at most one loading dialog in static fields, together with the context it was shown on and
 * its text view. showLoadingDialog either changes the text of the dialog already up on the same
 * context, or closes the old one and builds a new one. cencelLoadingDialog dismisses the dialog
 * and clears all three fields, so the next show builds from scratch.
 */
package com.support.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app: a spinner with a message over the current screen. Showing it
 * again replaces the one that is up; cencelLoadingDialog closes it.
 */
public class DialogUtils {

    private static Dialog loadingDialog;
    private static TextView loadingText;
    private static Context loadingContext;

    public static void showLoadingDialog(Context context, String msg) {
        // Nothing is shown for a null context or a finishing activity.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Contexts are compared by identity: the same showing screen only gets new text, while a
        // different screen gets a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing() && loadingContext == context) {
            loadingText.setText(msg);
            return;
        }
        // Closes a dialog still up on another screen before replacing it.
        cencelLoadingDialog();
        // Sizes are in dp times density; at density 2 the padding is 40 px and the corner radius
        // 16 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // The CC alpha gives a black box about 80% opaque.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        loadingText.setPadding(0, (int) (10 * dp), 0, 0);
        loadingText.setText(msg);
        box.addView(loadingText);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        // Touching outside does not close the dialog, but the back key can cancel it. isShowing is
        // then false, so the next show builds a new one.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window with no dimming leaves only the rounded box visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
        // The fields are set before show so a later call can find this dialog.
        loadingDialog = dialog;
        loadingContext = context;
        dialog.show();
    }

    public static void cencelLoadingDialog() {
        if (loadingDialog != null) {
            // dismiss is wrapped because it can throw once the screen beneath has gone.
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                // the screen under it is already gone
            }
            // The fields are cleared even if dismissing failed, so a stale dialog is never reused.
            loadingDialog = null;
            loadingText = null;
            loadingContext = null;
        }
    }
}
