/*
 * Shows one student-funding application and lets the user go on to approve it. init() binds the
 * views and reads the record and process ids from the arguments. It then sets the id and flag 2 on
 * the RawardDetiallmpl made in createPresenter, shows a loading dialog and fetches.
 * responseSuccess closes the dialog, keeps the returned SupportCreatEntity in data and shows one
 * of three detail views chosen by its tag. The button turns data into a JSON bean through
 * fastjson, opens ApprovalOption with it and finishes the host activity.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.raward.support.SupportCreatEntity;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.RawardDetiallmpl;
import com.velnovan.smart.teacher.activity.response.SupportCreatResponseEntity;
import com.velnovan.smart.teacher.activity.widget.support.FamilyHardDetialView;
import com.velnovan.smart.teacher.activity.widget.support.InspirationalScholarshipDetialView;
import com.velnovan.smart.teacher.activity.widget.support.NationalGrantsDetialView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

/**
 * description ： 资助详情
 */
public class SupportDetialFragment
        extends GTBaseFragment
        implements ILibView, ResponseDataInterface {

    /**
     * Read from the "AWARDF_ID" argument and handed to the loader before the fetch.
     */
    private String               detialId;
    /**
     * Created in createPresenter; init calls setId and setFlg on it, so it must exist before init
     * runs.
     */
    private RawardDetiallmpl       rawardDetiallmpl;
    /**
     * Holds what ButterKnife.bind returns in init; stays null if init never ran.
     */
    protected Unbinder           unbinder;
    @BindView(R.id.stv_ass_fhv)
    FamilyHardDetialView    stv_ass_fhv;
    @BindView(R.id.stv_ass_isv)
    InspirationalScholarshipDetialView stv_ass_isv;
    @BindView(R.id.stv_ass_ngv)
    NationalGrantsDetialView     stv_ass_ngv;
    @BindView(R.id.btn_lfh)
    Button                 btn_lfh;
    @BindView(R.id.tv_asd_type)
    TextView               tv_asd_type;
    @BindView(R.id.tv_fsd_status)
    TextView               tv_fsd_status;
    /** 任务id */
    private String                         processId;
    // 请求数据
    private SupportCreatEntity             data;

    public static SupportDetialFragment newInstance() {
        return new SupportDetialFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same instance is kept in rawardDetiallmpl so that init can configure it before
        // fetch; this fragment is passed to it along with the activity.
        rawardDetiallmpl = new RawardDetiallmpl(activity, this);
        return new ILibPresenter<ILibView>(rawardDetiallmpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fragment_support_detial);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when init never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void init() {
        // Must run first: the click listener below and responseSuccess both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Without arguments no id is set on the loader and processId stays null, yet the fetch
        // below still runs.
        if (getArguments() != null) {
            detialId = getArguments().getString("AWARDF_ID");
            processId = getArguments().getString("PROCESS_ID");
            rawardDetiallmpl.setId(detialId);
        }
        // This dialog is cancelled in responseSuccess.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The flag is set just before fetch so it applies to this request.
        rawardDetiallmpl.setFlg(2);
        iLibPresenter.fetch();

        btn_lfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a response has filled data, a click does nothing.
                if (data == null) {
                    return;
                }
                BaseDetailModel model = new BaseDetailModel();
                // Writes the current user's id into the shared data object before serializing it,
                // so the bean sent on carries it and data itself stays changed.
                data.setApprovedPersonnel(GT_Config.sysUser.getId());
                // Serializing to a string and parsing it back turns the entity into a JSONObject
                // for the model's bean.
                model.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));

                Intent intent = new Intent(context, ApprovalOption.class);
                intent.putExtra("approval_model", "oa");
                intent.putExtra("approval_url", "studentFundingBasic/complete");
                intent.putExtra("processId", processId);
                intent.putExtra("bean", model.getBean());
                intent.putExtra("businews", "studentFundingBasic");
                startActivityForResult(intent, 10);
                // The host activity is finished right after the approval screen starts, so this
                // detail screen is not shown again after approval.
                getActivity().finish();
            }
        });
    }

    /**
     * Left empty; loading is shown in init and closed in responseSuccess through DialogUtils.
     */
    @Override
    public void hideLoading(String reqId, String hide, List<?> o) {


    }

    @Override
    public void showLoading() {

    }

    /**
     * @Despriction 根据标记显示不同View
     */
    private void visibleLayout(String tag,
            SupportCreatEntity data) {
        // Tag "11" shows stv_ass_isv, "12" and "13" share stv_ass_ngv, and "14" shows stv_ass_fhv,
        // each filled with the same data. Any other tag changes no visibility and fills nothing,
        // and a null tag makes the switch throw NullPointerException.
        switch (tag) {
            case "11":
                stv_ass_isv.setVisibility(View.VISIBLE);
                stv_ass_ngv.setVisibility(View.GONE);
                stv_ass_fhv.setVisibility(View.GONE);

                stv_ass_isv.detialData(data);
                break;
            case "12":
            case "13":
                stv_ass_isv.setVisibility(View.GONE);
                stv_ass_ngv.setVisibility(View.VISIBLE);
                stv_ass_fhv.setVisibility(View.GONE);

                stv_ass_ngv.detialData(data);
                break;
            case "14":
                stv_ass_isv.setVisibility(View.GONE);
                stv_ass_ngv.setVisibility(View.GONE);
                stv_ass_fhv.setVisibility(View.VISIBLE);

                stv_ass_fhv.detialData(data);
                break;
        }


    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int i) {
        // Closed before any checks, so the dialog goes away even when the response is null or of
        // another type.
        DialogUtils.cencelLoadingDialog();
        if (gtBaseResponDataEntity != null) {
            // Responses of other types are ignored and leave the screen as it is.
            if (gtBaseResponDataEntity instanceof SupportCreatResponseEntity) {
                SupportCreatResponseEntity entity = (SupportCreatResponseEntity) gtBaseResponDataEntity;
                data = entity.getData();

                // Status and type text are set only when the response carries data; otherwise data
                // becomes null and the button does nothing.
                if (data != null) {
                    visibleLayout(data.getTag(), data);
                    tv_fsd_status.setText(data.getApplyStatus());
                    tv_asd_type.setText(data.getFundingName());
                }
            }
        }
    }
}
