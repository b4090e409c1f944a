/*
 * Lets the logged-in student bind a campus card by entering its card number and unique card ID.
 * init immediately asks the model, with flag 4, for an existing binding, and it fills the profile
 * rows from GT_Config.sysStudent. If hideLoading receives "cardInfo" with data, both inputs are
 * filled and locked, and the button label switches to the rebind text. That label is the only mode
 * state. btnSub either confirms unlocking the inputs for rebinding or validates them and sends
 * uid, cardSid and cardNo with flag 5. An "okCard" reply shows success and closes the screen.
 */
package lib.goaltall.core.common_moudle.activity.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.common_moudle.model.wallet.OneCardRechargeImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TipDialog;

/**
 * <b><code>SelfServiceCardMain</code></b>
 * <p/>
 * 自助绑卡
 */
public class SelfServiceCardMain extends GTBaseActivity implements ILibView {


    ImageView imgCardUniqueNumber;
    ImageView imgCardId;
    LableTextView irEditClassroomName;
    LableTextView irEditClassroomSzjg;
    LableTextView irEditClassroomSqtime;
    LableTextView irEditClassroom;
    LableTextView irEditClassroomNo;
    Button btnIr;
    EditText lEditText;
    EditText lCardId;

    /**
     * Shared model: its flag selects which request fetch sends, and it holds the loaded card info
     * and the card data to submit.
     */
    OneCardRechargeImpl oneCardRechargeImpl;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        oneCardRechargeImpl = new OneCardRechargeImpl();
        return new ILibPresenter<>(oneCardRechargeImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.self_service_card_main);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // The existing-binding request starts before the views are looked up. Its result is
        // applied in hideLoading under the tag "cardInfo".
        oneCardRechargeImpl.setFlg(4);
        iLibPresenter.fetch();

        initHead("自助绑卡", 1, 0);

        irEditClassroomName = (LableTextView) findViewById(R.id.ir_edit_classroom_name);
        irEditClassroomSzjg = (LableTextView) findViewById(R.id.ir_edit_classroom_szjg);
        irEditClassroomSqtime = (LableTextView) findViewById(R.id.ir_edit_classroom_sqtime);
        irEditClassroom = (LableTextView) findViewById(R.id.ir_edit_classroom);
        irEditClassroomNo = (LableTextView) findViewById(R.id.ir_edit_classroom_no);
        lEditText = (EditText) findViewById(R.id.l_editText);
        lCardId = (EditText) findViewById(R.id.l_card_id);
        btnIr = (Button) findViewById(R.id.btn_ir);
        imgCardUniqueNumber = (ImageView) findViewById(R.id.img_card_unique_number);
        imgCardId = (ImageView) findViewById(R.id.img_card_id);

        // Department, major and class labels are set here; the name and ID rows receive only text.
        irEditClassroomSzjg.setLable("院系");
        irEditClassroomSqtime.setLable("专业");
        irEditClassroom.setLable("班级");
        // With no cached student, the profile rows stay blank.
        if (GT_Config.sysStudent != null) {
            irEditClassroomName.setText(GT_Config.sysStudent.getStudentName());
            irEditClassroomSzjg.setText(GT_Config.sysStudent.getDeptName());
            irEditClassroomSqtime.setText(GT_Config.sysStudent.getMajorName());
            irEditClassroom.setText(GT_Config.sysStudent.getClassName());
            irEditClassroomNo.setText(GT_Config.sysStudent.getIdentityNo());
        }
        // Both info icons open the same tip, which tells the user to look the values up at the
        // canteen card recharge room.
        imgCardUniqueNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog tipDialog = new TipDialog(context);
                tipDialog.showContent("            请在饭堂一卡通充值室查询");
            }
        });
        imgCardId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog tipDialog = new TipDialog(context);
                tipDialog.showContent("            请在饭堂一卡通充值室查询");
            }
        });
    }

    public void btnSub(View view) {


        // The button's current label decides the action. The rebind label opens a confirm dialog;
        // any other label submits the form.
        if (TextUtils.equals(btnIr.getText(), "重新绑定")) {
            ExitDialog exitDialog = new ExitDialog(context);
            exitDialog.setContent("当你更换新卡或卡片绑定失效时可使用重新绑定");
            exitDialog.setTvConfirm("重新绑定");
            exitDialog.showDialog(new ExitDialog.OnBack() {
                @Override
                public void onConfirm() {
                    // Confirming only unlocks the inputs and restores the bind label. No request
                    // is sent, so the next press submits.
                    lEditText.setEnabled(true);
                    lCardId.setEnabled(true);
                    btnIr.setText("绑定卡片");
                }
            });
        } else {
            // Both inputs are required and are checked in order, so a missing card number is
            // reported before a missing unique ID.
            if (TextUtils.isEmpty(lEditText.getText())) {
                toast("请输入卡号");
                return;
            }
            if (TextUtils.isEmpty(lCardId.getText())) {
                toast("请输入卡唯一ID");
                return;
            }
            // Without a logged-in user, the method returns silently with no message.
            if (GT_Config.sysUser == null)
                return;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", GT_Config.sysUser.getId());
            jsonObject.put("cardSid", lCardId.getText());
            jsonObject.put("cardNo", lEditText.getText());
            oneCardRechargeImpl.setUserCardInfo(jsonObject);
            // Flag 5 selects the bind request; the reply comes back to hideLoading as "okCard" or
            // "err".
            oneCardRechargeImpl.setFlg(5);
            iLibPresenter.fetch();
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
        // The loading dialog is dismissed for every tag before the tag is checked.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(tag))
            toast(msg);
        else if ("okCard".equals(tag)) {
            toast("绑定成功！可使用新卡片进行消费及充值。");
            finish();
        } else if ("cardInfo".equals(tag)) {
            JSONObject jsonObject = oneCardRechargeImpl.getUserCardInfo();
            // A null result means no existing binding, so the inputs stay editable and the button
            // keeps its bind label.
            if (jsonObject != null) {
                lEditText.setEnabled(false);
                lCardId.setEnabled(false);
                btnIr.setText("重新绑定");
                lEditText.setText(jsonObject.getString("cardNo"));
                lCardId.setText(jsonObject.getString("cardSid"));
            }
        }
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
