/*
 * Shows a read-only detail page for one work-log entry passed in the Intent. init() reads the
 * "signTag" string and the serializable "data" WorkLogListBean, and hands the tag to the
 * presenter's model. The tag also decides the header title and the text in cev_adtr_swd_class:
 * conclusion content for "monthSummary", the remark otherwise. Name, department and phone come
 * from GT_Config.sysTeacher rather than from the entry.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.InformationRelaeaseImpl;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkLogListBean;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

public class WorkLogDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cev_adtr_swd_name;

    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;

    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;

    @BindView(R.id.cev_adtr_swd_specialty)
    LabeTextView cev_adtr_swd_specialty;

    @BindView(R.id.cev_adtr_swd_class)
    LabeTextView cev_adtr_swd_class;

    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;

    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;

    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;

    @BindView(R.id.cev_adtr_swd_work_annex)
    ImageView cev_adtr_swd_work_annex;

    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    /**
     * Read from the Intent in init(); the "signTag" extra must be present, since equals is called
     * on it.
     */
    private String signTag;

    /**
     * Created in createPresenter() and given signTag in init(), so createPresenter() has to run
     * first.
     */
    InformationRelaeaseImpl informationRelaeaseImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        informationRelaeaseImpl = new InformationRelaeaseImpl();
        return new ILibPresenter<>(informationRelaeaseImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_details_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        signTag = getIntent().getStringExtra("signTag");
        // The "data" extra must hold a WorkLogListBean, because every row below reads from it.
        WorkLogListBean workLogListBean = (WorkLogListBean) getIntent().getSerializableExtra("data");
        informationRelaeaseImpl.setSignTag(signTag);
        // "monthSummary" selects the summary title and getConclusionContent(); any other tag, such
        // as "workLog", gets the other-matters title and getRemark().
        if (signTag.equals("monthSummary")){
            initHead("月度总结详情", 1, 0);
            cev_adtr_swd_class.setRightText(workLogListBean.getConclusionContent());
        }else {
            initHead("其他事项详情", 1, 0);
            cev_adtr_swd_class.setRightText(workLogListBean.getRemark());
        }
        cev_adtr_swd_name.setRightText(workLogListBean.getTitle());
        cev_adtr_swd_student_id.setRightText(workLogListBean.getTimeValue());
        cev_adtr_swd_school_name.setRightText(workLogListBean.getXn());
        // The semester number is wrapped in a label; for example, a getXq() of "2" displays as
        // 第2学期.
        cev_adtr_swd_specialty.setRightText("第" + workLogListBean.getXq() + "学期");
        // These three rows describe the teacher held in GT_Config.sysTeacher, not data from the
        // entry.
        ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
        ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
        ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
        // Attachment ids go to the image grid only when non-empty, so a null or "" accessory
        // leaves the grid untouched.
        if (!TextUtils.isEmpty(workLogListBean.getAccessory()))
            img_pick.setIds(workLogListBean.getAccessory());
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void hideLoading(String key, String msg, List<?> list) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity res, int what) {

    }

    @Override
    public void showLoading() {

    }
}
