/*
 * Menu screen for managing the principal mailbox. Each of the three handlers starts another
 * screen. The send and shouwen rows are made visible only for users holding one of two role codes.
 * The screen loads no data of its own.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysRoles;

public class PrincipalMailboxManagerAvtivity extends GTBaseActivity implements ILibView{

    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    LinearLayout topRight;
    @BindView(R.id.common_head)
    RelativeLayout commonHead;
    @BindView(R.id.item_lay)
    LinearLayout itemLay;
    @BindView(R.id.top_left_text)
    TextView topLeftText;
    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.lay_view)
    RelativeLayout layView;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.lay_send)
    RelativeLayout laySend;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.lay_shouwen)
    RelativeLayout layShouwen;

    /**
     * No list data is loaded here, so a plain CommonImpl model is enough for the presenter.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_mailbox_manager);
    }

    @Override
    protected void init() {
        initHead("校长信箱管理", 1, 0);
    }
    // 信件查看
    public void clientView(View view){
        // Opens the letter list with no extras.
        startActivity(new Intent(context, PrincipalMailboxActivity.class));
    }
    // 信件审批
    public void appRovalView(View view){
        // The approval entry and the send entry open the same MailboxMessageActivity; only the
        // sign extra differs, "all" here and "message" below.
        Intent intent= new Intent(context, MailboxMessageActivity.class);
        intent.putExtra("sign","all");
        startActivity(intent);
    }

    // 发送信件
    public void clientSend(View view){
        Intent intent= new Intent(context, MailboxMessageActivity.class);
        intent.putExtra("sign","message");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before laySend and layShouwen are used below, or those fields are still null.
        ButterKnife.bind(this);
        // Shows both rows if any of the user's roles has the code super-manager or cjxjxzxx.
        // Nothing here hides them, so otherwise their visibility is whatever the layout sets. The
        // loop does not stop at a match, and repeated matches only set the same value again.
        if(GT_Config.sysUser.getSysRoles()!=null){
            for(SysRoles sysRolesBean:GT_Config.sysUser.getSysRoles()){
                if("super-manager".equals(sysRolesBean.getCode()) || "cjxjxzxx".equals(sysRolesBean.getCode())){
                    laySend.setVisibility(View.VISIBLE);
                    layShouwen.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The loading callbacks do nothing, since this screen starts no requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String str, List<?> data) {

    }

}
