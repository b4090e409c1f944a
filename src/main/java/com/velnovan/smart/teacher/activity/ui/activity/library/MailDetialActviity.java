/*
 * Shows one letter passed in through the intent: its title, its content and, when there is one,
 * its reply. initView reads the entry and fills the text views, while the listener and callback
 * methods are empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.library.LetterListEntity;

public class MailDetialActviity extends BaseActivity {
    @BindView(R.id.tv_aam_title)
    TextView tv_aam_title;//标题
    @BindView(R.id.tv_aam_content)
    TextView tv_aam_content;//内容
    @BindView(R.id.tv_aam_reply_content)
    TextView tv_aam_reply_content;//回复内容
    @BindView(R.id.ll_amd_reply)
    LinearLayout ll_amd_reply;//回复布局
    @BindView(R.id.tv_amd_reply_lable)
    TextView tv_amd_reply_lable;//回复标签
    private LetterListEntity data;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mail_detial;
    }

    @Override
    protected void initView() {
        try {
            // Any failure reading or casting the BOOK_DATA extra is swallowed, leaving data null
            // so no view below is filled.
            data = (LetterListEntity) getIntent().getSerializableExtra("BOOK_DATA");

        } catch (Exception e) {

        }
        if (data!=null){
            tv_aam_title.setText(data.getTitle());
            tv_aam_content.setText(data.getConnect());
            // The reply block and its label appear only for a non-empty reply; a null or empty
            // reply hides both and leaves the reply text unset.
            if (!TextUtils.isEmpty(data.getReply())){
                ll_amd_reply.setVisibility(View.VISIBLE);
                tv_amd_reply_lable.setVisibility(View.VISIBLE);
                tv_aam_reply_content.setText(data.getReply());
            }else {
                tv_amd_reply_lable.setVisibility(View.GONE);
                ll_amd_reply.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String requestCode) {

    }

    @Override
    public void onError(String requestCode, String errorMsg) {

    }
}
