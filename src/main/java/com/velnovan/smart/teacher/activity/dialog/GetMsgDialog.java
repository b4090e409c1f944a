/*
 * Collects a verification code and a mobile carrier choice for a phone number. init inflates the
 * layout, fills a hint line, and builds a wheel picker of three carrier names. The picker opens
 * when the carrier field is tapped and writes the chosen name back into that field. The host sets
 * the phone and get-code texts, attaches its own listeners for the hint, get-code and confirm
 * views, and reads the results through getMsg and getType.
 */
package com.velnovan.smart.teacher.activity.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class GetMsgDialog extends BaseDialog {


    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.et_lb_type)
    TextView et_lb_type;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.tv_confirm)
    TextView tv_ok;

    public GetMsgDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }
    
    private Context context;

    public   DialogWheelPicker dialog;
    @Override
    protected void init() {
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_category, null));
        // The hint is HTML with two colored spans: grey for the prompt asking the user to tap if
        // the number is no longer in use, and blue for the change-phone-number text. setTs
        // attaches the tap handler for it.
        tv_ts.setText(Html.fromHtml("<font color=#999999>如当前手机号码已不在用，请点击</font><font color=#3EA6FF>修改手机号码</font>"));
        List<String> list0=new ArrayList<>();
        list0.add("中国联通");
        list0.add("中国移动");
        list0.add("中国电信");
        dialog = new DialogWheelPicker<>(getContext());
        dialog.setTitleText("选择运营商");
        // The first carrier in the list is passed as the wheel's initial selection.
        dialog.setData(list0,"中国联通");
        dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                // The picker returns the chosen item as an Object; the cast to String holds
                // because the data list contains only strings.
                String info = (String) o;
                et_lb_type.setText(info);
            }
        });
        et_lb_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();

            }
        });

    }

    public void setPhone(String phone){
        et_name.setText(phone);
    }
    public void setGetCode(String phone){
        tv_getcode.setText(phone);
    }
    public void setGetCodeClick(boolean b){
        tv_getcode.setClickable(b);
    }
    public String getMsg(){
        return et_code.getText().toString();
    }

    public String getType(){
        return et_lb_type.getText().toString();
    }

    public void setTs(View.OnClickListener onClickListener){
        tv_ts.setOnClickListener(onClickListener);
    }

    /**
     * Only the listener is attached here, and nothing in this class dismisses on confirm. The
     * listener must read getMsg and getType and close the dialog itself.
     */
    public void setOk(View.OnClickListener onClickListener){
        tv_ok.setOnClickListener(onClickListener);
    }

    public void setGetcode(View.OnClickListener onClickListener){
        tv_getcode.setOnClickListener(onClickListener);
    }


}
