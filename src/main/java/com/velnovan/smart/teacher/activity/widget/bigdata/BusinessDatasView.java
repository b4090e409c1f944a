/*
 * Renders a horizontal bar chart of named counts with a seven-step value axis, and two selector
 * labels that open wheel pickers. setData finds the largest value, adds headroom and derives an
 * axis step. It then writes the seven axis labels, passes the resulting maximum to
 * StatisicsAdapter and refreshes its rows. setDataValue and setchargerYearValue each store an
 * option list and set up a picker; a choice from a picker is written to its label and forwarded to
 * the registered LibBaseCallback with tag "5" or "6". A label's click shows its picker only after
 * the matching setter has supplied a non-empty list.
 */
package com.velnovan.smart.teacher.activity.widget.bigdata;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity;
import com.velnovan.smart.teacher.activity.widget.bigdata.adapter.StatisicsAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class BusinessDatasView extends LinearLayout {
    private Context mContext;
    private View view;
    private TextView tv_lps_first, tv_lps_second, tv_lps_third, tv_lps_four, tv_lps_five, tv_lps_six, tv_lps_seven;
    private StatisicsAdapter mAdapter;
    /**
     * The adapter is built over this exact list instance, so setData clears and refills it in
     * place; assigning a new list to this field would leave the adapter showing the old rows.
     */
    private List<StudentCountGenderEntity> mData = new ArrayList<>();
    private DialogWheelPicker dialogWheelPicker, dialogWheelPickerXN;
    private TextView tv_lbd_zy, tv_ltp_yx;
    private LibBaseCallback libBaseCallback;
    /**
     * Options for the tv_lbd_zy picker; a click shows dialogWheelPicker only while this list is
     * non-null and non-empty.
     */
    private List<String> yxear;
    private List<String> chargeYear;
    /**
     * Working state of setData: maxValue and maxSValue are recomputed on every call. ifFloat is
     * only written for non-empty values, so a list with no values keeps the previous call's mode.
     */
    private int maxValue = 0;
    private float maxSValue = 0;
    private boolean ifFloat = false;

    public BusinessDatasView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BusinessDatasView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public BusinessDatasView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }
        // Inflated against this view with attachToRoot false so layout params are generated, then
        // attached once by addView below.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_business_datas, this, false);
        tv_ltp_yx = (TextView) view.findViewById(R.id.tv_lpd_yx);
        tv_lbd_zy = (TextView) view.findViewById(R.id.tv_lbd_type);
        tv_lps_first = (TextView) view.findViewById(R.id.tv_lps_first);
        tv_lps_second = (TextView) view.findViewById(R.id.tv_lps_second);
        tv_lps_third = (TextView) view.findViewById(R.id.tv_lps_third);
        tv_lps_four = (TextView) view.findViewById(R.id.tv_lps_four);
        tv_lps_five = (TextView) view.findViewById(R.id.tv_lps_five);
        tv_lps_six = (TextView) view.findViewById(R.id.tv_lps_six);
        tv_lps_seven = (TextView) view.findViewById(R.id.tv_lps_seven);
        mAdapter = new StatisicsAdapter(mContext, R.layout.adapter_people_statisics, mData);
        RecyclerView rv_lps_tj = (RecyclerView) view.findViewById(R.id.rv_lps_tj);
        // Horizontal, so entries run left to right as columns; nested scrolling is off so an
        // enclosing scrolling parent handles the gesture.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rv_lps_tj.setHasFixedSize(true);
        rv_lps_tj.setNestedScrollingEnabled(false);
        rv_lps_tj.setLayoutManager(mLayoutManager);

        rv_lps_tj.setAdapter(mAdapter);
        addView(view);
        tv_ltp_yx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogWheelPickerXN is only created in setchargerYearValue, the same call that
                // fills chargeYear, so a non-empty chargeYear means the dialog exists.
                if (chargeYear != null && chargeYear.size() > 0) {
                    dialogWheelPickerXN.show();
                }
            }
        });

        tv_lbd_zy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yxear != null && yxear.size() > 0) {
                    dialogWheelPicker.show();
                }
            }
        });
    }

    /**
     * Sets the label text only: no callback fires and the picker options are left as they are.
     */
    public void setdeptName(String deptName) {
        tv_ltp_yx.setText(deptName);
    }

    public void setmajore(String majore) {
        tv_lbd_zy.setText(majore);
    }

    /**
     * The list must be non-null, because mData is cleared before list.size() is read. Empty or
     * null values are skipped when finding the maximum but are still added as rows. A value that
     * Float.valueOf cannot parse throws NumberFormatException after mData was cleared and before
     * the adapter is notified.
     */
    public void setData(List<StudentCountGenderEntity> list) {
        mData.clear();
        maxValue = 0;
        for (int i = 0; i < list.size(); i++) {
            StudentCountGenderEntity item = list.get(i);
            if (!TextUtils.isEmpty(item.getVal())) {
                // Decimal mode follows the last non-empty value: for "3", "2.5", "4" it ends in
                // integer mode because "4" has no dot.
                if (item.getVal().indexOf('.') == -1) {
                    ifFloat = false;
                } else {
                    ifFloat = true;
                }
                float fnum = Float.valueOf(item.getVal());
                // maxValue is reset at the start of each call, so the axis top follows the
                // current list. The comparison is in float, but the stored value is truncated:
                // with maxValue 9, the value 9.5 leaves it at 9.
                if (maxValue < fnum) {
                    maxValue = (int) fnum;
                }
            }
        }

        // Adds headroom above the maximum: at least 10, then +10, +100 or +1000 by magnitude. At
        // 10000 or more the headroom is +1000.
        if (maxValue < 10) {
            // An empty list, or one where every value is empty, leaves maxValue at 0 and lands
            // here, so the axis still gets a top of 10.
            maxSValue = 10;
            mAdapter.setMaxSeek(10);
        } else if (maxValue >= 10 && maxValue < 100) {
            maxSValue = maxValue + 10;
            mAdapter.setMaxSeek(maxValue + 10);
        } else if (maxValue >= 100 && maxValue < 1000) {
            maxSValue = maxValue + 10;
            mAdapter.setMaxSeek(maxValue + 10);
        } else if (maxValue >= 1000 && maxValue < 10000) {
            maxSValue = maxValue + 100;
            mAdapter.setMaxSeek(maxValue + 100);
        } else if (maxValue >= 10000) {
            maxSValue = maxValue + 1000;
            mAdapter.setMaxSeek(maxValue + 1000);
        }

        // Decimal mode: the step is 1 + maxSValue / 6, so the top label equals maxSValue + 6. With
        // maxSValue 10 the step is about 2.67 and the labels run from about 16 down to 0, printed
        // with Float's default decimal text. The adapter receives the top rounded to an int, 16.
        if (ifFloat) {
            // Math.round returns an int and the division by 10 is integer division, so any
            // fraction is dropped; maxSValue is already whole because it comes from the int
            // maxValue.
            maxSValue = Math.round(maxSValue * 10) / 10;
            float MVal = maxSValue / 6f;
            mAdapter.setMaxSeek(Math.round((1f + MVal) * 6f));
            tv_lps_first.setText(((1f + MVal) * 6f) + "");
            tv_lps_second.setText(((1f + MVal) * 5f) + "");
            tv_lps_third.setText(((1f + MVal) * 4f) + "");
            tv_lps_four.setText(((1f + MVal) * 3f) + "");
            tv_lps_five.setText(((1f + MVal) * 2f) + "");
            tv_lps_six.setText(((1f + MVal) * 1f) + "");
            tv_lps_seven.setText(0 + "");
        } else {
            // Integer mode: a1 is maxSValue / 6 rounded down, so 6 * a3 is the smallest multiple
            // of 6 above maxSValue. Example: maxValue 47 gives maxSValue 57, a1 9 and a3 10, so
            // the labels are 60 down to 0 in steps of 10 and the max seek is 60.
            int a1 = Math.round(maxSValue * 10) / 10 / 6;
            int a3 = 1 + a1;
            mAdapter.setMaxSeek(6 * a3);
            tv_lps_first.setText(6 * a3 + "");
            tv_lps_second.setText(5 * a3 + "");
            tv_lps_third.setText(4 * a3 + "");
            tv_lps_four.setText(3 * a3 + "");
            tv_lps_five.setText(2 * a3 + "");
            tv_lps_six.setText(1 * a3 + "");
            tv_lps_seven.setText(0 + "");
        }
        // Rows are added after the adapter has its new maximum, so the refresh draws them against
        // the new scale.
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each call replaces the stored options and re-registers the selection callback, reusing the
     * dialog created on the first call. A null list is ignored and keeps the previous options. The
     * label changes only when the user picks an option.
     */
    public void setDataValue(List<String> deptName) {
        if (deptName == null) {
            return;
        }
        yxear = deptName;
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker(mContext);
        }

        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                // Only String selections are applied. The chosen text replaces the label and is
                // forwarded with tag "5", which lets one listener tell this picker apart from the
                // tv_ltp_yx one.
                if (obj != null && obj instanceof String) {
                    String code = (String) obj;
                    tv_lbd_zy.setText(code);
                    if (libBaseCallback != null) {
                        libBaseCallback.callback("5", code);
                    }
                }
            }
        });
        dialogWheelPicker.setData(deptName, "");
    }

    /**
     * Same flow as setDataValue, but for the tv_ltp_yx label and dialogWheelPickerXN, and
     * selections are forwarded with tag "6".
     */
    public void setchargerYearValue(List<String> deptName) {
        if (deptName == null) {
            return;
        }
        chargeYear = deptName;
        if (dialogWheelPickerXN == null) {
            dialogWheelPickerXN = new DialogWheelPicker(mContext);
        }

        dialogWheelPickerXN.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                if (obj != null && obj instanceof String) {
                    String code = (String) obj;
                    tv_ltp_yx.setText(code);
                    if (libBaseCallback != null) {
                        libBaseCallback.callback("6", code);
                    }
                }
            }
        });
        dialogWheelPickerXN.setData(deptName, "");
    }


    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    /**
     * May stay null; in that case picker choices only update the labels.
     */
    public void setLibBaseCallback(LibBaseCallback libBaseCallback) {
        this.libBaseCallback = libBaseCallback;
    }
}
