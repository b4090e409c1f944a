package lib.alibaba.core.ui.dialog;

import android.content.Context;

/**
 * The same loading dialog under the older package name; hands on to
 * com.support.core.ui.dialog.DialogUtils, so both names show and close one dialog.
 */
public class DialogUtils {

    public static void showLoadingDialog(Context context, String msg) {
        com.support.core.ui.dialog.DialogUtils.showLoadingDialog(context, msg);
    }

    public static void cencelLoadingDialog() {
        com.support.core.ui.dialog.DialogUtils.cencelLoadingDialog();
    }
}
