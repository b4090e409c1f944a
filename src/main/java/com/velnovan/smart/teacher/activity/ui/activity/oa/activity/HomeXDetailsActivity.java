/*
 * Shows one published item, a homework or a notice, passed in as a HomePageBean under the intent
 * extra "item", in read-only labelled rows. init reads the bean and writes its title, course name,
 * a fixed audience text, a type label and its content into the rows. It also hands any attachment
 * ids to the image grid. The presenter wraps an InformationRelaeaseImpl, while the loading and
 * response callbacks here do nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.InformationRelaeaseImpl;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.HomePageBean;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 信息发布详情
 */
public class HomeXDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;
    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;
    @BindView(R.id.cev_adtr_swd_specialty)
    LabeTextView cev_adtr_swd_specialty;
    @BindView(R.id.cev_adtr_swd_class)
    LabeTextView cev_adtr_swd_class;
    @BindView(R.id.cev_adtr_swd_ftype)
    LabeTextView cev_adtr_swd_ftype;
    @BindView(R.id.cev_adtr_swd_zy)
    LabeTextView cev_adtr_swd_zy;
    @BindView(R.id.cev_adtr_swd_nr)
    LabeTextView cev_adtr_swd_nr;
    @BindView(R.id.img_pick_hy)
    ImageGridSelPicker img_pick_hy;
    /**
     * Created in createPresenter and wrapped by the presenter.
     */
    InformationRelaeaseImpl informationRelaeaseImpl;

    @Override
    protected void setLayout() {
        setContentView(R.layout.hy_home_details_main);
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        informationRelaeaseImpl = new InformationRelaeaseImpl();
        return new ILibPresenter<ILibView>(informationRelaeaseImpl);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("信息发布详情", 1, 0);
        // The caller must supply a HomePageBean under "item"; every row below reads from it.
        HomePageBean item = (HomePageBean) getIntent().getSerializableExtra("item");
        cev_adtr_swd_student_id.setRightText(item.getTitle());
        cev_adtr_swd_school_name.setRightText(item.getCourseName());
        cev_adtr_swd_specialty.setRightText("上课所有学生");
        // Any type value other than 1 or 2 is labelled "其他".
        if (item.getType() == 1) {//    1作业 2通知
            cev_adtr_swd_ftype.setRightText("作业");
        } else if (item.getType() == 2) {
            cev_adtr_swd_ftype.setRightText("通知");
        } else {
            cev_adtr_swd_ftype.setRightText("其他");
        }
        cev_adtr_swd_nr.setRightText(item.getContent());


        // A null or empty attachment string leaves the image grid as it is.
        if (!TextUtils.isEmpty(item.getAccessory())) {
            img_pick_hy.setIds(item.getAccessory());
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Nothing is requested from this screen's presenter here, so the loading and response
     * callbacks have nothing to update.
     */
    @Override
    public void hideLoading(String interName, String statusCode, List<?> rps) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    //    带返回值的访问返回时调用
    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int pageManage) {

    }

}
