/*
 * Shows a search dialog pinned to the bottom of the screen at full display width. It is built from
 * a layout holding two labelled text inputs, a date picker and two buttons. The constructor
 * applies the dialog style and calls initUI, which inflates the layout, sets cancel behaviour,
 * sizes the window, looks up the child views and wires the buttons. One button only dismisses; the
 * other calls btnSub, which dismisses and then checks the callback stored by setT.
 */
package com.velnovan.smart.teacher.activity.base.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class DialogPianoRooomSearch extends CustomDialog {

    LableEditText vname;
    LableEditText vtype;
    LableDatePicker vtime;
    Button cen, ok;
    View view;

    public DialogPianoRooomSearch(Context context) {
        super(context, R.style.quick_option_dialog);
        initUI(context, "", true);
    }

    /**
     * Both cancel flags take cancelabe, so one value decides outside-touch and back-key dismissal.
     * The casts below throw ClassCastException if the layout binds those ids to other view types,
     * and a missing id leaves a null that fails at setOnClickListener.
     */
    public void initUI(Context context, String text, boolean cancelabe) {
        view = View.inflate(context, R.layout.dialog_piano_room_search, null);
        setContentView(view);
        setCanceledOnTouchOutside(cancelabe);
        setCancelable(cancelabe);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效

        vname = (LableEditText) view.findViewById(R.id.s_name);
        vtype = (LableEditText) view.findViewById(R.id.s_type);
        vtime = (LableDatePicker) view.findViewById(R.id.s_time);
        cen = (Button) view.findViewById(R.id.btn_cen);
        ok = (Button) view.findViewById(R.id.btn_add);

        cen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSub();
            }
        });
    }

    LibBaseCallback call;

    public void setT(LibBaseCallback call) {
        this.call = call;
    }

    public void btnSub() {
        dismiss();
        if (call != null) {

        }
    }

}
