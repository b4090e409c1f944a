/*
 * Builds a popup from a title, a PasswordView and a KeyboardView, and fills the boxes from key
 * taps. The window is the keyboard adapter's listener. onKeyClick writes the tapped digit into the
 * next box and shows its dot, onDeleteClick clears the last one, and currentIndex counts the boxes
 * filled. Open it with show, which empties the boxes and resets the count each time.
 */
package lib.goaltall.core.base.ui.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import lib.goaltall.core.base.ui.pay.widget.KeyboardAdapter;
import lib.goaltall.core.base.ui.pay.widget.KeyboardView;
import lib.goaltall.core.base.ui.pay.widget.PasswordView;

/**
 * Bottom window asking for the payment password: six boxes and a number pad. When the sixth digit
 * is typed, the listener gets the password.
 */
public class InputPassWindow extends PopupWindow implements KeyboardAdapter.OnKeyboardClickListener {
    private final PasswordView passwordView;
    private final KeyboardView keyboardView;
    /**
     * Number of boxes filled, 0 to 6; the next digit goes to this index.
     */
    private int currentIndex;
    private OnPasswordFinishedListener listener;

    public InputPassWindow(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        title.setPadding(0, 30, 0, 30);
        content.addView(title);
        passwordView = new PasswordView(context);
        passwordView.setPadding(40, 0, 40, 40);
        content.addView(passwordView);
        keyboardView = new KeyboardView(context);
        // Replaces the listener KeyboardView set on llBack, so the close bar dismisses the whole
        // window instead of only hiding the pad.
        keyboardView.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        keyboardView.setOnKeyBoardClickListener(this);
        content.addView(keyboardView);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnPasswordFinishedListener(OnPasswordFinishedListener listener) {
        this.listener = listener;
    }

    public void show(View parent) {
        passwordView.clear();
        currentIndex = 0;
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        String key = keyboardView.getDatas().get(position);
        String[] numbers = passwordView.getNumbers();
        // The blank key at position 9 has an empty label and is ignored, as are taps once all six
        // boxes are full.
        if (key.isEmpty() || currentIndex >= numbers.length) {
            return;
        }
        numbers[currentIndex] = key;
        passwordView.getPoints()[currentIndex].setVisibility(View.VISIBLE);
        currentIndex++;
        // Typing 1, 2, 3, 4, 5, 6 reaches currentIndex 6 here and sends "123456". The listener is
        // told once, because later digits are turned away above.
        if (currentIndex == numbers.length && listener != null) {
            listener.onFinish(passwordView.getPassword());
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (currentIndex > 0) {
            // Predecrement points at the last filled box, so after three digits index 2 is cleared
            // and the count drops to 2.
            passwordView.getNumbers()[--currentIndex] = "";
            passwordView.getPoints()[currentIndex].setVisibility(View.GONE);
        }
    }
}
