/*
 * Collects one material purchase detail line in a form, validates it and hands it back to the
 * calling screen as an activity result. On start it sets the shared MeterialPurAddImpl to flag 2
 * and fetches, and the "dicok" reply then fills the source picker. On submit, btnSub validates the
 * form and buildQuery copies it into a MeterialPurDetail stored on the model. The detail is then
 * returned at once, or the code first sets flag 3 and fetches to upload the chosen images,
 * returning only when hideLoading receives "upOk". Images are picked in another screen, whose
 * result arrives in onActivityResult.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPurDetail;
import com.velnovan.smart.teacher.activity.model.oa.MeterialPurAddImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysUser;

public class MeterialPurAddChildActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.item_name)
    LableEditText itemName;
    @BindView(R.id.item_guige)
    LableEditText itemGuige;
    @BindView(R.id.item_source)
    LableWheelPicker itemSource;
    @BindView(R.id.item_num)
    LableEditText itemNum;
    @BindView(R.id.item_zhanyong)
    LableEditText itemZhanyong;
    @BindView(R.id.item_didian)
    LableEditText itemDidian;
    @BindView(R.id.item_yaoqiu)
    LableEditText itemYaoqiu;
    @BindView(R.id.item_content)
    EditText itemContent;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    SysUser user;
    /**
     * Handed to the presenter in createPresenter. Its flag is set before each fetch and read by
     * showLoading, and it carries the detail built by buildQuery to subApply.
     */
    MeterialPurAddImpl meterialPurAddImpl;

    private String TAG = "MeterialPurAddChildActivity";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        meterialPurAddImpl = new MeterialPurAddImpl();
        return new ILibPresenter<>(meterialPurAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_meterialpur_add_child);
    }

    @Override
    protected void init() {
        // Binding must come before any code here touches the form fields.
        ButterKnife.bind(this);
        initHead("添加申购明细", 1, 0);
        user = GT_Config.sysUser;
        meterialPurAddImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        // Only flag 3, the attachment upload, shows a dialog; the initial flag 2 fetch runs
        // without one.
        if (meterialPurAddImpl.getFlg() == 3)
            DialogUtils.showLoadingDialog(context, "上传附件...");
    }

    @Override
    public void hideLoading(String code, String msg, List<?> obj) {
        // The dialog is cancelled for every reply code, including codes not handled below.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(code)) {
            toast(msg);
        } else if ("upOk".equals(code)) {
            subApply();
        } else if ("upErr".equals(code)) {
            toast(msg);
        } else if ("dicok".equals(code)) {
            // Fills the source picker with the model's type list, keyed by the "dataValue"
            // property. The callback copies the chosen Dictionary's value into the picker only
            // when the key is "1".
            itemSource.dialog.setData(meterialPurAddImpl.getTypeList(), "dataValue");
            itemSource.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object text) {
                    if ("1".equals(key)) {
                        Dictionary dictionary = (Dictionary) text;
                        itemSource.setText(dictionary.getDataValue());
                    }
                }
            });
        }
    }

    /**
     * 保存单据
     */
    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // Checks run in form order and stop at the first empty or invalid field. Specification and remark may
        // stay empty.
        if (TextUtils.isEmpty(itemName.getText())) {
            toast("请输入物资名称");
            return;
        }
        if (TextUtils.isEmpty(itemSource.getText())) {
            toast("请选择物资来源");
            return;
        }
        if (TextUtils.isEmpty(itemNum.getText())) {
            toast("请输入物资数量");
            return;
        }
        if (TextUtils.isEmpty(itemZhanyong.getText())) {
            toast("请输入预计占用金额");
            return;
        }
        try {
            Double.parseDouble(itemZhanyong.getText());
        } catch (NumberFormatException e) {
            toast("请输入正确的预计占用金额");
            return;
        }
        if (TextUtils.isEmpty(itemDidian.getText())) {
            toast("请输入存放地点");
            return;
        }
        if (TextUtils.isEmpty(itemYaoqiu.getText())) {
            toast("请输入物资用途及特殊要求");
            return;
        }
        buildQuery();
        // With none or one entry in the grid, the upload is skipped. With two entries, flag 3 is
        // set and fetch runs, and subApply is then called from hideLoading on "upOk".
        if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {
            //保存前先上传附件
            meterialPurAddImpl.setImgList(fileList.getListdata());
            // Set before fetch so that showLoading displays the upload dialog.
            meterialPurAddImpl.setFlg(3);
            iLibPresenter.fetch();
        } else {
            subApply();
        }
    }

    /**
     * Runs only after every check in btnSub has passed, so the required text fields are non-empty
     * here.
     */
    private void buildQuery() {
        MeterialPurDetail meterialPur = new MeterialPurDetail();
        //物资名称
        meterialPur.setMaterialName(itemName.getText());
        //规格型号
        meterialPur.setSpecification(itemGuige.getText());
        //物资来源
        meterialPur.setMaterialSource(itemSource.getText());
        //申购数量 applyNumber
        meterialPur.setApplyNumber(itemNum.getText());
        //预计占用金额
        try {
            // btnSub rejects a non-numeric amount such as "12a" before this point;
            // "12.5" is stored as 12.5.
            meterialPur.setEstimatedOccupancy(Double.parseDouble(itemZhanyong.getText()));
        } catch (Exception e) {
            meterialPur.setEstimatedOccupancy(0d);
        }
        //存放地点
        meterialPur.setStoragePlace(itemDidian.getText());
        //物资用途及特殊要求
        meterialPur.setMaterialUse(itemYaoqiu.getText());
        //备注
        meterialPur.setRemark(itemContent.getText().toString());

        // subApply later reads this same object back from the model to return it.
        meterialPurAddImpl.setMeterialPurDetail(meterialPur);
    }

    /**
     * 提交申请
     */
    public void subApply() {
        // When the intent is passed to setResult, it is delivered to whichever activity started
        // this one, whatever class it names.
        Intent intent = new Intent(context, MeterialPurAddActivity.class);
        intent.putExtra("child", meterialPurAddImpl.getMeterialPurDetail());
        // The caller must look for result code 50, not RESULT_OK, to find the "child" extra.
        setResult(50, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; the picked image paths arrive as the
        // "selectItems" string list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> pics = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < pics.size(); i++) {
                sb.append(pics.get(i) + "\n\n");
            }
            System.out.println(sb.toString());
            // The picked paths replace the grid's current data.
            fileList.setData(pics);
            fileList.setDel(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
