/*
 * Collects one invoice (number, paper or electronic type, amount and attached images) and returns
 * it to the activity that started it. btn1 validates the fields, copies them into
 * invoiceInfoEntity and uploads the images through TravelReimbursementManager under the tag
 * uploadimg. onSuccess stores the returned attachment string on the entity and finishes with
 * result code 102. onError only dismisses the loading dialog and shows the message, so the user
 * can press save again.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.NumericEditView;

/**
 * 功能:添加发票信息
 */

public class AddInvoiceInfoActivity extends BaseActivity {
    @BindView(R.id.cev_aaii_number)
    EditTextView cev_aaii_number;
    @BindView(R.id.cev_aaii_type)
    ChoseTextView cev_aaii_type;
    @BindView(R.id.cev_aarp_money)
    NumericEditView cev_aarp_money;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker img_pick;
    /**
     * Created once in initView and filled in btn1 before the upload starts, so a retried save
     * overwrites the same object.
     */
    private InvoiceInfoEntity invoiceInfoEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_invoice_info;
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        invoiceInfoEntity = new InvoiceInfoEntity();
        img_pick.setAdd(true);
        List<String> sms = new ArrayList<>();
        sms.add("纸质发票");
        sms.add("电子发票");
        // The paper-invoice label is shown from the start, so the type check in btn1 normally
        // passes without the user touching the picker.
        cev_aaii_type.setRightText("纸质发票");
        cev_aaii_type.setDataValue(sms);
    }

    @OnClick({R.id.btn_aaii_save})
    public void btn1(View v) {
        switch (v.getId()) {
            case R.id.btn_aaii_save:
                // Checks stop at the first empty value with a toast, in this order: number, type,
                // amount, then at least one image.
                String invoiceNo = cev_aaii_number.getRightText();
                if (TextUtils.isEmpty(invoiceNo)) {
                    LKToastUtil.showToastShort("请输入发票编号");
                    return;
                }
                String invoiceType = cev_aaii_type.getRightText();
                if (TextUtils.isEmpty(invoiceType)) {
                    LKToastUtil.showToastShort("请输选择发票类型");
                    return;
                }
                String invoiceAmount = cev_aarp_money.getRightText();
                if (TextUtils.isEmpty(invoiceAmount)) {
                    LKToastUtil.showToastShort("请输入发票金额");
                    return;
                }
                invoiceInfoEntity.setInvoiceNo(invoiceNo);
                invoiceInfoEntity.setInvoiceType(invoiceType);
                invoiceInfoEntity.setInvoiceAmount(invoiceAmount);
                // With no image selected nothing is uploaded or returned; the fields already
                // copied stay on the entity for the next tap.
                if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    // The outcome arrives in onSuccess or onError with the tag uploadimg, and both
                    // dismiss the loading dialog shown just before.
                    TravelReimbursementManager.getInstance().upFile(this, img_pick.getListdata(), this, "uploadimg");
                } else {
                    LKToastUtil.showToastShort("请上传图片！");
                }
                break;
        }
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("uploadimg", tag)) {
            // An empty attachment string counts as a failed upload and keeps the screen open.
            String accessory = (String) obj;
            if (TextUtils.isEmpty(accessory)) {
                LKToastUtil.showToastShort("图片上传失败！");
            } else {
                invoiceInfoEntity.setAccessory(accessory);
                // setResult hands this Intent to whichever activity started this one, and the
                // class named on it plays no part in delivery; AddReimbursementInfoActivity
                // matches on request code 102 and reads REQUEST_DATA.
                Intent intent = new Intent(this, AddReimbursementInfoActivity.class);
                intent.putExtra("REQUEST_DATA", invoiceInfoEntity);
                setResult(102, intent);
                finish();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries picked image paths under selectItems; they replace the grid's
        // data and enable deleting entries, while other codes and cancelled picks are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> list = data.getStringArrayListExtra("selectItems");
                /**图片选取*/
                img_pick.setData(list);
                /**可点击删除按钮*/
                img_pick.setDel(true);
            }
        }
    }
}
