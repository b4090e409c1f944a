/*
 * Shows one contract read-only. initView takes the ContractEnttiy passed under the intent extra
 * key TAB_DATA and copies its fields into the labelled rows bound by Butter Knife. It then either
 * adds an attachment grid to the file container or hides that container. The listener and result
 * callbacks are empty, so after initView the screen stays as filled.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.ContractEnttiy;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPickerText;

public class HeTongDetaileActivity extends BaseActivity {
    @BindView(R.id.cev_aapa_types)
    LabeTextView cev_aapa_types;
    @BindView(R.id.cev_aapa_name)
    LabeTextView cev_aapa_name;
    @BindView(R.id.cev_aapa_deptment)
    LabeTextView cev_aapa_deptment;
    @BindView(R.id.cev_aapa_kx_name)
    LabeTextView cev_aapa_kx_name;
    @BindView(R.id.cev_aapa_pay_money)
    LabeTextView cev_aapa_pay_money;
    @BindView(R.id.cev_aapa_explain)
    LabeTextView cev_aapa_explain;
    @BindView(R.id.ll_apad_file)
    LinearLayout ll_apad_file;
    /**
     * Set once in initView. It stays null when the launching intent carried no TAB_DATA extra, and
     * every row then keeps its layout default.
     */
    private ContractEnttiy contractEnttiy = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hetong_detial;
    }

    @Override
    protected void initView() {
        // getSerializableExtra returns null when the key is absent, which the check below handles.
        // An extra of another Serializable type makes this cast throw ClassCastException.
        contractEnttiy = (ContractEnttiy) getIntent().getSerializableExtra("TAB_DATA");
        if (contractEnttiy != null) {
            cev_aapa_types.setRightText(contractEnttiy.getPayContract());
            cev_aapa_name.setRightText(contractEnttiy.getContactInformation());
            cev_aapa_deptment.setRightText(contractEnttiy.getContractSignatory());
            cev_aapa_kx_name.setRightText(contractEnttiy.getContractType());
            cev_aapa_pay_money.setRightText(contractEnttiy.getPayContract());
            // Shows the contract's run as the begin time, then the character 至, then the end time.
            cev_aapa_explain.setRightText(contractEnttiy.getExecuteBeginTime()+"至"+contractEnttiy.getExecuteEndTime());
            // TextUtils.isEmpty treats both null and an empty string as no attachments, so either
            // case hides the container.
            if (!TextUtils.isEmpty(contractEnttiy.getAccessory())){
                ImageGridSelPickerText imageGridSelPicker = new ImageGridSelPickerText(HeTongDetaileActivity.this);
                imageGridSelPicker.setAdd(false);
                imageGridSelPicker.setIds(contractEnttiy.getAccessory());
                ll_apad_file.addView(imageGridSelPicker);
            }else {
                ll_apad_file.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object obj, String msg) {

    }

    @Override
    public void onError(String errorString, String posttype) {

    }
}
