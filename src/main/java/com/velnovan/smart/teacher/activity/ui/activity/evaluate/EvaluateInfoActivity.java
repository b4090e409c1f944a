/*
 * Displays one evaluation form and lets the signed-in user fill it in and submit it. It works
 * either as a self-evaluation (state 0) or as an evaluation of another teacher passed in as a
 * DemocraticListBean (state 1). init reads the intent extras, sets a flag on the shared
 * EvaluateImpl and calls the presenter's fetch. hideLoading then branches on the reported type: it
 * either shows an editable item list or, when the form is already filled, sets flag 5 and fetches
 * the stored answers. The model's flag and fields are the only channel between steps, so they must
 * be set before every fetch.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.EvaluateItemAdapter;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.DemocraticListBean;
import lib.goaltall.core.db.bean.EvaluateDetailBean;
import lib.goaltall.core.db.bean.TeacherTestInstallListBean;

public class EvaluateInfoActivity extends GTBaseActivity implements ILibView {
    private EvaluateImpl evaluateImpl;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_edit_person)
    TextView tvEditPerson;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.lv_evaluate)
    NoScrollListView lvEvaluate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_evaluate_title)
    TextView tvEvaluateTitle;

    private EvaluateItemAdapter itemAdapter;

    private int state;//  0  自我评价   1  进行评价
    private DemocraticListBean bean;//测评对象

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        evaluateImpl = new EvaluateImpl();
        return new ILibPresenter<ILibView>(evaluateImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_evaluate_info);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        initHead("测评详情", 1, 0);

        itemAdapter = new EvaluateItemAdapter(context);
        lvEvaluate.setAdapter(itemAdapter);

        String evaluateNumber = getIntent().getStringExtra("evaluateNumber");
        String endTime = getIntent().getStringExtra("endTime");
        // A missing state extra falls back to 0, the self-evaluation path; any value other than 0
        // or 1 skips both branches and loads nothing.
        state = getIntent().getIntExtra("state", 0);

        if (state == 0) {
            tvEvaluateTitle.setText("自我评价");

            // Without an evaluation number nothing is fetched and the top-right shortcut stays
            // hidden.
            if (!TextUtils.isEmpty(evaluateNumber)) {
                evaluateImpl.setEvaluateNumber(evaluateNumber);
                evaluateImpl.setFlg(1);
                iLibPresenter.fetch();

                topRightText.setText("民主测评  ");
                topRightText.setTextColor(Color.parseColor("#3679FF"));
                topRight.setVisibility(View.VISIBLE);
                // evYear is read from tvYear at tap time, and tvYear is filled only when the
                // detail response arrives, so an early tap passes whatever the view shows then.
                topRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DemocraticActivity.class);
                        intent.putExtra("evaluateNumber", evaluateNumber);
                        intent.putExtra("evYear", tvYear.getText().toString());
                        startActivity(intent);
                    }
                });
            }
        } else if (state == 1) {
            tvEvaluateTitle.setText("进行评价");

            // bean may be null here; only the name label is guarded at this point.
            bean = (DemocraticListBean) getIntent().getSerializableExtra("bean");
            llEvaluate.setVisibility(View.VISIBLE);
            if (bean != null) {
                tvEvaluateName.setText(bean.getNeedTeacherName());
            }

            evaluateImpl.setEvaluateNumber(evaluateNumber);
            evaluateImpl.setFlg(3);
            iLibPresenter.fetch();

            topRight.setVisibility(View.GONE);
        }

        tvEditPerson.setText(GT_Config.sysUser.getUserNumber());
        tvEndTime.setText(endTime);
    }

    @Override
    public void showLoading() {
        // Only the two initial loads (flags 1 and 3) show a dialog. The answer fetch (5) and
        // submission (4) run without one, though hideLoading cancels the dialog on every callback.
        if (evaluateImpl.getFlg() == 1 || evaluateImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String type, String msg, List<?> beans) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(type)) {
            toast(msg);
        } else if ("info".equals(type)) {
            // This local bean shadows the DemocraticListBean field inside this branch. If the
            // status reads 未填报, the list becomes editable with the form's items. Otherwise the
            // adapter is set read-only without data, and a flag 5 fetch with type 个人自评 is started
            // for the saved answers.
            EvaluateDetailBean bean = evaluateImpl.getDetailBean();
            if (bean != null) {
                if ("未填报".equals(bean.getTxfpInstructor())) {
                    btnSub.setVisibility(View.VISIBLE);
                    itemAdapter.setState(0);
                    itemAdapter.setData(bean.getEvaluateMessage().getTeacherTestInstallList());
                } else {
                    itemAdapter.setState(1);
                    btnSub.setVisibility(View.GONE);

                    evaluateImpl.setFlg(5);
                    evaluateImpl.setEvaluateNumber(bean.getEvaluateNumber());
                    evaluateImpl.setType("个人自评");
                    iLibPresenter.fetch();
                }

                tvTitle.setText(bean.getEvaluateName());
                tvYear.setText(bean.getEvaluateYear());
            }
        } else if ("deinfoList".equals(type)) {
            // Mirrors the self path for the passed teacher, using the field bean, the deinfoList
            // items and type 民主测评; the year label is not set here.
            if (bean != null) {
                if ("未填报".equals(bean.getInstructor())) {
                    btnSub.setVisibility(View.VISIBLE);
                    itemAdapter.setState(0);
                    itemAdapter.setData(evaluateImpl.getDeinfoList());
                } else {
                    itemAdapter.setState(1);
                    btnSub.setVisibility(View.GONE);

                    evaluateImpl.setFlg(5);
                    evaluateImpl.setEvaluateNumber(bean.getEvaluateNumber());
                    evaluateImpl.setType("民主测评");
                    iLibPresenter.fetch();
                }

                tvTitle.setText(bean.getEvaluateName());
            }
        } else if ("subDemoCratic".equals(type)) {
            // A finished submission closes the screen and reports RESULT_OK to the caller.
            toast(msg);
            setResult(RESULT_OK);
            finish();
        } else if ("result".equals(type)) {
            // Answers are matched to items by position. Index 0 reads itemAa and index 25 reads
            // itemAz; index 26 reads itemAaa (itemAa plus ss[0]) and index 51 reads itemAaz. The
            // scheme covers 52 items and must stay the same as the one used in onViewClicked.
            JSONObject obj = evaluateImpl.getZiPingDetailInfo();
            String[] ss = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
            if (state == 0) {
                List<TeacherTestInstallListBean> list = evaluateImpl.getDetailBean().getEvaluateMessage().getTeacherTestInstallList();
                for (int i = 0; i < list.size(); i++) {
                    if (i < ss.length) {
                        list.get(i).setResultNumber(obj.getString("itemA" + ss[i]));
                    } else {
                        list.get(i).setResultNumber(obj.getString("itemAa" + ss[i - ss.length]));
                    }
                }
                itemAdapter.setData(list);
            } else {
                List<TeacherTestInstallListBean> list = evaluateImpl.getDeinfoList();
                for (int i = 0; i < list.size(); i++) {
                    if (i < ss.length) {
                        list.get(i).setResultNumber(obj.getString("itemA" + ss[i]));
                    } else {
                        list.get(i).setResultNumber(obj.getString("itemAa" + ss[i - ss.length]));
                    }
                }
                itemAdapter.setData(list);
            }

            // The saved remark is shown and locked so a completed form stays read-only.
            etRemark.setText(obj.getString("remark"));
            etRemark.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        // Picks the same list the screen shows for the current state; a null list means the load
        // has not yet completed.
        List<TeacherTestInstallListBean> list = null;
        if (state == 0) {
            if (evaluateImpl.getDetailBean() != null) {
                list = evaluateImpl.getDetailBean().getEvaluateMessage().getTeacherTestInstallList();
            }
        } else {
            list = evaluateImpl.getDeinfoList();
        }

        if (list == null) {
            toast("未获取到信息");
            return;
        }

        // Every item needs a pick. For example, 10 items with 9 selections is rejected. Only the
        // counts are compared, not which ids were chosen.
        if (list.size() != itemAdapter.getSelMap().size()) {
            toast("请务必填写完整信息!");
            return;
        }

        JSONObject obj = new JSONObject();
        String[] ss = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
        // Self-evaluation identity comes from the loaded detail plus the signed-in teacher and
        // user in GT_Config, each guarded against null. The democratic path copies it from the
        // passed bean instead.
        if (state == 0) {
            obj.put("evaluateNumber", evaluateImpl.getDetailBean().getEvaluateNumber());
            obj.put("evaluateName", evaluateImpl.getDetailBean().getEvaluateName());
            obj.put("teacherId", evaluateImpl.getDetailBean().getInstructorId());
            obj.put("teacherName", evaluateImpl.getDetailBean().getInstructorName());
            obj.put("identityNo", evaluateImpl.getDetailBean().getIdentityNo());
            obj.put("teacherFaculty", evaluateImpl.getDetailBean().getFaculty());
            obj.put("type", "个人自评");
            if (GT_Config.sysTeacher != null) {
                obj.put("gender", GT_Config.sysTeacher.getGender());
            }
            if (GT_Config.sysUser != null) {
                obj.put("needTeacherId", GT_Config.sysUser.getId());
            }
        } else {
            obj.put("evaluateNumber", bean.getEvaluateNumber());
            obj.put("evaluateName", bean.getEvaluateName());
            obj.put("teacherId", bean.getTeacherId());
            obj.put("teacherName", bean.getTeacherName());
            obj.put("identityNo", bean.getIdentityNo());
            obj.put("teacherFaculty", bean.getNeedTeacherFaculty());
            obj.put("type", "民主测评");
            obj.put("gender", bean.getGender());
            if (GT_Config.sysUser != null) {
                obj.put("needTeacherId", bean.getNeedTeacherId());
            }
        }

        // Each pick is looked up by item id, stored under the same positional key the result
        // branch reads, and added to gross. For example, picks 5, 4 and 3 give itemAa=5, itemAb=4,
        // itemAc=3 and gross 12.
        int gross = 0;
        for (int i = 0; i < list.size(); i++) {
            TeacherTestInstallListBean b = list.get(i);
            if (i < ss.length) {
                obj.put("itemA" + ss[i], itemAdapter.getSelMap().get(b.getId()));
            } else {
                obj.put("itemAa" + ss[i - ss.length], itemAdapter.getSelMap().get(b.getId()));
            }
            gross += itemAdapter.getSelMap().get(b.getId());
        }
        obj.put("gross", gross);
        obj.put("remark", etRemark.getText().toString());
        // The object is parked on the model, and flag 4 marks the following fetch as the
        // submission.
        evaluateImpl.setSubObj(obj);
        evaluateImpl.setFlg(4);
        iLibPresenter.fetch();
    }
}
