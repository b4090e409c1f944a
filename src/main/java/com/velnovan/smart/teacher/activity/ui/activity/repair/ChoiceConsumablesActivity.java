/*
 * Shows a list of strings passed in through the intent extra infolist, lets the user filter it by
 * substring from the search box, and returns the tapped entry to the caller. init reads the
 * extras, wires the search listener, fills the adapter with the full list and attaches it to the
 * list view. The item click sends the choice back as extra data, using the incoming sign value as
 * the result code, then finishes. The response and loading callbacks at the end have empty bodies.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HeartToHeartTalkListlimp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class ChoiceConsumablesActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
    @BindView(R.id.et_student_name)
    EditText et_student_name;

    HeartToHeartTalkListlimp heartToHeartTalkListlimp;
    private BaseQuickAdapter<String, BaseViewHolder> consumablesAdapter;
    /**
     * Result code passed to setResult, read from extra sign in init with 0 as the default. With 0
     * the caller receives the same code as Activity.RESULT_CANCELED.
     */
    private int sign ;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter wraps the same instance held in heartToHeartTalkListlimp.
        heartToHeartTalkListlimp = new HeartToHeartTalkListlimp(this,this);
        return new ILibPresenter<>(heartToHeartTalkListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choice_student_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        sign = getIntent().getIntExtra("sign",0);
        List<String> infolist = getIntent().getStringArrayListExtra("infolist");
        initHead("选择耗材小类",1,0);
        // A null or empty list shows the no-data view. The list view is still set up below and
        // simply stays empty.
        if(null!=infolist&&infolist.size()>0){
            lv_alq_sign_into_nodata.setVisibility(View.GONE);
        }else{
            lv_alq_sign_into_nodata.setVisibility(View.VISIBLE);
        }
        et_student_name.setHint("搜索耗材小类");
        et_student_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action is handled. Returning false for other actions
                // lets the widget apply its default behavior.
                if (i == EditorInfo.IME_ACTION_SEARCH ){
                    String searName = textView.getText().toString().trim();
                    // A blank query (after trim) restores the full list. consumablesAdapter is assigned
                    // later in init, but this listener only fires after init returns.
                    if(TextUtils.isEmpty(searName)){
                        consumablesAdapter.setNewData(infolist);
                    }else{
                        // With a non-empty query and a null or empty source list, nothing changes
                        // and the adapter keeps whatever it already shows.
                        if(null!=infolist&&infolist.size()>0){
                            List<String> stringList = new ArrayList<>();
                            for (int m=0;m<infolist.size();m++){
                                // Case-sensitive substring match on the raw entries: query "ink"
                                // keeps "Printer ink" but not "Ink". Matches keep their order from
                                // the source list.
                                if(infolist.get(m).contains(searName)){
                                    stringList.add(infolist.get(m));
                                }
                            }
                            // A query with no matches sets an empty list rather than leaving the
                            // previous results on screen.
                            consumablesAdapter.setNewData(stringList);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        consumablesAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.heart_class_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_hclass_name,item);
            }
        };
        // The screen opens showing the full, unfiltered list.
        consumablesAdapter.setNewData(infolist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_choice_query.setLayoutManager(linearLayoutManager);
        rv_alq_choice_query.setAdapter(consumablesAdapter);

        consumablesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyboard may still be open from searching, so it is hidden before the
                // activity closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if(imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                Intent intent = new Intent();
                // the shown list may be filtered, so take the item from the adapter
                intent.putExtra("data",(String) adapter.getItem(position));
                // The caller gets the chosen text in extra data together with the sign value it
                // passed in, so it can tell which request this answers.
                setResult(sign,intent);
                finish();
            }
        });
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponDataEntity, int requestId) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
