/*
 * Lists the students for one homework issue and opens a student's details on tap. init reads the
 * issue code and header values from the Intent, fills the header rows, configures the shared
 * InformationRelaeaseImpl and calls fetch while a loading dialog shows. hideLoading then closes
 * the dialog. On an "ok" status it builds the list from the impl's getSmList, and on "err" it
 * shows a toast. Rows whose submit flag is 1 launch StudentWorkDetailsActivity with the student
 * record plus the kcmc and title kept from init.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.lmpl.InformationRelaeaseImpl;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.StudentWorkMessageAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.StudentSignMessage;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;

public class StudentWorkMessageActivity extends GTBaseActivity implements ILibView, OnSubscriber {
    @BindView(R.id.cev_adtr_swm_detail_teacher)
    LabeTextView cev_adtr_swm_detail_teacher;
    @BindView(R.id.cev_adtr_swm_detail_week)
    LabeTextView cev_adtr_swm_detail_week;
    @BindView(R.id.cev_adtr_swm_detail_xq)
    LabeTextView cev_adtr_swm_detail_xq;
    @BindView(R.id.rv_alq_swm_detail_query)
    RecyclerView rv_alq_swm_detail_query;
    /**
     * The same list is handed to the adapter, so a click position indexes directly into it.
     */
    List<StudentSignMessage> sList;
    private StudentWorkMessageAdapter studentWorkMessageAdapter;
    /**
     * Created in createPresenter and wrapped by the presenter. init configures this same instance
     * before fetch, so it must be set before init runs.
     */
    InformationRelaeaseImpl informationRelaeaseImpl;
    /**
     * Kept as fields, along with title, because the click listener forwards them to the details
     * screen.
     */
    private String kcmc;
    private String title;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        informationRelaeaseImpl=new InformationRelaeaseImpl();
        return new ILibPresenter(informationRelaeaseImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.student_work_message_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("查看详情",1,0);
        String issue_code = this.getIntent().getStringExtra("issueCode");
        kcmc = this.getIntent().getStringExtra("kcmc");
        String zc = this.getIntent().getStringExtra("zc");
        String xq = this.getIntent().getStringExtra("xq");
        title=this.getIntent().getStringExtra("title");
        cev_adtr_swm_detail_teacher.setRightText(kcmc);
        // With zc equal to "3" the week row reads "第3周". A missing extra gives "第null周", because
        // string concatenation prints null.
        cev_adtr_swm_detail_week.setRightText("第"+zc+"周");
        cev_adtr_swm_detail_xq.setRightText("周"+xq);
        // The issue code goes in through setTitle, and type 2 and flag 5 are also set, all before
        // iLibPresenter.fetch() runs on the presenter wrapping this impl.
        informationRelaeaseImpl.setTitle(issue_code);
        informationRelaeaseImpl.setType(2);
        DialogUtils.showLoadingDialog(this,"加载中...");
        informationRelaeaseImpl.setFlg(5);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String message, List<?> alls) {
        // The dialog is dismissed before the status is checked, so every status closes it. A
        // status other than "ok" or "err" leaves the list untouched.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(status)) {
            toast(message);
        } else if ("ok".equals(status)) {
            sList = informationRelaeaseImpl.getSmList();
            // A new adapter and layout manager are made on every "ok" response, replacing any
            // earlier list.
            studentWorkMessageAdapter = new StudentWorkMessageAdapter(this, R.layout.look_signin_item_main, sList);
            LinearLayoutManager ln=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_swm_detail_query.setLayoutManager(ln);
            rv_alq_swm_detail_query.setAdapter(studentWorkMessageAdapter);
            studentWorkMessageAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    StudentSignMessage studentSignMessage = sList.get(position);
                    // Only submitted records open the details page; a tap on a row with any other
                    // submit value does nothing.
                    if(studentSignMessage.getSubmit()==1){
                        Intent intent=new Intent(context,StudentWorkDetailsActivity.class);
                        intent.putExtra("data",studentSignMessage);
                        intent.putExtra("kcmc",kcmc);
                        intent.putExtra("title",title);
                        startActivity(intent);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSuccess(Object var, String callbackName) {

    }

    @Override
    public void onError(String errorMsg, String callbackName) {

    }
}
