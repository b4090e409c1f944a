/*
 * Shows one class session's sign-in record and hands it to a detail screen. init reads the "id"
 * extra, gives it to signInTolimp through setTitle, sets flag 21 and calls iLibPresenter.fetch().
 * The result comes back through responseSuccess. That method fills the labelled rows and the
 * student list, and stores the data in datas for the details button to send on. signInTolimp is
 * the object wrapped by the presenter in createPresenter, so it exists before init configures it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.SignInTolimp;
import com.velnovan.smart.teacher.activity.response.LookSignInResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.LookSignIntoAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.utils.log.LogOperate;

public class LookSignInActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {


    @BindView(R.id.cev_adtr_looks_course_name)
    LabeTextView cev_adtr_looks_course_name;

    @BindView(R.id.cev_adtr_looks_teacher)
    LabeTextView cev_adtr_looks_teacher;

    @BindView(R.id.cev_adtr_looks_week)
    LabeTextView cev_adtr_looks_week;

    @BindView(R.id.cev_adtr_looks_xq)
    LabeTextView cev_adtr_looks_xq;

    @BindView(R.id.cev_adtr_looks_session)
    LabeTextView cev_adtr_looks_session;

    @BindView(R.id.cev_adtr_looks_classroom)
    LabeTextView cev_adtr_looks_classroom;

    @BindView(R.id.cev_adtr_looks_class_name)
    LabeTextView cev_adtr_looks_class_name;

    @BindView(R.id.cev_adtr_looks_total_people)
    LabeTextView cev_adtr_looks_total_people;

    @BindView(R.id.cev_adtr_looks_nosign_number)
    LabeTextView cev_adtr_looks_nosign_number;

    @BindView(R.id.rv_alq_looks_sign_query)
    RecyclerView rv_alq_query;

    /**
     * Created in createPresenter and wrapped by the presenter; init sets its id and flag before
     * each fetch.
     */
    SignInTolimp signInTolimp;

    private String id;

    /**
     * Holds the last loaded record; it stays null until responseSuccess stores one, and onclick
     * sends whatever it holds.
     */
    private LookSignInBean datas;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {

        signInTolimp = new SignInTolimp(this, this);

        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {

        setContentView(R.layout.look_signin_main);
    }

    @Override
    protected void init() {

        // Fills every @BindView field and the button click hook; no bound view may be touched
        // before this runs.
        ButterKnife.bind(this);

        initHead("查看签到",1,0);

        // getStringExtra returns null when the caller sent no "id", and that null is passed on to
        // setTitle.
        id = getIntent().getStringExtra("id");
        signInTolimp.setTitle(id);


        DialogUtils.showLoadingDialog(LookSignInActivity.this, "加载中...");

        // The flag must be set before fetch so that the request uses it.
        signInTolimp.setFlg(21);
        iLibPresenter.fetch();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String message, List<?> o) {

        // status must be non-null here. Only "err" is acted on, by showing the message; other
        // statuses do nothing in this method.
        if (status.equals("err")){  //失败
            toast(message);

        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseDataEntity, int flg) {
        // Only LookSignInResponse results are handled, whatever flg is; the instanceof check also
        // rules out null.
        if (responseDataEntity != null && responseDataEntity instanceof LookSignInResponse) {

            LookSignInResponse lookSignInResponse = (LookSignInResponse) responseDataEntity;
            if (lookSignInResponse == null) {
                return;
            }

            datas= lookSignInResponse.getData();
            // With no data, the rows keep their old text and datas stays null.
            if(datas==null){
                return;
            }


            List<LookSignInBean.StudentSignedListBean> studentsignedlist= datas.getStudentSignedList();
            // This log line and the block below both call size() on getStudentSignedList(), so
            // they need a list, not null.
            LogOperate.e("请求结果的集合长度"+datas.getStudentSignedList().size()+ datas.getKcmc());

            cev_adtr_looks_course_name.setRightText(datas.getKcmc());    //课程
            cev_adtr_looks_teacher.setRightText(datas.getJsxm());       //老师名字

            //周次 星期
            if (datas.getStudentSignedList().size()!=0){
                // Week and weekday are read from the first student entry. For weekNum 5 and zc 3
                // the rows show "第5周" and "周3". With an empty list these two rows are left
                // unchanged.
                cev_adtr_looks_week.setRightText("第"+datas.getStudentSignedList().get(0).getWeekNum()+"周");
                cev_adtr_looks_xq.setRightText("周"+datas.getStudentSignedList().get(0).getZc());
            }

            cev_adtr_looks_session.setRightText(datas.getJc());   //节次


            cev_adtr_looks_classroom.setRightText(datas.getCdbs());  //教室
            cev_adtr_looks_class_name.setRightText(datas.getBjmc());  //班级名称
            // Appending "" turns the numeric count into text for setRightText.
            cev_adtr_looks_total_people.setRightText(datas.getSkrs() + "");  //总人数
            cev_adtr_looks_nosign_number.setRightText(datas.getNotSign() + "");   //未签到人数

            // Each response builds a new adapter and layout manager, which replace any set before.
            LookSignIntoAdapter qa = new LookSignIntoAdapter(LookSignInActivity.this, R.layout.look_signin_item_main, studentsignedlist, true);

            LinearLayoutManager manager = new LinearLayoutManager(LookSignInActivity.this, LinearLayoutManager.VERTICAL, false);
            rv_alq_query.setLayoutManager(manager);
            rv_alq_query.setAdapter(qa);


        }
    }

    /**
     * 查看详情点击事件
     */
    @OnClick(R.id.btn_look_sign_sign)
    public void onclick() {
        Intent intent = new Intent(this, LookDetailActivity.class);
        // If the button is tapped before a response is stored, the "data" extra is null.
        intent.putExtra("data", datas);
        startActivity(intent);

    }

    @Override
    public Context getContext() {
        return this;
    }
}
