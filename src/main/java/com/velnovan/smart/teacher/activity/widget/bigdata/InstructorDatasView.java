/*
 * Renders a horizontal bar chart of named counts on a seven-step axis, reusing the business-data
 * layout with its own fixed title. Two selector labels open wheel pickers. setData scans the
 * values for a maximum, adds headroom, derives the axis step, writes the seven labels and passes
 * the top to StatisicsAdapter before refreshing rows. setDataValue also pre-fills its label with
 * the first option. Picker choices are written to the label and forwarded to LibBaseCallback with
 * tag "7" or "8". Clicks show a picker only after its setter supplied a non-empty list.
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

public class InstructorDatasView extends LinearLayout {
    private Context mContext;
    private View view;
    private TextView tv_lps_first, tv_lps_second, tv_lps_third, tv_lps_four, tv_lps_five, tv_lps_six, tv_lps_seven;
    private StatisicsAdapter mAdapter;
    /**
     * Shared by reference with the adapter built in initView, so setData must clear and refill
     * this instance rather than replace it.
     */
    private List<StudentCountGenderEntity> mData = new ArrayList<>();
    private DialogWheelPicker dialogWheelPicker, dialogWheelPickerXN;
    private TextView tv_lbd_zy, tv_ltp_yx;
    private LibBaseCallback libBaseCallback;
    private List<String> yxear;
    private List<String> chargeYear;
    /**
     * Recomputed by each setData call, except ifFloat, which keeps its old value when no entry has
     * a non-empty value.
     */
    private int maxValue = 0;
    private float maxSValue = 0;
    private boolean ifFloat = false;

    public InstructorDatasView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public InstructorDatasView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public InstructorDatasView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_business_datas, this, false);
        tv_ltp_yx = (TextView) view.findViewById(R.id.tv_lpd_yx);
        tv_lbd_zy = (TextView) view.findViewById(R.id.tv_lbd_type);
        TextView tv_lbd_title = (TextView) view.findViewById(R.id.tv_lbd_title);
        // The layout is the same one BusinessDatasView inflates; only the title text differs.
        tv_lbd_title.setText("辅导员统计情况");
        tv_lps_first = (TextView) view.findViewById(R.id.tv_lps_first);
        tv_lps_second = (TextView) view.findViewById(R.id.tv_lps_second);
        tv_lps_third = (TextView) view.findViewById(R.id.tv_lps_third);
        tv_lps_four = (TextView) view.findViewById(R.id.tv_lps_four);
        tv_lps_five = (TextView) view.findViewById(R.id.tv_lps_five);
        tv_lps_six = (TextView) view.findViewById(R.id.tv_lps_six);
        tv_lps_seven = (TextView) view.findViewById(R.id.tv_lps_seven);
        mAdapter = new StatisicsAdapter(mContext, R.layout.adapter_people_statisics, mData);
        RecyclerView rv_lps_tj = (RecyclerView) view.findViewById(R.id.rv_lps_tj);
        // Horizontal list so entries sit side by side as columns; nested scrolling is disabled so
        // an enclosing scrolling parent takes the gesture.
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
                // dialogWheelPickerXN exists only after setchargerYearValue ran, and that call
                // also fills chargeYear, so this check keeps show() from running on a null dialog.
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
     * Sets the label text only; neither the picker options nor the callback are involved.
     */
    public void setdeptName(String deptName) {
        tv_ltp_yx.setText(deptName);
    }

    public void setmajore(String majore) {
        tv_lbd_zy.setText(majore);
    }

    /**
     * Requires a non-null list: mData is cleared before list.size() is read. Rows with empty
     * values still appear but do not count toward the maximum. An unparsable value makes
     * Float.valueOf throw NumberFormatException with mData already cleared and the adapter not yet
     * notified.
     */
    public void setData(List<StudentCountGenderEntity> list) {
        mData.clear();
        maxValue = 0;
        for (int i = 0; i < list.size(); i++) {
            StudentCountGenderEntity item = list.get(i);
            if (!TextUtils.isEmpty(item.getVal())) {
                // Only the last non-empty value decides the mode: "1.5", "2" gives integer mode,
                // "2", "1.5" gives decimal mode.
                if (item.getVal().indexOf('.') == -1) {
                    ifFloat = false;
                } else {
                    ifFloat = true;
                }
                float fnum = Float.valueOf(item.getVal());
                // maxValue is reset on each call and truncated to an int.
                if (maxValue < fnum) {
                    maxValue = (int) fnum;
                }
            }
        }

        // Headroom by magnitude. At 10000 or more the headroom is +1000.
        if (maxValue < 10) {
            // An empty list or all-empty values leaves maxValue 0 and ends here, so the axis still
            // has a top of 10.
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

        // Decimal mode: with step 1 + maxSValue / 6 the top label is maxSValue + 6. A maximum of
        // 25.5 truncates to 25, maxSValue becomes 35, the step is about 6.83, the labels run from
        // about 41 down to 0 as float text, and the adapter gets 41.
        if (ifFloat) {
            // Integer rounding followed by integer division drops any fraction; maxSValue is
            // already whole here since it derives from the int maxValue.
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
            // Integer mode: a1 rounds maxSValue / 6 down, so 6 * a3 is the next multiple of 6
            // above maxSValue. Example: maxValue 150 gives maxSValue 160, a1 26 and a3 27, so the
            // labels are 162, 135, 108, 81, 54, 27, 0 and the max seek is 162.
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

        // Rows are added after the adapter has its new maximum, so the refresh draws them on the
        // updated scale.
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A null list is ignored and keeps the earlier options. Otherwise each call stores the list,
     * reuses or creates the dialog, and re-registers its callback, which forwards choices with tag
     * "7".
     */
    public void setDataValue(List<String> deptName) {
        if (deptName == null) {
            return;
        }
        yxear = deptName;
        // The first entry is written to tv_lbd_zy, the view this picker updates.
        if (deptName.size() > 0) {
            tv_lbd_zy.setText(deptName.get(0));
        }
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker(mContext);
        }

        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                // Non-String selections are dropped. A String choice is written to the label and
                // reported to the listener, if one is set.
                if (obj != null && obj instanceof String) {
                    String code = (String) obj;
                    tv_lbd_zy.setText(code);
                    if (libBaseCallback != null) {
                        libBaseCallback.callback("7", code);
                    }
                }
            }
        });
        dialogWheelPicker.setData(deptName, "");
    }

    /**
     * Same flow as setDataValue for tv_ltp_yx and dialogWheelPickerXN, with tag "8", except that
     * the label is not pre-filled from the list.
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
                        libBaseCallback.callback("8", code);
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
     * Optional; with no listener, picker choices only change the label text.
     */
    public void setLibBaseCallback(LibBaseCallback libBaseCallback) {
        this.libBaseCallback = libBaseCallback;
    }
}
