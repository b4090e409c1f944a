/*
 * Shows a vertical list of StudentCountGenderEntity bars under two header texts, one for a
 * department and one for a major, and each header opens its own wheel picker. setDataValue and
 * setDataZyValue store each option list and wire its picker. A pick then updates the matching
 * header and is forwarded to the shared LibBaseCallback with key "2" or "3". The major picker
 * opens only while the department header shows text. setData scales the bars from the first
 * entry's value before refreshing the adapter.
 */
package com.velnovan.smart.teacher.activity.widget.bigdata;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.velnovan.smart.teacher.activity.widget.bigdata.adapter.StudentOrginAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.utils.LKToastUtil;

public class StudentOriginView extends LinearLayout {

    private Context mContext;
    private View view;
    private TextView tv_ltp_yx, tv_ltp_zy;
    private RecyclerView recyclerView;
    private StudentOrginAdapter studentOrginAdapter;
    private List<StudentCountGenderEntity> mData = new ArrayList<>();
    private int[] DEFAULT_COLOR;

    public StudentOriginView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public StudentOriginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public StudentOriginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * Every constructor calls this. With a null context it returns immediately, leaving every view
     * field null.
     */
    public void initView() {
        if (null == mContext) {
            return;
        }
        DEFAULT_COLOR = new int[]{ContextCompat.getColor(mContext, R.color.color_29B1FF),
                ContextCompat.getColor(mContext, R.color.color_FF6161)
        };
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_origin_student, this, false);
        tv_ltp_zy = (TextView) view.findViewById(R.id.tv_ltp_zy);
        tv_ltp_yx = (TextView) view.findViewById(R.id.tv_ltp_yx);
        recyclerView = (RecyclerView) view.findViewById(R.id.rl_los_view);
        // The adapter is built over mData, which setData clears and refills in place rather than
        // replacing.
        studentOrginAdapter = new StudentOrginAdapter(mContext, R.layout.adapter_origin_student, mData, 100);
        LinearLayoutManager barManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        barManager.setSmoothScrollbarEnabled(true);
        barManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(barManager);
        recyclerView.setAdapter(studentOrginAdapter);
        tv_ltp_yx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setDataValue creates dialogWheelPicker in the same branch that stores yxData, so
                // a non-empty yxData means the picker exists.
                if (null != yxData && yxData.size() > 0) {
                    dialogWheelPicker.show();
                }
            }
        });
        tv_ltp_zy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The department header must hold non-blank text before the major picker can open;
                // otherwise a short toast is shown and the click ends. That text can come from
                // setdeptName or from a department pick.
                if (TextUtils.isEmpty(tv_ltp_yx.getText().toString().trim())) {
                    LKToastUtil.showToastShort("请选择院系");
                    return;
                }
                // dialogWheelPickerZY is created together with zyData in setDataZyValue, so this
                // guard also ensures the picker is non-null.
                if (null != zyData && zyData.size() > 0) {
                    dialogWheelPickerZY.show();
                }
            }
        });
        // The layout was inflated unattached, so it only appears inside this view once it is added
        // here.
        addView(view);
    }

    public void setdeptName(String deptName) {
        tv_ltp_yx.setText(deptName);
    }

    public void setmajore(String majoreName) {
        tv_ltp_zy.setText(majoreName);
    }

    /**
     * A null or empty list just clears the bars and refreshes. Otherwise the scale comes from the
     * first entry alone, parsed with Integer.valueOf, so empty or non-numeric text there throws.
     * The tiers run as follows: below 10 the scale is 10, 10 to 999 adds 10, 1000 to 9999 adds
     * 100, and 10000 or more adds 1000. For example, a first value of 340 gives a scale of 350.
     */
    public void setData(List<StudentCountGenderEntity> data) {
        mData.clear();
        if (null != data && data.size() > 0) {
            int m = Integer.valueOf(data.get(0).getVal());
            if (m < 10) {
                studentOrginAdapter.setMaxSeek(10);
            } else if (m >= 10 && m < 100) {
                studentOrginAdapter.setMaxSeek(m + 10);
            } else if (m >= 100 && m < 1000) {
                studentOrginAdapter.setMaxSeek(m + 10);
            } else if (m >= 1000 && m < 10000) {
                studentOrginAdapter.setMaxSeek(m + 100);
            } else if (m >= 10000) {
                studentOrginAdapter.setMaxSeek(m + 1000);
            }
            mData.addAll(data);
        }
        studentOrginAdapter.notifyDataSetChanged();
    }

    private DialogWheelPicker dialogWheelPicker;
    private DialogWheelPicker dialogWheelPickerZY;
    private LibBaseCallback libBaseCallback;
    /**
     * These are the major and department option lists. Here they only gate the two click handlers.
     */
    private List<String> zyData, yxData;

    /**
     * Department options; a null list is ignored. The picker is reused once created and its
     * listener replaced on each call, and the department header is not preset from the list. A
     * String pick sets the department header and reports key "2".
     */
    public void setDataValue(List<String> chargeYear) {
        if (null != chargeYear) {
            this.yxData = chargeYear;
            if (null == dialogWheelPicker) {
                dialogWheelPicker = new DialogWheelPicker(mContext);
            }
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object value) {
                    if (null != value && value instanceof String) {
                        String text = (String) value;
                        tv_ltp_yx.setText(text);
                        if (null != libBaseCallback) {
                            libBaseCallback.callback("2", text);
                        }
                    }
                }
            });
            dialogWheelPicker.setData(chargeYear, "");
        }
    }

    /**
     * Same wiring for majors: a String pick sets the major header and reports key "3" to the
     * shared callback.
     */
    public void setDataZyValue(List<String> chargeYear) {
        if (null != chargeYear) {
            this.zyData = chargeYear;
            if (null == dialogWheelPickerZY) {
                dialogWheelPickerZY = new DialogWheelPicker(mContext);
            }
            dialogWheelPickerZY.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object value) {
                    if (null != value && value instanceof String) {
                        String text = (String) value;
                        tv_ltp_zy.setText(text);
                        if (null != libBaseCallback) {
                            libBaseCallback.callback("3", text);
                        }
                    }
                }
            });
            dialogWheelPickerZY.setData(chargeYear, "");
        }
    }

    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    public void setLibBaseCallback(LibBaseCallback libBaseCallback) {
        this.libBaseCallback = libBaseCallback;
    }
}
