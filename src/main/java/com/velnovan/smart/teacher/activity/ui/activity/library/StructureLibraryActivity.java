/*
 * Lets a teacher submit a book purchase recommendation and open the list of earlier ones. The
 * submit button runs onViewClicked(), which checks four fields and builds a StructureLibraryBean
 * from the form and from the teacher held in GT_Config.sysTeacher. It serialises the bean to JSON
 * inside a CreatRewardRequestEntity, hands the JSON to structureLibrarylimp, and then calls
 * fetch() on the presenter that wraps it. A successful response shows a toast and closes the
 * screen, while the header's right button opens StructureRecordActivity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.StructureLibrarylimp;
import com.velnovan.smart.teacher.activity.model.CreatRewardRequestEntity;
import com.velnovan.smart.teacher.activity.model.library.StructureLibraryBean;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 我的荐书界面
 */
public class StructureLibraryActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.ltv_asl_bookname)
    EditTextView ltv_asl_bookname;
    @BindView(R.id.ltv_asl_publish_name)
    EditTextView ltv_asl_publish_name;
    @BindView(R.id.ltv_asl_auth)
    EditTextView ltv_asl_auth;
    @BindView(R.id.ltv_asl_time)
    LableDateChoseView ltv_asl_time;
    @BindView(R.id.et_asl_advise)
    ContainsEmojiEditText et_asl_advise;
    /**
     * Created in createPresenter() and passed into the presenter, so the values set on it before
     * fetch() belong to the same object the presenter was built with.
     */
    private StructureLibrarylimp structureLibrarylimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        structureLibrarylimp = new StructureLibrarylimp(this,this);
        return new ILibPresenter<>(structureLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_struture_library);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        ltv_asl_auth.setLeftText("作者：");
        initHead("读者荐购", 1, 0);
        setRightTextImage(R.mipmap.icon_jl, "荐购记录");
        // Tapping the header's right area opens the recommendation list, and the intent carries no
        // extras.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StructureLibraryActivity.this, StructureRecordActivity.class));
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String errorNo, String errorMsg, List<?> datas) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity respon, int flag) {
        // The response and flag are not inspected, so any call here counts as success and closes
        // the form.
        LKToastUtil.showToastShort("荐购成功！");
        finish();

    }

    @OnClick(R.id.btn_asl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_asl:
                //读者荐购
                String bookname = ltv_asl_bookname.getRightText();
                String pname = ltv_asl_publish_name.getRightText();
                String auth = ltv_asl_auth.getRightText();
                String chosetime = ltv_asl_time.getRightText();
                // Only the advice text is trimmed. It is also the one field that is not checked,
                // so it may be empty.
                String advise = et_asl_advise.getText().toString().trim();
                // Checks run in form order and each break leaves the switch, so only the first
                // empty field is reported. For example, a filled book name with an empty publisher
                // shows 请输入出版社名称 and sends nothing.
                if (TextUtils.isEmpty(bookname)) {
                    LKToastUtil.showToastShort("请输入书籍名称");
                    break;
                }
                if (TextUtils.isEmpty(pname)) {
                    LKToastUtil.showToastShort("请输入出版社名称");
                    break;
                }
                if (TextUtils.isEmpty(auth)) {
                    LKToastUtil.showToastShort("请输入作者");
                    break;
                }
                if (TextUtils.isEmpty(chosetime)) {
                    LKToastUtil.showToastShort("请选择出版时间");
                    break;
                }

                String resourseid = GT_Config.procResourceIdMap.get("createLabary");
                // Without a teacher record in GT_Config.sysTeacher nothing is sent, and the toast
                // asks the user to contact an administrator.
                if (GT_Config.sysTeacher != null) {
                    SysTeacher studentJson = GT_Config.sysTeacher;
                    StructureLibraryBean structureLibraryBean = new StructureLibraryBean();
                    // The teacher's id goes into the stuId field, and the teacher's name, identity
                    // number and department are copied alongside it.
                    structureLibraryBean.setStuId(studentJson.getId());//创建人id
                    structureLibraryBean.setUserName(studentJson.getPersonName());
                    structureLibraryBean.setIdentityNo(studentJson.getIdentityNo());
                    structureLibraryBean.setDeptName(studentJson.getDeptName());
                    structureLibraryBean.setTitle(bookname);
                    structureLibraryBean.setAuther(auth);
                    structureLibraryBean.setPublish(pname);
                    structureLibraryBean.setPublishDay(chosetime);
                    // The creation day is taken from the current time and formatted with the
                    // pattern yyyy-MM-dd.
                    structureLibraryBean.setCreateDay(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"));
                    structureLibraryBean.setOpinion(advise);
                    structureLibraryBean.setResourceId(resourseid);
                    CreatRewardRequestEntity<StructureLibraryBean> creatRewardRequestEntity = new CreatRewardRequestEntity<StructureLibraryBean>();
                    creatRewardRequestEntity.setBean(structureLibraryBean);
                    // The whole wrapper is serialised, not the bean on its own.
                    String requestJson = JSON.toJSONString(creatRewardRequestEntity);
                    DialogUtils.showLoadingDialog(context,"正在提交...");
                    // The loading dialog is shown first. Flag 1 and the JSON are then set on
                    // structureLibrarylimp before fetch() runs, so both are in place when it does.
                    structureLibrarylimp.setFlg(1);
                    structureLibrarylimp.setCreatData(requestJson);
                    iLibPresenter.fetch();
                } else {
                    LKToastUtil.showToastShort("教师信息为空请联系管理员");
                }
                break;
        }
    }
}
