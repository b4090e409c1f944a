package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.loopview.LoopView;

/**
 * Bottom dialog with one wheel. setData hands it the caller's list (read again at each show, so a
 * list filled later shows too) and a key: for a list of strings the key is the entry to preselect,
 * for beans or JSON objects it is the attribute to show. OK closes the dialog and passes the
 * chosen entry to the callback with tag "1"; cancel closes it and calls nothing.
 */
public class DialogWheelPicker<T> extends CustomDialog {
    private final LoopView<T> wheel;
    private final TextView title;
    private List<T> data;
    private String key = "";
    private LibBaseCallback call;

    public DialogWheelPicker(Context context) {
        super(context, R.style.quick_option_dialog);
        View view = View.inflate(context, R.layout.dialog_custom_wheel, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        title = view.findViewById(R.id.d_title);
        wheel = view.findViewById(R.id.d_wheel);
        view.findViewById(R.id.d_cen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.d_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                List<T> items = wheel.getItems();
                if (call != null && !items.isEmpty()) {
                    call.callback("1", items.get(wheel.getSelectedItem()));
                }
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setT(LibBaseCallback call) {
        this.call = call;
    }

    public void setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            title.setText(text);
        }
    }

    public void setData(List<T> data, String key) {
        this.data = data;
        this.key = key == null ? "" : key;
        fill();
    }

    private void fill() {
        boolean strings = data != null && !data.isEmpty() && data.get(0) instanceof CharSequence;
        wheel.setAttName(strings ? "" : key);
        wheel.setItems(data);
        if (strings && data.contains(key)) {
            wheel.setCurrentPosition(data.indexOf(key));
        }
    }

    @Override
    public void show() {
        if (data != null && !data.equals(wheel.getItems())) {
            fill();
        }
        super.show();
    }
}
