package lib.goaltall.core.base.ui.pay;

/**
 * Told the whole password once its last digit is typed.
 */
public interface OnPasswordFinishedListener {
    void onFinish(String password);
}
