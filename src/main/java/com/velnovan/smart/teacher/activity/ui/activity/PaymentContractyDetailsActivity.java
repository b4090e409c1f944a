/*
 * Shows a contract-type payment request read-only, built from a JSON string passed in the intent's
 * "data" extra. onCreate runs the base setup and then ButterKnife.bind, which fills the annotated
 * view fields. initView copies the contract fields into labelled rows, chooses between the
 * attachment grid and a no-attachment row, and lists the invoices through an adapter with an empty
 * placeholder. This screen makes no request, so the result callbacks have nothing to handle.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.utils.ParseUtils;
import lib.goaltall.core.widget.TitleView;

/**
 * 付款申请--合同型详情
 */
public class PaymentContractyDetailsActivity extends BaseActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and is null before that.
     */
    @BindView(R.id.tv_abt_title)
    TitleView tvAbtTitle;
    @BindView(R.id.cev_title_name)
    LabeTextView cevTitleName;
    @BindView(R.id.cev_title_no)
    LabeTextView cevTitleNo;
    @BindView(R.id.cev_title_price)
    LabeTextView cevTitlePrice;
    @BindView(R.id.cev_title_yfprice)
    LabeTextView cevTitleYfprice;
    @BindView(R.id.cev_title_fbf)
    LabeTextView cevTitleFbf;
    @BindView(R.id.cev_title_cbf)
    LabeTextView cevTitleCbf;
    @BindView(R.id.cev_title_qtqsf)
    LabeTextView cevTitleQtqsf;
    @BindView(R.id.cev_title_sqtype)
    LabeTextView cevTitleSqtype;
    @BindView(R.id.cev_title_fktype)
    LabeTextView cevTitleFktype;
    @BindView(R.id.cev_title_bcjsje)
    LabeTextView cevTitleBcjsje;
    @BindView(R.id.cev_title_bcsfje)
    LabeTextView cevTitleBcsfje;
    @BindView(R.id.cev_title_bcsfjedx)
    LabeTextView cevTitleBcsfjedx;
    @BindView(R.id.cev_aapa_explain)
    LabeTextView cevAapaExplain; //备注说明
    @BindView(R.id.fujian_no)
    LinearLayout fujianNo;       //无附件
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.ll_apad_file)
    LinearLayout llApadFile;         //附件
    @BindView(R.id.rv_aarp_contract_list)
    RecyclerView rvAarpContractList;  //发票列表

    /**
     * The invoice list adapter; each item is one invoice held as a JSONObject.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_contracty_detial;
    }

    @Override
    protected void initView() {

        String data = getIntent().getStringExtra("data");
        // Every row below reads a key from this object; a key absent from the JSON gives null,
        // which is passed to the row as is.
        JSONObject object = JSONObject.parseObject(data);
        // The views are null until ButterKnife.bind has run; if initView is called before that, it
        // returns here without showing anything.
        if (cevTitleName == null) {
            return;
        }
        cevTitleName.setRightText(object.getString("pactName"));//合同名称
        cevTitleNo.setRightText(object.getString("pactNumber"));//合同编号
        cevTitlePrice.setRightText(object.getString("pactMoney"));//合同金额
        cevTitleYfprice.setRightText(object.getString("paidAmount"));///已付金额
        cevTitleFbf.setRightText(object.getString("firstParty"));//发包方
        cevTitleCbf.setRightText(object.getString("secondParty"));//承包方
        cevTitleQtqsf.setRightText(object.getString("otherParty"));//其他签署方
        cevTitleSqtype.setRightText(object.getString("payType"));//申请类型
        cevTitleFktype.setRightText(object.getString("paymentType"));////付款类型
        cevTitleBcjsje.setRightText(object.getString("theSettlementAmount"));//本次结算金额
        cevTitleBcsfje.setRightText(object.getString("amountOfActualPayment"));//本次实付金额
        cevTitleBcsfjedx.setRightText(ParseUtils.digitUppercase(object.getString("amountOfActualPayment")));//本次实付金额大写
        cevAapaExplain.setRightText(object.getString("remark"));//备注说明
        //附件
        if (!TextUtils.isEmpty(object.getString("pactContent"))) {
            // A non-empty pactContent is handed to the picker as its attachment id string and
            // shows the attachment block; an empty or missing value shows the no-attachment row
            // instead.
            imgPick.setIds(object.getString("pactContent"));
            llApadFile.setVisibility(View.VISIBLE);
            fujianNo.setVisibility(View.GONE);
        } else {
            fujianNo.setVisibility(View.VISIBLE);
            llApadFile.setVisibility(View.GONE);
        }
        // Reuses the contract list item layout for invoices: the first three rows are relabelled
        // as invoice number, type and amount, and the fourth row is hidden.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.payment_apply_details_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                LabeTextView numView = helper.getView(R.id.cev_aapa_contract_num);
                LabeTextView nameView = helper.getView(R.id.cev_aapa_contract_name);
                LabeTextView qsfView = helper.getView(R.id.cev_aapa_contract_qsf);
                LabeTextView detailView = helper.getView(R.id.cev_aapa_contract_detial);

                numView.setLeftText("发票编号");
                nameView.setLeftText("发票类型");
                qsfView.setLeftText("发票金额");
                detailView.setVisibility(View.GONE);

                numView.setRightText(item.getString("invoiceNo"));
                nameView.setRightText(item.getString("invoiceType"));
                qsfView.setRightText(item.getString("invoiceAmount"));

            }
        };

        rvAarpContractList.setLayoutManager(new LinearLayoutManager(context));
        rvAarpContractList.setAdapter(adapter);
        // The adapter is bound before the empty view is set, so the placeholder shows in this
        // RecyclerView while the list has no items.
        adapter.bindToRecyclerView(rvAarpContractList);
        adapter.setEmptyView(getViewByRes(R.layout.item_empty_list));
        // When invoices is empty or missing, setNewData is never called and the empty placeholder
        // stays.
        if (!TextUtils.isEmpty(object.getString("invoices"))) {
            // The invoices value is a JSON array string, and each element becomes one JSONObject
            // row; for example, two invoices give two rows.
            List<JSONObject> datas = JSONObject.parseArray(object.getString("invoices"), JSONObject.class);
            adapter.setNewData(datas);
        }
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because binding comes after super.onCreate, the bound fields are set only once the base
        // class setup has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String url, String message) {

    }

}
