/*
 * Collects search filters (a keyword, school year, term and week) and opens the result list with
 * them as extras, closing itself. The year choices arrive asynchronously from the "chargeYear"
 * dictionary and refill the year picker when they come. The term has two fixed choices and the
 * week has 1 to 20. The pageSign extra decides the target: "labor_home" hides the three pickers
 * and opens LaborNewActivity, and anything else opens PocketClassActivity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.lmpl.ZHomePagelimp;
import com.velnovan.smart.teacher.activity.ui.activity.labor.LaborNewActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

public class SearchPublicActivity extends GTBaseActivity implements ILibView, ResponseDataInterface<GTBaseResponDataEntity>, OnSubscriber {

    @BindView(R.id.top_right_text)
    TextView top_right_text;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.cev_adtr_home_page_year)
    LableWheelPicker cev_adtr_home_page_year;
    @BindView(R.id.cev_adtr_home_page_term)
    LableWheelPicker cev_adtr_home_page_term;
    @BindView(R.id.cev_adtr_home_page_week)
    LableWheelPicker cev_adtr_home_page_week;
    ZHomePagelimp homePagelimp;
    //筛选条件学年
    private List<String> smsSel = new ArrayList<>();

    //筛选条件学期
    private List<String> smsSelTerm = new ArrayList<>();
    //筛选条件周次
    private List<String> smsSelWeek = new ArrayList<>();

    private String pageSign;
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 初始化LibPresenter
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        homePagelimp=new ZHomePagelimp(this,this);
        return new ILibPresenter(homePagelimp);
    }

    /**
     * 布局文件
     */
    @Override
    protected void setLayout() {
        setContentView(R.layout.search_public_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        filterCondition();//加载筛选条件
        initHead("搜索",1,1);
        top_right_text.setTextColor(getResources().getColor(R.color.color_2AB1FF));
        top_right_text.setText("重置");
        // Reset clears the keyword and the three picker labels; the picker choice lists stay
        // loaded.
        top_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                cev_adtr_home_page_year.setText("");
                cev_adtr_home_page_term.setText("");
                cev_adtr_home_page_week.setText("");
            }
        });
        pageSign = getIntent().getStringExtra("pageSign");
        // For "labor_home" only the keyword field stays visible, so the hidden pickers' labels go
        // out as they are, normally empty.
        if("labor_home".equals(pageSign)){
            cev_adtr_home_page_year.setVisibility(View.GONE);
            cev_adtr_home_page_term.setVisibility(View.GONE);
            cev_adtr_home_page_week.setVisibility(View.GONE);

        }
    }

    /**
     * 点击搜索按钮，带上筛选条件打开结果列表
     */
    @OnClick(R.id.tv_search)
    public void onclick() {
        Intent intent = new Intent();
        if("labor_home".equals(pageSign))
            intent.setClass(this,LaborNewActivity.class);
        else
        intent.setClass(this,PocketClassActivity.class);
        // Forwards this screen's own pageSign, which is null when it was opened from
        // PocketClassActivity's search button.
        intent.putExtra("pageSign", getIntent().getStringExtra("pageSign"));
        intent.putExtra("title",et_search.getText().toString());
        intent.putExtra("xn",cev_adtr_home_page_year.getText().toString());
        // "第一学期" sends term "1", "第二学期" sends term "2", and any other text, including an empty one, sends "".
        if(cev_adtr_home_page_term.getText().equals("第一学期")){
            intent.putExtra("xq","1");
        }else if(cev_adtr_home_page_term.getText().equals("第二学期")){
            intent.putExtra("xq","2");
        }else {
            intent.putExtra("xq","");
        }
        // The week goes out as its label, e.g. "7", and the year as its dictionary value;
        // PocketClassActivity passes only non-empty values to its model.
        intent.putExtra("zc",cev_adtr_home_page_week.getText().toString());

        // Sign 1 makes PocketClassActivity read these filters and load with flag 1.
        intent.putExtra("sign",1);
        startActivity(intent);
        // Closing the form means Back from the results does not return to it.
        finish();
    }


    @Override
    public void onError(String code, String message) {

    }

    @Override
    public void onSuccess(Object data, String msg) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int sign) {

    }

    @Override
    public void hideLoading(String code, String message, List t) {

    }

    @Override
    public void showLoading() {

    }

    private void filterCondition(){
        TremCourseManager.getInstance().listHomeweekNum(context,"week", this);//获取当前学期当前周次
        getArea();
        // Binds the year picker now with the still-empty list; getArea binds it again once the
        // dictionary values arrive.
        initSelectionCriteria(cev_adtr_home_page_year, smsSel);//学年
        //加载学期
        smsSelTerm.add("第一学期");
        smsSelTerm.add("第二学期");
        initSelectionCriteria(cev_adtr_home_page_term, smsSelTerm);//学期
        // Weeks 1 through 20 as text: i runs from 0 to 19 and each pass adds i + 1.
        for (int i=0; i<20;i++){
            smsSelWeek.add((i+1)+"");
        }
        initSelectionCriteria(cev_adtr_home_page_week,smsSelWeek);
    }
    /**
     * Fills a picker's choices and sets its selection callback. The callback finds its target by
     * the picker's id, so a picker whose id is outside the three cases keeps its label unchanged.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> names){
        lableWheelPicker.dialog.setData(names, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object msg) {
                switch (lableWheelPicker.getId()) {
                    case R.id.cev_adtr_home_page_year:
                        cev_adtr_home_page_year.setText((String) msg);
                        break;
                    case R.id.cev_adtr_home_page_term:
                        cev_adtr_home_page_term.setText((String) msg);
                        break;
                   case R.id.cev_adtr_home_page_week:
                     cev_adtr_home_page_week.setText((String) msg);
                     break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Dictionary entries from the last successful year lookup.
     */
    List<Dictionary> ledLocalList = new ArrayList<>();
    private void getArea() {//获取学年
        ServiceUtils sysLocalService = new ServiceUtils();
        sysLocalService.getDicTionList(context, "chargeYear");
        sysLocalService.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object msg) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(msg));
                // Only the "ok" code is handled, and any other result leaves the year choices
                // empty. Each entry's data value is appended, so three entries give three year
                // labels.
                if ("ok".equals(code)) {
                    ledLocalList = (List<Dictionary>) msg;
                    for (int i = 0; i < ledLocalList.size(); i++) {
                       smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    // Rebinding hands the now-filled list to the picker dialog.
                    initSelectionCriteria(cev_adtr_home_page_year, smsSel);//学年
                }
            }
        });
    }
}
