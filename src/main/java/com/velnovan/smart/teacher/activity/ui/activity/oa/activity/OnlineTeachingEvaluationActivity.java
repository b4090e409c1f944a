/*
 * Shows one teaching evaluation, passed in as a TeacherEvaluationBean in the "data" extra, in one
 * of two modes chosen by getTeacherSubmit(). When it is 0, the screen fetches the questions with
 * flag 31, keeps each rating in scores and, when the button is pressed, submits the answers as a
 * JSON array with flag 41. Any other value fetches the saved answers with flag 51 for the bean's
 * teacherInfoId and shows them read-only. responseSuccess sends flg 51 to the details branch and
 * every other flag to the question branch. In both branches it appends to the list the current
 * adapter was built on. hideLoading closes the screen when the status is "oks".
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.TeachingEvaluationAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.TeachingEvaluationDetailsAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.EvaluationBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.EvaluatonDetailsBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.TeacherEvaluationBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.imp.TeacherEvaluatonlimp;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.response.EvaluationDetailsResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.response.EvaluationResponse;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.ioc.BindUtils;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 在线评教
 */

public class OnlineTeachingEvaluationActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    /**
     * These views are assigned with findViewById in init, not by annotation.
     */
    LabeTextView cev_adtr_aote_course;

     LabeTextView cev_adtr_aote_class;

     LabeTextView cev_adtr_aote_teacher;

     LabeTextView cev_adtr_aote_school_year;

     LabeTextView cev_adtr_aote_semester;

     LabeTextView cev_adtr_aote_utime;

     LabeTextView cev_adtr_aote_stime;

     RecyclerView rv_ote_list;

     Button btn_aba_ote_btn;

    private TextView tv_otem_title;

    private ContainsEmojiEditText et_otem_content;
    /**
     * Starts empty. When the questions arrive it is replaced by an array of the same length, so
     * scores[i] is the rating for mDataList.get(i).
     */
    int[] scores = {};
    /**
     * The presenter's data source; its flag, and for details its teacherInfoId, is set before each
     * fetch.
     */
    private TeacherEvaluatonlimp teacherEvaluatonlimp;
    private TeachingEvaluationAdapter teachingEvaluationAdapter;
    private TeachingEvaluationDetailsAdapter tAdapter;
    private TeacherEvaluationBean ten;
    private EvaluatonDetailsBean datas;
    /**
     * The questions used in editable mode; responseSuccess appends to this list and the submit
     * loop reads it by index.
     */
    private List<EvaluationBean> mDataList = new ArrayList<>();
    /**
     * The saved answers used in read-only mode, filled by the flg 51 response.
     */
    private List<EvaluatonDetailsBean.TeacherTeachingInfoDesBean> eDataList = new ArrayList<>();
    @Override
    protected ILibPresenter<ILibView> createPresenter() {

        teacherEvaluatonlimp = new TeacherEvaluatonlimp(this, this);

        return new ILibPresenter<>(teacherEvaluatonlimp);
    }

    @Override
    protected void setLayout() {

        setContentView(R.layout.online_teaching_evaluation_main);
    }

    @Override
    protected void init() {

        BindUtils.Inject(this);


        initHead("在线评教", 1, 0);

        // The caller must supply the "data" extra, because every later step dereferences ten.
        ten =  (TeacherEvaluationBean)this.getIntent().getSerializableExtra("data");

        cev_adtr_aote_course =  findViewById(R.id.cev_adtr_aote_course);
        cev_adtr_aote_class =  findViewById(R.id.cev_adtr_aote_class);
        cev_adtr_aote_teacher =  findViewById(R.id.cev_adtr_aote_teacher);
        cev_adtr_aote_school_year =  findViewById(R.id.cev_adtr_aote_school_year);
        cev_adtr_aote_semester =  findViewById(R.id.cev_adtr_aote_semester);
        cev_adtr_aote_utime =  findViewById(R.id.cev_adtr_aote_utime);
        cev_adtr_aote_stime =  findViewById(R.id.cev_adtr_aote_stime);
        rv_ote_list =  findViewById(R.id.rv_ote_list);
        btn_aba_ote_btn =  findViewById(R.id.btn_aba_ote_btn);
        rv_ote_list.setClickable(false);
        tv_otem_title = (TextView)findViewById(R.id.tv_otem_title);
        et_otem_content = (ContainsEmojiEditText)findViewById(R.id.et_otem_content);

        cev_adtr_aote_course.setRightText(ten.getKcmc());
        cev_adtr_aote_class.setRightText(ten.getCdbs());
        cev_adtr_aote_teacher.setRightText(ten.getJsxm());
        cev_adtr_aote_school_year.setRightText(ten.getXn());
        cev_adtr_aote_semester.setRightText(ten.getXq() + "");
        // For weekTeaching 5, zc 3 and jc 3 the row reads "第5周 周3 3节".
        cev_adtr_aote_utime.setRightText("第" + ten.getWeekTeaching() + "周 周" + ten.getZc() + " " + ten.getJc() + "节");



        DialogUtils.showLoadingDialog(this, "加载中...");

        // 记录每道题选中的评分
        TeachingEvaluationAdapter.OnAddClickListener onAddClickListener = new TeachingEvaluationAdapter.OnAddClickListener() {
            @Override
            public void onItemClick(final int position, int ratingCount) {

                // position is the question index and ratingCount the score. This works only after scores has
                // been sized to the question list; before that, every index is out of range.
                scores[position] = ratingCount;

            }

        };


        // getTeacherSubmit() must be non-null for intValue(); any nonzero value takes the
        // read-only branch.
        if(ten.getTeacherSubmit().intValue() == 0){
            //未评价
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // A new evaluation shows the device's current time in yyyy-MM-dd HH:mm form; in
            // read-only mode responseSuccess fills this row with the saved modify time.
            cev_adtr_aote_stime.setRightText(df.format(new Date()));

            btn_aba_ote_btn.setVisibility(View.VISIBLE);

            teacherEvaluatonlimp.setFlg(31);
            iLibPresenter.fetch();

            // The adapter is built on an empty mDataList; rows appear once responseSuccess appends
            // the questions and notifies it.
            teachingEvaluationAdapter = new TeachingEvaluationAdapter(OnlineTeachingEvaluationActivity.this, R.layout.adapter_teaching_evaluation, mDataList,ten.getTeacherSubmit());
            final LinearLayoutManager manager = new LinearLayoutManager(OnlineTeachingEvaluationActivity.this, LinearLayoutManager.VERTICAL, false);
            rv_ote_list.setLayoutManager(manager);
            teachingEvaluationAdapter.setOnAddClickListener(onAddClickListener);
            rv_ote_list.setAdapter(teachingEvaluationAdapter);

        }else{

            // The saved suggestion is shown but cannot be edited.
            et_otem_content.setEnabled(false);
            //已评价，查看

            btn_aba_ote_btn.setVisibility(View.GONE);
            // The id must be set before the flag 51 fetch so the request names the right record.
            teacherEvaluatonlimp.setTeacherInfoId(ten.getTeacherInfoId());
            teacherEvaluatonlimp.setFlg(51);
            iLibPresenter.fetch();

            tAdapter = new TeachingEvaluationDetailsAdapter(OnlineTeachingEvaluationActivity.this, R.layout.adapter_teaching_evaluation,eDataList,ten.getTeacherSubmit());
            final LinearLayoutManager manager = new LinearLayoutManager(OnlineTeachingEvaluationActivity.this, LinearLayoutManager.VERTICAL, false);
            rv_ote_list.setLayoutManager(manager);
            rv_ote_list.setAdapter(tAdapter);


        }
        // The listener is attached in both modes, but the button is visible only in editable mode.
        btn_aba_ote_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogUtils.showLoadingDialog(OnlineTeachingEvaluationActivity.this, "加载中...");

                //提交
                JSONArray ja = new JSONArray();

                JSONObject param = new JSONObject();

                // Builds one object per question, pairing scores[i] with mDataList.get(i).
                // Unanswered questions send score 0, the int default. With 3 questions, ja holds 3
                // objects that share the same rid and suggest.
                for(int i =0;i<scores.length;i++){

                    param = new JSONObject();


                    param.put("rid",  ten.getTeacherInfoId());
                    param.put("suggest",et_otem_content.getText().toString());
                    param.put("quectionName",  mDataList.get(i).getTeacherName());
                    param.put("proportion", mDataList.get(i).getProportion());
                    param.put("score", scores[i]);

                    ja.add(param);


                    Log.i("点击的下标", i + "$" + scores[i]);

                }

                Log.i("数据及", ja.toString());

                // The array is handed to the data source before the flag 41 fetch that sends it.
                teacherEvaluatonlimp.setJA(ja);

                teacherEvaluatonlimp.setFlg(41);
                iLibPresenter.fetch();

            }
        });

    }
    public void initData(){

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String status,
                            String message,
                            List<?> o) {

        // "oks" shows a toast and closes the screen; "okdetails" and any other status do nothing
        // here.
        if("oks".equals(status)) {
            toast("提交成功");
            finish();
        }else if("okdetails".equals(status)){

        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseDataEntity, int flg) {
        // Only flg 51 is treated as saved details; every other flag is treated as the question
        // list.
        if(flg == 51){  //查看详情

            if (responseDataEntity != null) {

                EvaluationDetailsResponse evaluationDetailsResponse = (EvaluationDetailsResponse) responseDataEntity;
                if (evaluationDetailsResponse == null) {
                    return;
                }
                datas = evaluationDetailsResponse.getData();
                if (datas == null) {
                    return;
                }
                // The submit loop sends the same suggest with every question, so the first saved
                // entry holds the shared suggestion.
                if(datas.getTeacherTeachingInfoDes()!= null){
                    if (datas.getTeacherTeachingInfoDes().size() > 0) {

                        et_otem_content.setText(datas.getTeacherTeachingInfoDes().get(0).getSuggest()) ;
                    }
                    cev_adtr_aote_stime.setRightText(datas.getModifyTime());

                    // Entries are appended, not replaced, so a second details response adds to the
                    // rows already shown.
                    eDataList.addAll(datas.getTeacherTeachingInfoDes());

                }

                tAdapter.notifyDataSetChanged();

            }

        }else{

            if (responseDataEntity != null) {

                EvaluationResponse evaluationResponse = (EvaluationResponse) responseDataEntity;
                if (evaluationResponse == null) {
                    return;
                }
                List<EvaluationBean> datasl = evaluationResponse.getDatas();
                if (datasl == null) {
                    return;
                }

                mDataList.addAll(datasl);


                // Sizing here discards any earlier ratings. With 5 questions, scores gets length 5
                // and the free-text prompt is numbered "6.", after the last rated question.
                scores = new int[mDataList.size()];
                tv_otem_title.setText( (mDataList.size() + 1) + ".是否有其他意见和建议？");

                teachingEvaluationAdapter.notifyDataSetChanged();

            }


        }



    }

    @Override
    public Context getContext() {
        return this;
    }
}
