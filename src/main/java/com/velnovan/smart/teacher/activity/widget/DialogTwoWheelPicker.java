/*
 * Shows a bottom-anchored, screen-wide dialog with two linked wheels for picking a department. The
 * left wheel lists top-level departments, and the right wheel lists the children of whichever one
 * is selected. setData splits a flat DeptEntity list into roots and their direct children,
 * attaching each child list to its root through setChild. The wheel listeners keep child and
 * deptEntity in step with the current selection. The confirm button hands deptEntity to the
 * callback set through setT with tag "1", and setData can only fill the wheels after the
 * constructor's initUI has created them.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.task.DeptEntity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.custom.WheelView;
import com.support.core.ui.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.loopview.LoopView;
import lib.goaltall.core.base.ui.loopview.OnItemSelectedListener;

public class DialogTwoWheelPicker<T> extends CustomDialog implements WheelView.OnWheelViewListener<T>{
    private String TAG = "DialogWheelPicker";
    View view;
    LoopView<DeptEntity> keyWheel;
    LoopView<DeptEntity> valueWheel;
    List<DeptEntity> keyList = new ArrayList<>();
    List<String> keyparentList = new ArrayList<>();
    Map<String, List<String>> data = new HashMap<>();
    int curIndex;
    int valueIndex;
    TextView title, cen, ok;
    /**
     * Receives the chosen department on confirm; if it stays null, confirm only dismisses the
     * dialog.
     */
    LibBaseCallback call;

    public void setT(LibBaseCallback call) {
        this.call = call;
    }

    public DialogTwoWheelPicker(Context context) {
        super(context, R.style.quick_option_dialog);
        // An empty title keeps the layout's own title text, and true makes the dialog cancelable
        // by the back key and by touching outside it.
        initUI(context, "", true);
    }
    /**
     * Children of the currently selected root, shared by both wheel listeners so the right wheel's
     * index points into the same list it displays.
     */
    List<DeptEntity> child;
    private String aprentName = "";
    private String childName = "";
    /**
     * Department that confirm delivers; it stays null until setData or a left-wheel selection
     * finds a root with at least one child.
     */
    private DeptEntity deptEntity;

    public void initUI(Context context, String t, boolean isTranlucentColor) {
        view = View.inflate(context, R.layout.dialog_custom_two_wheel, null);
        setContentView(view);
        setCanceledOnTouchOutside(isTranlucentColor);
        setCancelable(isTranlucentColor);
        title = view.findViewById(R.id.d_title);
        cen = view.findViewById(R.id.d_cen);
        ok = view.findViewById(R.id.d_ok);
        keyWheel = (LoopView) view.findViewById(R.id.key_wheel);
        valueWheel = (LoopView) view.findViewById(R.id.value_wheel);
        keyWheel.setTextSize(12f);
        valueWheel.setTextSize(12f);
        setTitleText(t);
        keyWheel.setAttName("deptName");
        valueWheel.setAttName("deptName");
        cen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTwoWheelPicker.this.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection, for example when no root had children, the dialog is
                // dismissed without a callback.
                if (call != null && deptEntity!=null) {
                    call.callback("1", deptEntity);
                }
                DialogTwoWheelPicker.this.dismiss();
            }
        });
        keyWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                /* 当滚动左面的滚轮时 切换右面的list */
                DeptEntity dept = keyList.get(index);
                aprentName = dept.getDeptName();
                child = dept.getChild();
                if (child != null && child.size() > 0) {
                    DeptEntity info = child.get(0);
                    deptEntity = info;
                    childName = child.get(0).getDeptName();
                    valueWheel.setItems(child);
                }
            }
        });
        valueWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                /* 记录右面滚轮选中的部门 */
                if (child != null && child.size() > 0) {
                    // The index comes from the right wheel, which was last filled with child, so
                    // it indexes that same list.
                    deptEntity = child.get(index);
                    childName = child.get(index).getDeptName();
                }
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        // Clearing the window background lets the layout's own background show, and setting the
        // width to the display width makes the sheet span the screen.
        dialogWindow.setBackgroundDrawable(null);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth();
        getWindow().setAttributes(lp);
    }

    public void setTitleText(String t) {
        if (!TextUtils.isEmpty(t)) {
            title.setText(t);
        }
    }

    public void setData(List<DeptEntity> data) {
        if (data != null) {
            for (int j = 0; j < data.size(); j++) {
                DeptEntity deptEntity = data.get(j);
                // Entries with an empty parentNumber become roots, and the remaining entries are
                // matched to roots below.
                if (TextUtils.isEmpty(deptEntity.getParentNumber())) {
                    keyList.add(deptEntity);
                    keyparentList.add(deptEntity.getDeptName());
                }
            }
            keyWheel.setItems(keyList);
            // Each root's children are the entries whose parentNumber equals its deptNumber, one
            // level only; for example A(10,''), B(11,'10'), C(12,'10') and D(20,'') give roots A
            // and D, with A.child=[B,C] and D.child=[].
            for (int index = 0; index < keyList.size(); index++) {
                DeptEntity deptEntity = keyList.get(index);
                List<DeptEntity> deptEntityList = new ArrayList<>();
                for (int v = 0; v < data.size(); v++) {
                    DeptEntity deptEntity1 = data.get(v);
                    if (TextUtils.equals(deptEntity.getDeptNumber(), deptEntity1.getParentNumber())) {
                        deptEntityList.add(deptEntity1);
                    }
                }
                deptEntity.setChild(deptEntityList);
            }
            // Preselects the first child of the first root so confirm has a value before any
            // scrolling; with the example above, B is selected.
            if (keyList != null && keyList.size() > 0) {
                DeptEntity deptEntity = keyList.get(0);
                List<DeptEntity> ll = deptEntity.getChild();
                if (ll != null && ll.size() > 0) {
                    this.deptEntity = ll.get(0);
                    child = ll;
                    valueWheel.setItems(ll);
                }
            }
        }
    }

    public void setShowName(String name) {

    }

    @Override
    public void onSelected(int selectedIndex, T item) {
        Log.d(TAG, "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
    }
}
