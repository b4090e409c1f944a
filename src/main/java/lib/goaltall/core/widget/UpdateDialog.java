package lib.goaltall.core.widget;

import android.content.Context;
import android.view.View;

/**
 * The new-version dialog: the confirm dialog titled "发现新版本" with the version notes as content
 * and "立即更新" to start the download. A version marked stop (1) must be taken: no cancel.
 */
public class UpdateDialog extends ExitDialog {

    public UpdateDialog(Context context) {
        super(context);
        tvTitle("发现新版本");
        tvConfirm("立即更新");
        tvCancle("以后再说");
    }

    /** A stop version says the app can't be used without it. */
    public void setState(int isStop) {
        tvTitle(isStop == 1 ? "发现新版本，请更新后使用" : "发现新版本");
    }

    /** A stop version leaves only the update button. */
    public void setCancle(int isStop) {
        setVisibCc(isStop == 1 ? View.GONE : View.VISIBLE);
    }
}
