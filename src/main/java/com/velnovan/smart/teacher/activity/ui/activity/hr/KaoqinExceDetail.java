/*
 * Shows one Exection record that the caller passes in the intent. init binds the text views, reads
 * the record stored under the "item" extra and copies its fields into them. A KaoQinExceImpl model
 * is created and wrapped in a presenter, but this screen never calls fetch. The loading callbacks
 * required by ILibView do nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.Exection;
import com.velnovan.smart.teacher.activity.model.hr.KaoQinExceImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class KaoqinExceDetail extends GTBaseActivity implements ILibView{

    @BindView(R.id.tv_status)
    TextView status;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_department)
    TextView department;
    @BindView(R.id.tv_exec_time)
    TextView execTime;
    @BindView(R.id.tv_create_time)
    TextView createTime;
    @BindView(R.id.tv_exec_status)
    TextView execStatus;
    @BindView(R.id.tv_reson_desc)
    TextView resonDesc;
    @BindView(R.id.tv_exec_file)
    TextView execFile;
    /**
     * Assigned in createPresenter so the model given to the presenter stays reachable from the
     * activity.
     */
    KaoQinExceImpl kaoQinExceImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        kaoQinExceImpl=new KaoQinExceImpl();
        return  new ILibPresenter<ILibView>(kaoQinExceImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.kaoqin_exce_detail);
    }

    @Override
    protected void init() {
         // Binding has to happen before any setText below, because until then every view field is
         // null and the first call would throw NullPointerException.
         ButterKnife.bind(this);
         initHead("异常申请详情",1,0);
        // The key "item" must match the one KaoqinExceListActivity writes. If the extra is
        // missing, this yields null and every view keeps the text from the layout.
        Exection exection  = (Exection) getIntent().getSerializableExtra("item");
        if(exection!=null){
            status.setText(exection.getApplyStatus());
            name.setText(exection.getCreateUser());
            department.setText(exection.getDeptName());
            execTime.setText(exection.getCreateTime());
            createTime.setText(exection.getCreateTime());
            execStatus.setText(exection.getApplyStatus());
            execFile.setText(exection.getFile());
            resonDesc.setText(exection.getReason());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @Override
    public Context getContext() {
        // The activity itself serves as the view's Context.
        return this;
    }
}
