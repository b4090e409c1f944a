/*
 * A form activity that fills a type wheel picker from a remote list and takes back picked images
 * and files. initView asks RepairDataManager for the "tenderType" list under tag "typelist",
 * passing this activity as the callback. onSuccess loads that list into the picker's dialog, and a
 * choice there writes its text into the field. onActivityResult handles two kinds of result.
 * Request code 1 fills the image grid; any other OK result with a file list goes to the base
 * class. Views are bound by ButterKnife in onCreate.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 项目投标信息发布
 */
public class ProjectBiddingAddActivity extends BaseActivity {
    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.lay_mingxia_add)
    TextView layMingxiaAdd;
    @BindView(R.id.rl_expense)
    RelativeLayout rlExpense;
    @BindView(R.id.ir_edit_expense_title)
    LableEditText irEditExpenseTitle;
    @BindView(R.id.ir_edit_expense_num)
    LableEditText irEditExpenseNum;
    @BindView(R.id.ir_edit_expense_price)
    LableEditText irEditExpensePrice;
    @BindView(R.id.ir_edit_expense_parsen)
    LableEditText irEditExpenseParsen;
    @BindView(R.id.ir_edit_expense_parsen_dept)
    LableEditText irEditExpenseParsenDept;
    @BindView(R.id.ir_edit_expense_remark)
    LableEditText irEditExpenseRemark;


    @BindView(R.id.ll_expense)
    LinearLayout llExpense;
    @BindView(R.id.ir_edit_name)
    LableEditText irEditName;
    @BindView(R.id.ir_edit_zbtype)
    LableWheelPicker irEditZbtype;
    @BindView(R.id.ir_edit_send_stime)
    LableDatePicker irEditSendStime;
    @BindView(R.id.ir_edit_send_etime)
    LableDatePicker irEditSendEtime;
    @BindView(R.id.fp_bidding_requirements_file)
    FilePicker fpBiddingRequirementsFile;
    @BindView(R.id.ir_edit_if_content)
    EditText irEditIfContent;


    @BindView(R.id.cev_aapa_apply_name)
    LabeTextView cevAapaApplyName;
    @BindView(R.id.cev_aapa_apply_dept)
    LabeTextView cevAapaApplyDept;
    @BindView(R.id.cev_aapa_apply_phone)
    LabeTextView cevAapaApplyPhone;


    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fpAetAddFile;
    @BindView(R.id.btn_ir)
    Button btnIr;


    @Override
    protected int getLayoutId() {
        return R.layout.project_bidding_release_main;
    }

    /**
     * The request is asynchronous; its answer arrives later through onSuccess or onError on this
     * activity, keyed by the tag "typelist".
     */
    @Override
    protected void initView() {
        //分类
        RepairDataManager.getInstance().getTypeList(context, "typelist", "tenderType", this);


    }


    @Override
    protected void addListener() {

    }

    /**
     * Intent extra key under which a file-pick result carries its parcelable list.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    @Override
    public void onSuccess(Object data, String tag) {
        // The loading dialog is dismissed for every tag, before the tag is checked.
        DialogUtils.cencelLoadingDialog();
        if ("typelist".equals(tag)) {
            // The data for "typelist" is taken as a raw List, and "dataValue" is handed to the
            // dialog along with it.
            List list = (List) data;
            irEditZbtype.dialog.setData(list, "dataValue");
            // The callback receives the chosen entry as an Object and casts it to String, so the
            // dialog must deliver a String or the cast fails.
            irEditZbtype.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String code, Object msg) {
                    irEditZbtype.setText((String) msg);
                }
            });
        }
    }

    @Override
    public void onError(String code, String message) {

    }

    public void btClick(View acView) {
        switch (acView.getId()) {
            case R.id.lay_mingxia_add:
                break;
            case R.id.cev_aapa_apply_name:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns the selected images under "selectItems". Any other request that
        // ends with RESULT_OK is read as a file pick, handed to the file picker that asked for it.
        if (requestCode == 1 &&
                resultCode == RESULT_OK) {
            // data is read without a null check, so a result with code 1 and RESULT_OK must carry
            // an Intent.
            ArrayList<String> files = data.getStringArrayListExtra("selectItems");
            imgPick.setData(files);
            // After new images are set, the grid is switched into a mode where items can be
            // deleted.
            imgPick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList results = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            LogUtil.i("选择的文件" + results);
            // If no file list comes back, the picker keeps its current files.
            if (results != null) {
                // The whole result, request code included, goes to the base class untouched; it is
                // logged first either way.
                super.onActivityResult(requestCode, resultCode, data);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) searches the window's decor view, so it has to run after the
        // content view exists; the fields are null until it does.
        ButterKnife.bind(this);

    }
}
