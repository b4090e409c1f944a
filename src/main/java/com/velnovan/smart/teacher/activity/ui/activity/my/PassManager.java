/*
 * Password management menu with two rows. The first row opens the shared login-password change
 * screen. The second opens PassSec with arg update for the secondary password, but only while
 * GT_Config.sysTeacher is set. Otherwise it shows a toast and sends a map with arg init_stu under
 * BOARD_HOME_ACTIVITY through BaseApplication.LiAC_SendBroad.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.BaseApplication;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.my.ModifyLoginPass;
import lib.goaltall.core.conf.GT_Config;

public class PassManager extends GTBaseActivity implements ILibView {

    @BindView(R.id.lay_1)
    RelativeLayout lay1_1;
    @BindView(R.id.lay_2)
    RelativeLayout lay1_2;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter wraps a CommonImpl; no method in this class calls it.
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_pass_manager);
    }

    @Override
    protected void init() {
        // Must run before the listeners are attached, because lay1_1 and lay1_2 are null until
        // ButterKnife binds them.
        ButterKnife.bind(this);
        initHead("密码管理", 1, 0);


        lay1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ModifyLoginPass.class);
                startActivity(intent);
            }
        });

        lay1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GT_Config.sysTeacher != null) {

                    Intent intent = new Intent(context, PassSec.class);
                    intent.putExtra("arg", "update");
                    startActivity(intent);
                    // Returning here keeps the toast and broadcast from also running after a
                    // successful launch.
                    return;
                }

                toast("教工数据异常,请返回重试!");

                Map<String, Object> map = new HashMap<>();
                map.put("arg", "init_stu");
                BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY", map);
            }
        });

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String errerTag, String msg, List<?> infoList) {

    }
}
