/*
 * Sets up a purchase request form. It prefills the requester's name, department and phone from the
 * signed-in teacher, stamps today's date, offers a yes/no message choice and loads the department
 * dictionary through MeetDataManager. The dictionary answer reaches onSuccess under the flag
 * "deptList" and fills the department picker, while onError dismisses the dialog and shows the
 * failure message.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.data.MeetDataManager;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysTeacher;

public class AddPurchaseActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wp_name)
    LableWheelPicker wpName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.wp_msg)
    LableWheelPicker wpMsg;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_use_dept)
    TextView tvUseDept;
    @BindView(R.id.wp_buiness)
    LableWheelPicker wpBuiness;
    @BindView(R.id.rv_purchase)
    RecyclerView rvPurchase;
    @BindView(R.id.rv_business)
    RecyclerView rvBusiness;

    @Override
    protected void initView() {
        initWp();

        // These fields stay empty when no teacher is cached in GT_Config.
        if (GT_Config.sysTeacher != null) {
            SysTeacher sysTeacher = GT_Config.sysTeacher;
            tvName.setText(sysTeacher.getPersonName());
            tvDept.setText(sysTeacher.getDeptName());
            etTel.setText(sysTeacher.getMobilePhone());
        }
        tvTime.setText(DateTimeUtils.getStringDate());

        // onSuccess or onError dismisses this dialog, whichever the dictionary request triggers.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The "deptList" flag is the one onSuccess matches, and "suedDeptName" is passed as the
        // dictionary key, just as the meeting form does.
        MeetDataManager.getInstance().getDictionList(this, "deptList", "suedDeptName");

    }

    /**
     * The message choice starts at "否" and changes only when the picker confirms with code "1".
     */
    private void initWp() {
        List<String> list = new ArrayList<>();
        list.add("是");
        list.add("否");
        wpMsg.setText("否");
        wpMsg.dialog.setData(list, "");
        wpMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String b, Object msg) {
                if ("1".equals(b)) {
                    wpMsg.setText((String) msg);
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_purchase;
    }

    @Override
    public void onError(String data, String flg) {
        DialogUtils.cencelLoadingDialog();
        showToast(data);
    }

    @Override
    public void onSuccess(Object data, String flg) {
        // A response under any other flag only dismisses the dialog.
        DialogUtils.cencelLoadingDialog();
        if ("deptList".equals(flg)) {
            List<Dictionary> list = (List<Dictionary>) data;
            // Departments are listed by dataValue, and the chosen Dictionary's dataValue becomes
            // the picker text.
            wpName.dialog.setData(list, "dataValue");
            wpName.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String b, Object msg) {
                    if ("1".equals(b)) {
                        Dictionary dictionary = (Dictionary) msg;
                        wpName.setText(dictionary.getDataValue());
                    }
                }
            });
        }

    }

    @OnClick({2131298797, 2131298462, R.id.btn_sub})
    public void onViewClicked(View view) {
        view.getId();
    }

}
