/*
 * Shows one payment application and its contract rows. initView reads the record id and process id
 * from the arguments, requests the record through ContractDataManager with the tag "details", and
 * separately fetches the workflow detail through ServiceUtils. onSuccess fills the labels, the
 * contract list and the attachment area from the returned JSON. The workflow callback decides
 * whether the submit button is shown to the signed-in user. The fields detail and details are
 * shared by these callbacks and the click listeners, and stay null until their responses arrive.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.ui.activity.PaymentContractyDetailsActivity;
import com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.ContractDataManager;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.entrty.proc.HistoryList;
import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.common_moudle.entrty.proc.SysUserList;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.utils.ParseUtils;

/**
 * 付款申请
 **/

public class paymentDetailsFragment extends BaseFragment {


    @BindView(R.id.cev_title_name)
    LabeTextView cevTitleName;

    @BindView(R.id.cev_aapa_kx_name)
    LabeTextView cevAapaKxName;
    @BindView(R.id.cev_aapa_user)
    LabeTextView cevAapaUser;
    @BindView(R.id.cev_aapa_apply_deptment)
    LabeTextView cevAapaApplyDeptment;
    @BindView(R.id.cev_aapa_phone)
    LabeTextView cevAapaPhone;
    @BindView(R.id.fujian_no)
    LinearLayout fujianNo;
    @BindView(R.id.cev_aapa_pay_money)
    LabeTextView cevAapaPayMoney;
    @BindView(R.id.rv_aarp_contract_list)
    RecyclerView rvAarpContractList;
    @BindView(R.id.cev_aapa_explain)
    LabeTextView cevAapaExplain;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.ll_apad_file)
    LinearLayout llApadFile;
    @BindView(R.id.btn_lfh)
    Button btnSub;
    Unbinder unbinder;


    /**
     * Record id read from the "AWARDF_ID" argument and sent with the "details" request.
     */
    private String detialId;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Workflow process id; it goes to the workflow lookup and to the approval screen.
     */
    private String processId;
    /**
     * Record JSON from the "details" response; it is later passed as "bean" to the approval
     * screen.
     */
    private JSONObject details;
    private ProcDetail detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_apply_detial;
    }

    @Override
    protected void initView() {
        // Without arguments no record request is made, and processId is still null when
        // getProcDetailInfo is called below.
        if (getArguments() != null) {
            detialId = getArguments().getString("AWARDF_ID");
            processId = getArguments().getString("PROCESS_ID");
            // The loading dialog is dismissed in onError or onSuccess, whichever answers the
            // request.
            DialogUtils.showLoadingDialog(context, "加载中...");
            // The fragment itself is passed as the listener, so the reply arrives in onSuccess
            // with the tag "details" or in onError.
            ContractDataManager.getInstance().paymentApplyForm(context, "details", detialId, this);
        }
        // Each row is one JSON object from the record's "children" array. It shows the pact
        // number, pact name, pactMoney and amountOfActualPayment, and fastjson's getString gives
        // null for a missing key.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.payment_apply_details_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                LabeTextView cevAapaContractNum = helper.getView(R.id.cev_aapa_contract_num);
                LabeTextView cevAapaContractName = helper.getView(R.id.cev_aapa_contract_name);
                LabeTextView cevAapaContractQsf = helper.getView(R.id.cev_aapa_contract_qsf);
                LabeTextView cevAapaContractDetial = helper.getView(R.id.cev_aapa_contract_detial);
                cevAapaContractNum.setRightText(item.getString("pactNumber"));
                cevAapaContractName.setRightText(item.getString("pactName"));
                cevAapaContractQsf.setRightText(item.getString("pactMoney"));
                cevAapaContractDetial.setRightText(item.getString("amountOfActualPayment"));
            }
        };
        rvAarpContractList.setLayoutManager(new LinearLayoutManager(context));
        rvAarpContractList.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAarpContractList);
        // The empty layout is shown while the adapter has no rows, that is, until setNewData
        // supplies the contracts.
        adapter.setEmptyView(getViewByRes(R.layout.item_empty_list));

        ServiceUtils serviceUtils = new ServiceUtils();
        //获取流程详细信息
        serviceUtils.getProcDetailInfo(context, "oa",
                processId);
        // The callback is registered after the request has been started on the same ServiceUtils
        // instance.
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String state, Object obj) {
                // Only the "ok" state is handled; on any other state the button keeps its layout
                // visibility.
                if ("ok".equals(state)) {
                    detail = (ProcDetail) obj;
                    if (detail != null) {
                        List<SysUserList> sysUserLists = detail.getSysUserList();
                        List<HistoryList> historyLists = detail.getHistoryList();
                        // The assigned users' real names are joined with commas and the trailing
                        // comma is cut, so "A" and "B" become "A,B,", then "A,B". The check below
                        // then wraps this as ",A,B,".
                        String assgin = "";
                        if (sysUserLists != null && sysUserLists.size() > 0) {
                            for (SysUserList sysUserList : sysUserLists) {
                                assgin += sysUserList.getRealName() + ",";
                            }
                            if (!Tools.isEmpty(assgin))
                                assgin = assgin.substring(0, assgin.length() - 1);
                        }
                        // The name must match a whole comma-separated entry of the joined names.
                        if (GT_Config.sysUser != null && ("," + assgin + ",").contains("," + GT_Config.sysUser.getRealName() + ",")) {
                            // When several history entries match, the loop has no break, so the
                            // last match's comment type wins. If none match, the value stays ""
                            // and the button is made visible.
                            String commentType = "";
                            if (historyLists != null && historyLists.size() > 0) {
                                for (int i = 0; i < historyLists.size(); i++) {
                                    // An entry counts only if its assignee is the current user,
                                    // its type is "请示管理" and its step is "协办部门".
                                    if (historyLists.get(i).getAssignee().equals(GT_Config.sysUser.getRealName()) && historyLists.get(i).getTypeName().equals("请示管理") &&
                                            historyLists.get(i).getActName().equals("协办部门")) {
                                        commentType = historyLists.get(i).getCommentType();
                                    }
                                }
                            }
                            // A "通过" comment hides the submit button. This only runs when the
                            // current user is among the assignees; otherwise visibility is left
                            // unchanged.
                            if (commentType.equals("通过")) {
                                btnSub.setVisibility(View.GONE);
                            } else {
                                btnSub.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });

    }


    @Override
    protected void loadData() {
    }

    @Override
    protected void addListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped contract row is serialised to a JSON string under "data" for the
                // detail screen.
                Intent intent = new Intent(context,PaymentContractyDetailsActivity.class);
                intent.putExtra("data", JSONObject.toJSONString(paymentDetailsFragment.this.adapter.getItem(position)));
                startActivity(intent);
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first pending task is checked. If its step is "财务处审批", a toast is shown
                // and the approval screen is not opened.
                if (detail != null && detail.getTaskUserDoList() != null && detail.getTaskUserDoList().size() > 0
                        && detail.getTaskUserDoList().get(0).getActName().equals("财务处审批")) {
                    showToast("请在前往PC端操作");
                    return;
                }
                // The approval screen gets the model, completion path, process id, loaded record
                // and business key. "bean" is null if the record has not loaded yet.
                Intent intent = new Intent(context, ApprovalOption.class);
                intent.putExtra("approval_model", "finance");
                intent.putExtra("approval_url", "paymentApply/complete");
                intent.putExtra("processId", processId);
                intent.putExtra("bean", details);
                intent.putExtra("businews", "paymentApply");
                // The host activity is finished right after the approval screen is started with
                // request code 10.
                startActivityForResult(intent, 10);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onError(String code, String msg) {
        // The dialog is closed before the message is shown, so a failed load leaves the fields
        // empty.
        DialogUtils.cencelLoadingDialog();
        // OnSubscriber passes the message first, so code holds the message and msg the tag.
        showToast(code);
    }

    @Override
    public void onSuccess(Object t, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only the "details" tag is handled; any other tag is ignored apart from closing the
        // dialog.
        if ("details".equals(tag)) {
            details = (JSONObject) t;
            if (details != null) {
                cevTitleName.setRightText(details.getString("paymentUid"));
                // The "children" string is parsed into a list of objects, and setNewData replaces
                // all current contract rows with it.
                List<JSONObject> contracts = JSONObject.parseArray(details.getString("children"), JSONObject.class);
                adapter.setNewData(contracts);
                cevAapaPayMoney.setRightText(details.getString("amountOfActualPayment"));
                // The same actual-payment amount also goes through ParseUtils.digitUppercase into
                // the second label.
                cevAapaKxName.setRightText(ParseUtils.digitUppercase(details.getString("amountOfActualPayment")));
                cevAapaExplain.setRightText(details.getString("remark"));
                cevAapaUser.setRightText(details.getString("userNumber"));
                cevAapaApplyDeptment.setRightText(details.getString("deptName"));
                cevAapaPhone.setRightText(details.getString("contact"));
                // The attachment ids are passed to the picker only when non-empty; otherwise the
                // no-attachment notice is shown.
                if (!TextUtils.isEmpty(details.getString("accessory"))) {
                    imgPick.setIds(details.getString("accessory"));
                    llApadFile.setVisibility(View.VISIBLE);
                    fujianNo.setVisibility(View.GONE);
                } else {
                    fujianNo.setVisibility(View.VISIBLE);
                    llApadFile.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by the base class is bound here, and the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; calling it twice would throw from the binding's
        // unbind.
        unbinder.unbind();
    }
}
