/*
 * Lets the user enter a title keyword and pick a school year, a term and a week, then opens
 * PocketClassActivity with those values. init binds the views, fills the three wheel pickers and
 * wires the top-right text as a reset button. Term options (two fixed entries) and week options (1
 * to 20) are built in place. The year options arrive later from a dictionary lookup, whose
 * callback fills the list and registers the year picker again. The search button copies the
 * current texts into an Intent, starts the results screen and closes this one.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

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
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.PocketClassActivity;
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

public class SearchNoticeActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.cev_adtr_home_page_year)
    LableWheelPicker cev_adtr_home_page_year;
    @BindView(R.id.cev_adtr_home_page_term)
    LableWheelPicker cev_adtr_home_page_term;
    @BindView(R.id.cev_adtr_home_page_week)
    LableWheelPicker cev_adtr_home_page_week;
    @BindView(R.id.top_right_text)
    TextView top_right_text;

    /**
     * Option lists for the year, term and week pickers; initSelectionCriteria passes each one to
     * its picker's dialog.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    /**
     * Receives the dictionary entries from the year lookup; the getArea callback replaces it as a
     * whole.
     */
    List<Dictionary> ledLocalList = new ArrayList<Dictionary>();
    ZHomePagelimp homePagelimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter's implementation is also kept in a field, so this activity can still reach
        // that instance after wrapping it.
        homePagelimp = new ZHomePagelimp(SearchNoticeActivity.this, this);
        return new ILibPresenter(homePagelimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.search_public_main);
    }

    @Override
    protected void init() {
        // Binding has to come first, because filterCondition and the reset listener use the bound
        // fields.
        ButterKnife.bind(this);
        filterCondition();
        initHead("搜索", 1, 1);
        top_right_text.setTextColor(getResources().getColor(R.color.color_2AB1FF));
        top_right_text.setText("重置");
        // Reset clears the keyword and the three picker texts but keeps every option list, so the
        // pickers still offer the same choices afterwards.
        top_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                cev_adtr_home_page_year.setText("");
                cev_adtr_home_page_term.setText("");
                cev_adtr_home_page_week.setText("");
            }
        });
    }

    //获取条件筛选
    private void filterCondition() {
        // Requests week data and passes this activity as the object that receives the reply.
        TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
        getArea();//获取在校学年
        // getArea only starts the request, so smsSel may still be empty here; the lookup callback
        // fills it and registers the year picker again.
        initSelectionCriteria(cev_adtr_home_page_year, smsSel);
        smsSelTerm.add("第一学期");
        smsSelTerm.add("第二学期");
        initSelectionCriteria(cev_adtr_home_page_term, smsSelTerm);

        // i runs from 0 to 19, and i + 1 + "" adds first and then concatenates, so i = 0 gives "1"
        // and i = 19 gives "20".
        for (int i = 0; i < 20; ) {
            smsSelWeek.add(i + 1 + "");
            i++;
        }
        initSelectionCriteria(cev_adtr_home_page_week, smsSelWeek);
    }

    //给条件筛选赋值
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list) {
        lableWheelPicker.dialog.setData(list, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String status, Object jsondata) {
                // The switch chooses the target field by the picker's id; an id outside the three
                // cases leaves every text unchanged.
                switch (lableWheelPicker.getId()) {
                    case R.id.cev_adtr_home_page_term:
                        // The cast expects the dialog to deliver the chosen entry as a String; any
                        // other type throws ClassCastException.
                        cev_adtr_home_page_term.setText((String) jsondata);
                        break;
                    case R.id.cev_adtr_home_page_week:
                        cev_adtr_home_page_week.setText((String) jsondata);
                        break;
                    case R.id.cev_adtr_home_page_year:
                        cev_adtr_home_page_year.setText((String) jsondata);
                        break;
                }
            }
        });
    }

    //获取在校学年
    private void getArea() {
        ServiceUtils serviceUtils = new ServiceUtils();
        // Requests the "chargeYear" dictionary through a new ServiceUtils; the result comes back
        // through the callback set on it.
        serviceUtils.getDicTionList(context, "chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object jsondata) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(jsondata));
                // Only the status "ok" fills the list; any other status leaves the year options as
                // they were.
                if ("ok".equals(status)) {
                    ledLocalList = (List) jsondata;
                    for (int i = 0; i < ledLocalList.size(); i++) {
                        // Each entry adds its dataValue, for example three entries give three year
                        // options. The list is appended to and never cleared, so every callback
                        // adds its entries.
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(cev_adtr_home_page_year, smsSel);
                }
            }
        });
    }


    /**
     * Empty fields are sent as empty strings, and sign is always 1; finish removes this screen, so
     * going back from the results skips it.
     */
    @OnClick({R.id.btn_home_page_asl})
    public void onclick() {
        Intent intent = new Intent(this, PocketClassActivity.class);
        intent.putExtra("title", et_search.getText().toString());
        intent.putExtra("xn", cev_adtr_home_page_year.getText().toString());
        intent.putExtra("xq", cev_adtr_home_page_term.getText().toString());
        intent.putExtra("zc", cev_adtr_home_page_week.getText().toString());
        intent.putExtra("sign", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * These interface callbacks have empty bodies, so any reply routed to them has no effect on
     * this screen.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int operation) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String tag, String message, List<?> data) {

    }

    @Override
    public void onSuccess(Object result, String actionId) {

    }

    @Override
    public void onError(final String errorCode, final String message) {

    }
}
