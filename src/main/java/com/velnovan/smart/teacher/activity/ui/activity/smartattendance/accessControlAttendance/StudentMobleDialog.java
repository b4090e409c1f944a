/*
 * Shows a dialog with a title, a text line, a phone icon that opens the dialer for a stored
 * number, and a confirm label that dismisses it. init inflates student_moble_dialog and attaches
 * both click handlers, and setTitle, setContent and setPhone fill the dialog in. The number is
 * read only when the icon is clicked, so setPhone may be called after show.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.dialog.BaseDialog;

import org.jetbrains.annotations.NotNull;

public class StudentMobleDialog extends BaseDialog {
    @BindView(R.id.tv_access_title)
    TextView tvAccessTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Context context;
    /**
     * Number to dial. If it is null or empty, tapping the phone icon does nothing.
     */
    private String phone;
    public StudentMobleDialog(@NonNull @NotNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void init() {
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.student_moble_dialog, null));
        imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (!TextUtils.isEmpty(phone)){
                   callPhone(phone);
               }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Opens the dialer with a tel: URI prefilled rather than placing the call.
     * FLAG_ACTIVITY_NEW_TASK lets the start work even when context is not an Activity.
     */
    protected void callPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)){
            Toast.makeText(context,"手机号码为空",Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Does nothing when tvAccessTitle is not bound yet, that is, before init.
     */
    public void setTitle(String title){
        if (tvAccessTitle!=null){
            tvAccessTitle.setText(title);
        }
    }

    /**
     * Needs init to have bound tvName first.
     */
    public void setContent(String content){
        tvName.setText(content);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
