/*
 * Drives an online teaching-evaluation form whose header labels, four rating bars and a free-text
 * box are bound by the companion binding class. initView puts the signed-in teacher's name into
 * the teacher label and fires two dictionary requests through DocDataManager, tagged "askType" and
 * "askChoose". Every reply comes back through onSuccess or onError with its tag as the type
 * argument, and the loading dialog is dismissed first in both. A "start" reply ends the screen: it
 * reports RESULT_OK to the caller, raises the shared GT_Config.IS_REFSH flag and finishes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.TeacherListBean;
import com.velnovan.smart.teacher.activity.model.data.DocDataManager;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.RatingBarView;

public class AddOnlineTeacherEvaluationActivity extends BaseActivity {

    @BindView(R.id.cev_adtr_aote_course)
    LabeTextView cev_adtr_aote_course;
    @BindView(R.id.cev_adtr_aote_class)
    LabeTextView cev_adtr_aote_class;
    @BindView(R.id.cev_adtr_aote_teacher)
    LabeTextView cev_adtr_aote_teacher;
    @BindView(R.id.cev_adtr_aote_school_year)
    LabeTextView cev_adtr_aote_school_year;
    @BindView(R.id.cev_adtr_aote_semester)
    LabeTextView cev_adtr_aote_semester;
    @BindView(R.id.cev_adtr_aote_utime)
    LabeTextView cev_adtr_aote_utime;
    @BindView(R.id.cev_adtr_aote_stime)
    LabeTextView cev_adtr_aote_stime;
    @BindView(R.id.tv_aote_assess_title)
    TextView tv_aote_assess_title;
    @BindView(R.id.rb_aote_assess_title)
    RatingBarView rb_aote_assess_title;
    @BindView(R.id.tv_aote_assess_title1)
    TextView tv_aote_assess_title1;
    @BindView(R.id.rb_aote_assess_title1)
    RatingBarView rb_aote_assess_title1;
    @BindView(R.id.tv_aote_assess_title2)
    TextView tv_aote_assess_title2;
    @BindView(R.id.rb_aote_assess_title2)
    RatingBarView rb_aote_assess_title2;
    @BindView(R.id.tv_aote_assess_title3)
    TextView tv_aote_assess_title3;
    @BindView(R.id.rb_aote_assess_title3)
    RatingBarView rb_aote_assess_title3;
    @BindView(R.id.tv_aote_assess_title4)
    TextView tv_aote_assess_title4;
    @BindView(R.id.ce_aote_assess_title4)
    ContainsEmojiEditText ce_aote_assess_title4;
    @BindView(R.id.btn_aba_aote_btn)
    Button btn_aba_aote_btn;

    private TeacherListBean user;

    /**
     * Layout resource whose ids must match every view id the binding class looks up, or binding
     * throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.add_online_teaching_evaluation_main;
    }

    @Override
    protected void addListener() {

    }



    @Override
    protected void initView() {
        initWp();

        // With no teacher in GT_Config the label keeps whatever text the layout gives it.
        if (GT_Config.sysTeacher != null) {
            SysTeacher sysTeacher = GT_Config.sysTeacher;
            cev_adtr_aote_teacher.setRightText(sysTeacher.getPersonName());
        }
        if (GT_Config.sysUser != null) {
            GT_Config.sysUser.getDept();

        }
        // The third argument is the tag that onSuccess and onError receive as type, which is the
        // only way the two dictionary replies are told apart.
        DocDataManager.getInstance().getDictionList(this,"askType","askType");
        DocDataManager.getInstance().getDictionList(this,"askChoose","askChoose");

    }

    private void initWp() {
        List<String> data = new ArrayList<>();
        data.add("是");
        data.add("否");

    }

    @OnClick({R.id.btn_sub})
    public void onViewClicked() {
    }

    @Override
    public void onError(String error, String type) {
        // Runs for every failed request whatever its tag, so any error both clears the loading
        // dialog and shows the message text.
        DialogUtils.cencelLoadingDialog();
        showToast(error);

    }

    @Override
    public void onSuccess(Object object, String type) {
        DialogUtils.cencelLoadingDialog();
        // Tags match by string equality; a tag outside these four only dismisses the dialog. A
        // non-List reply under a list tag makes the cast throw ClassCastException, while a null
        // reply passes the cast.
        if ("askType".equals(type)) {
            List dicts = (List) object;
        } else if ("askChoose".equals(type)) {
            List dicts = (List) object;
            if (dicts != null) {
                int size = dicts.size();
            }
        } else if ("teacherList".equals(type)) {
            List<TeacherListBean> beans = (List<TeacherListBean>) object;
        }else if ("start".equals(type)){
            showToast("申请成功");
            // The result is set before finish so the calling activity receives RESULT_OK when this
            // one closes.
            setResult(RESULT_OK);
            GT_Config.IS_REFSH = true;
            finish();
        }

    }
}
