/*
 * Collects and submits a new material purchase request through the MeterialPurAddImpl model, whose
 * flg selects the request: 1 loads the type dictionary at start and 4 submits. Detail rows come
 * back from MeterialPurAddChildActivity and are deleted through the child adapter's "del"
 * callback. After each change, the occupancy field is recomputed as the sum of the rows' estimated
 * occupancy. Applicant fields are prefilled from GT_Config.sysUser. On submit, btnSub validates,
 * buildQuery stores the JSON body in the model and subApply fetches; a "subok" result raises
 * GT_Config.IS_REFSH and closes this screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.MeterialPurDetailChildAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPurDetail;
import com.velnovan.smart.teacher.activity.model.oa.MeterialPurAddImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysUser;

/**
 * @description: 申购管理
 **/
public class MeterialPurAddActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.item_type)
    /*类型*/    LableWheelPicker itemType;
    @BindView(R.id.item_zhanyong)
    /*占用时间*/    LableEditText itemZhanyong;
    @BindView(R.id.item_yusuan)
    /*预算金额*/    LableEditText itemYusuan;
    @BindView(R.id.note)
    /*note*/    TextView note;
    @BindView(R.id.child_list)
    /*申购明细*/    NoScrollListView childList;
    @BindView(R.id.item_content)
    /*说明*/    EditText itemContent;
    @BindView(R.id.item_useuser)
    /*使用人*/    LableEditText useUser;
    @BindView(R.id.item_usedept)
    /*使用部门*/    LableEditText useDept;
    @BindView(R.id.item_uselink)
    /*使用联系方式*/    LableEditText useLink;
    @BindView(R.id.item_sms)
    /*短信通知*/    LableWheelPicker isSms;
    @BindView(R.id.item_applyuser)
    /*申请人*/    LableEditText applyUser;
    @BindView(R.id.item_applydept)
    /*申请部门*/    LableEditText applyDept;
    @BindView(R.id.item_applylink)
    /*申请联系方式*/    LableEditText applyLink;

    /**
     * The model holds the detail row list that childAdapter displays. Every add or delete edits
     * that list and then hands it back to the adapter.
     */
    MeterialPurAddImpl meterialPurAddImpl;
    MeterialPurDetailChildAdapter childAdapter;
    /**
     * The logged-in user, read again in buildQuery for the applicant and department numbers.
     */
    SysUser user;


    private String TAG = "MeterialPurAddActivity";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        meterialPurAddImpl = new MeterialPurAddImpl();
        return new ILibPresenter<ILibView>(meterialPurAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_meterialpur_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("申购申请", 1, 0);

        user = GT_Config.sysUser;
        note.setVisibility(View.GONE);
        childAdapter = new MeterialPurDetailChildAdapter(context, "add");
        childList.setAdapter(childAdapter);
        // A fetch with flg 1 loads the type options. The result arrives in hideLoading as "dicok"
        // and fills the type picker.
        meterialPurAddImpl.setFlg(1);
        iLibPresenter.fetch();
        initUsre();
        childAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object object) {
                if ("del".equals(flg)) {
                    // The cast unboxes the position so that List.remove(int) removes by index.
                    // Passing the boxed value would call remove(Object) instead.
                    meterialPurAddImpl.getDetailList().remove(((int) object));
                    childAdapter.setData(meterialPurAddImpl.getDetailList());
                    note.setVisibility(meterialPurAddImpl.getDetailList().size() > 0 ? View.VISIBLE : View.GONE);
                    // The total is summed as a double, so a whole total prints with a trailing .0.
                    // For example, rows of 2 and 3 show "5.0", and an empty list shows "0.0".
                    double daySum = 0;
                    for (MeterialPurDetail meterialPurDetail : meterialPurAddImpl.getDetailList()) {
                        daySum = daySum + meterialPurDetail.getEstimatedOccupancy();
                    }
                    itemZhanyong.setText(daySum + "");
                }
            }
        });
        // Occupancy starts at "0" until the first row is added or deleted.
        itemZhanyong.setText("0");
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Only the submit request (flg 4) shows the dialog, so the dictionary load runs without
        // one.
        if (meterialPurAddImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(context, "提交数据...");
        }
    }

    @Override
    public void hideLoading(String flg, String msg, List dats) {
        if ("err".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else {
            if ("subok".equals(flg)) {
                DialogUtils.cencelLoadingDialog();
                GT_Config.IS_REFSH = true;
                toast(msg);
                finish();
            } else if ("dicok".equals(flg)) {
                // The options are the model's type dictionary entries, shown by dataValue. Picking
                // one (callback flg "1") writes that value into the type field, which btnSub then
                // requires.
                itemType.dialog.setData(meterialPurAddImpl.getTypeList(), "dataValue");
                itemType.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String flg, Object object) {
                        if ("1".equals(flg)) {
                            Dictionary dictionary = (Dictionary) object;
                            itemType.setText(dictionary.getDataValue());
                        }
                    }
                });
            }
        }
    }

    /**
     * 申购明细添加
     */
    @OnClick(R.id.child_add)
    public void ChildAdd() {
        Intent intent = new Intent(context, MeterialPurAddChildActivity.class);
        // The request code is 10; onActivityResult checks only for result code 50 carrying a
        // "child" row.
        startActivityForResult(intent, 10);
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result code 50 means a detail row was entered. The row is appended, the adapter
        // refreshed, and the occupancy total recomputed the same way as after a delete.
        if (resultCode == 50) {
            MeterialPurDetail date = (MeterialPurDetail) data.getSerializableExtra("child");
            meterialPurAddImpl.getDetailList().add(date);
            childAdapter.setData(meterialPurAddImpl.getDetailList());
            if (meterialPurAddImpl.getDetailList().size() > 0) {
                note.setVisibility(View.VISIBLE);
            } else {
                note.setVisibility(View.GONE);
            }

            double daySum = 0;

            for (MeterialPurDetail meterialPurDetail : meterialPurAddImpl.getDetailList()) {
                daySum = daySum + meterialPurDetail.getEstimatedOccupancy();
            }
            itemZhanyong.setText(daySum + "");

        }
    }

    @OnClick({R.id.btn_sub})
    public void btnSub() {
        if (TextUtils.isEmpty(itemType.getText())) {
            toast("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(itemContent.getText().toString())) {
            toast("请输入说明");
            return;
        }
        if (TextUtils.isEmpty(useUser.getText())) {
            toast("请输入使用人");
            return;
        }
        if (TextUtils.isEmpty(useDept.getText())) {
            toast("请输入使用部门");
            return;
        }
        if (TextUtils.isEmpty(useLink.getText())) {
            toast("请输入使用人联系方式");
            return;
        }
        if (meterialPurAddImpl.getDetailList() == null || meterialPurAddImpl.getDetailList().size() <= 0) {
            toast("请添加物资申购明细");
            return;
        }
        buildQuery();
        subApply();
    }

    /**
     * 参数构建
     */
    private void buildQuery() {
        // Form values go into "bean" as text, with occupancy taken from the computed total field.
        JSONObject bean = new JSONObject();
        bean.put("type", itemType.getText());
        bean.put("estimatedOccupancy", itemZhanyong.getText());
        bean.put("budgetMoney", itemYusuan.getText());
        bean.put("account", itemContent.getText().toString());
        bean.put("userName", useUser.getText());
        bean.put("userDeptName", useDept.getText());
        bean.put("userTelephone", useLink.getText());
        bean.put("applyName", applyUser.getText());
        bean.put("applyDeptName", applyDept.getText());
        bean.put("applyTelephone", applyLink.getText());

        // Applicant and department numbers are added only when the user and the user's department
        // exist.
        if (user != null) {
            bean.put("applyNo", user.getUserNumber());
            if (user.getDept() != null) {
                bean.put("applyDeptNo", user.getDept().getDeptNumber());
            }
        }
        JSONObject all = new JSONObject();
        all.put("bean", bean);
        // sendPhone is the string "true" when the SMS picker text ends with "是", and "false"
        // otherwise.
        all.put("sendPhone", isSms.getText().endsWith("是") ? "true" : "false");
        meterialPurAddImpl.setBean(all);
    }

    /**
     * Fills the applicant name, department and mobile from the logged-in user, leaving any missing
     * value blank. It also sets up the SMS picker with "否" and "是", defaulting to "否".
     */
    public void initUsre() {

        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            applyUser.setText(user.getRealName());
            if (user.getDept() != null) {
                applyDept.setText(user.getDept().getDeptName());
            }

            if (!TextUtils.isEmpty(user.getMobile())) {
                applyLink.setText(user.getMobile());
            }
        }
        List<String> li = new ArrayList<>();
        li.add("否");
        li.add("是");
        isSms.setText("否");
        isSms.dialog.setData(li, "");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object object) {
                if ("1".equals(flg)) {
                    String s = (String) object;
                    isSms.setText(s);
                }
            }
        });

    }

    /**
     * 申请
     */
    public void subApply() {
        // buildQuery must run first so the model holds the body. flg 4 makes showLoading show the
        // submit dialog, and the outcome returns to hideLoading as "err" or "subok".
        meterialPurAddImpl.setFlg(4);
        iLibPresenter.fetch();
    }
}
