/*
 * Shows a student found by the intent's stuid together with that student's list of steps, and lets
 * a step be submitted from the list. Requests chain through the shared model and hideLoading:
 * message 1 fetches with flag 1, and a stu result fills the header and sends message 2. Message 2
 * fetches with flag 2, and a step result loads the adapter. The adapter callback sets the chosen
 * step and flag 3, and its save result sends message 2 again, so the list is refetched after each
 * submit. The loading dialog stays open across stu and save and closes only on step or err.
 */
package com.velnovan.smart.teacher.activity.ui.activity.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.welcome.QrcodeShowStuInfoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.welcome.WelRegQrcStepAdapter;
import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;

public class QrcodeShowStuInfo extends GTBaseActivity implements ILibView {
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.stu_major)
    TextView stuMajor;
    @BindView(R.id.stu_zhaosheng)
    TextView stu_zhaosheng;
    @BindView(R.id.stu_room)
    TextView stuRoom;
    @BindView(R.id.lay_menu_list)
    NoScrollListView listV;
    /**
     * Same instance given to the presenter, so values set on it here are what the presenter's next
     * fetch sees.
     */
    QrcodeShowStuInfoImpl qrcodeShowStuInfoImpl;

    LinearLayout actionBarLay;
    WelRegQrcStepAdapter vp;

    /**
     * Set from the intent in init; null or empty makes message 1 show a toast instead of fetching.
     */
    String stuid = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        qrcodeShowStuInfoImpl = new QrcodeShowStuInfoImpl();
        return new ILibPresenter<>(qrcodeShowStuInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_qrcode_stu_infno);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("报到流程办理", 1, 0);
        stuid = getIntent().getStringExtra("stuid");

        actionBarLay = (LinearLayout) findViewById(R.id.lay_top);
        if (actionBarLay != null) {
            actionBarLay.setBackgroundColor(Color.TRANSPARENT);
        }
        if (commonHeadLay != null) {
            commonHeadLay.setBackgroundColor(Color.TRANSPARENT);
        }
        if (topLeft != null) {
            topLeft.setBackground(null);
        }
        getLogo();

        // Queued, so the fetch starts after init returns and the adapter created below is already
        // in place when a step result arrives.
        handler.sendEmptyMessage(1);

        vp = new WelRegQrcStepAdapter(this);
        listV.setAdapter(vp);

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Type 1 carries the tapped row's position as a String; for example, "2" selects the third
        // entry of the model's step list. That step and flag 3 go on the model before fetch.
        vp.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("1".equals(type)) {
                    StepInfo stepInfo = qrcodeShowStuInfoImpl.getsList().get(Integer.parseInt((String) obj));
                    qrcodeShowStuInfoImpl.setStepInfo(stepInfo);
                    qrcodeShowStuInfoImpl.setFlg(3);
                    iLibPresenter.fetch();
                }
            }
        });
    }


    /**
     * Built when the activity is constructed, so it runs on that thread's looper; message 2 is
     * sent again after every stu and save result.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!TextUtils.isEmpty(stuid)) {
                        qrcodeShowStuInfoImpl.setStuId(stuid);
                        qrcodeShowStuInfoImpl.setFlg(1);
                        iLibPresenter.fetch();
                    } else {
                        toast("查询二维码信息异常,请稍候重试!");
                    }
                    break;
                case 2:
                    qrcodeShowStuInfoImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> data) {
        // No dialog cancel here: it stays up through the step fetch started by message 2.
        if ("stu".equals(type)) {
            initStuInfo(qrcodeShowStuInfoImpl.getStu());
            handler.sendEmptyMessage(2);
        } else if (type.equals("step")) {
            DialogUtils.cencelLoadingDialog();
            vp.setData(qrcodeShowStuInfoImpl.getsList());
        } else if (type.equals("err")) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("save".equals(type)) {
            // Refetches the step list after a save; the dialog closes when that step result or an
            // error arrives.
            toast(msg);
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Each line is written only when the student is non-null and the value is non-empty, keeping
     * the layout text otherwise; the dorm name gets a suffix appended.
     */
    private void initStuInfo(SysStudent sysStudent) {
        if (sysStudent != null && !TextUtils.isEmpty(sysStudent.getStudentName())) {
            stuName.setText(sysStudent.getStudentName());
        }
        if (sysStudent != null && !TextUtils.isEmpty(sysStudent.getStudentCategory())) {
            stu_zhaosheng.setText("招生类型：" + sysStudent.getStudentCategory());
        }
        if (sysStudent != null && !TextUtils.isEmpty(sysStudent.getMajorName())) {
            stuMajor.setText("专业名称：" + sysStudent.getMajorName());
        }
        if (sysStudent != null && !TextUtils.isEmpty(sysStudent.getDormName())) {
            stuRoom.setText("寝室名称：" + sysStudent.getDormName() + "室");
        }
    }


    private void getLogo() {
        // 0 is never a valid resource id, so on 0 the layout's own image stays.
        int logo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
        if (logo != 0) {
            imgLogo.setImageResource(logo);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
