/*
 * Shows the details of one reward application and lets the user open an approval screen for it.
 * init binds the views, reads a record id and a process id from the arguments, shows a loading
 * dialog and asks the presenter to fetch. responseSuccess, the ResponseDataInterface callback,
 * stores the returned entity in data, shows one of six detail views chosen by the entity's tag,
 * and fills the status and type text. The approve button copies that stored entity, with the
 * current user set as approver, into an Intent for ApprovalOption. The RawardDetiallmpl made in
 * createPresenter is shared state that init sets up before the fetch.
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
import com.velnovan.smart.teacher.activity.db.bean.raward.CreatAwardEntity;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.RawardDetiallmpl;
import com.velnovan.smart.teacher.activity.response.RewardDetialResponseEntity;
import com.velnovan.smart.teacher.activity.widget.detial.AcademicScholarDetialShipView;
import com.velnovan.smart.teacher.activity.widget.detial.ExcellentStudentsDetialView;
import com.velnovan.smart.teacher.activity.widget.detial.GoodStudentsDetialView;
import com.velnovan.smart.teacher.activity.widget.detial.NewjoinScholarDetialView;
import com.velnovan.smart.teacher.activity.widget.detial.ScholarShipDetialView;
import com.velnovan.smart.teacher.activity.widget.detial.StudyAwardDetialView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.utils.log.LogOperate;

public class RawardDetialFragment extends GTBaseFragment implements ILibView, ResponseDataInterface {


    private String detialId;

    /**
     * No arguments are set here, so unless the caller adds them, init leaves detialId and
     * processId null and never calls setId.
     */
    public static RawardDetialFragment newInstance() {
        return new RawardDetialFragment();
    }

    /**
     * These fields are filled only when init calls ButterKnife.bind and are cleared again by
     * unbind. Some field names differ from their ids, for example the nsdv id binds
     * stv_acr_chose_njsv.
     */
    @BindView(R.id.stv_acr_chose_nsdv)
    NewjoinScholarDetialView stv_acr_chose_njsv;
    @BindView(R.id.stv_acr_chose_adv)
    StudyAwardDetialView stv_acr_chose_sa;
    @BindView(R.id.stv_acr_chose_gsdv)
    GoodStudentsDetialView stv_acr_chose_gv;

    @BindView(R.id.stv_acr_chose_ssd)
    ScholarShipDetialView scholarShipView;

    @BindView(R.id.stv_acr_chose_asdv)
    AcademicScholarDetialShipView stv_acr_chose_ass;

    @BindView(R.id.stv_acr_chose_esdv)
    ExcellentStudentsDetialView stv_acr_chose_esv;

    @BindView(R.id.tv_frd_status)
    TextView tv_frd_status;
    @BindView(R.id.tv_frd_type)
    TextView tv_frd_type;


    /**
     * Created in createPresenter and used directly in init, so it must exist before init runs.
     */
    private RawardDetiallmpl rawardDetiallmpl;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The fragment passes itself as the second argument, along with the host activity.
        rawardDetiallmpl=new RawardDetiallmpl(activity,this);
        return new ILibPresenter<ILibView>(rawardDetiallmpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fragment_raward_detial);
    }

    /**
     * Left empty; the loading dialog is shown in init and dismissed in responseSuccess instead.
     */
    @Override
    public void hideLoading(String b, String t, List<?> data) {

    }

    @Override
    public void showLoading() {

    }
    /**
     * Stays null until init binds, which is why onDestroyView checks it first.
     */
    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**
     * Read only from the arguments and passed on unchanged as the "processId" extra of the
     * approval Intent.
     */
    private String processId;
    @Override
    protected void init() {
        // Binding has to come before btn_lfh is used below, because that field is null until bind
        // runs.
        unbinder = ButterKnife.bind(this, view);
        // Arguments are optional; without them both ids stay null and the presenter gets no id.
        if(getArguments()!=null)
        {
            detialId=getArguments().getString("AWARDF_ID");
            processId=getArguments().getString("PROCESS_ID");
            rawardDetiallmpl.setId(detialId);
        }
        // The dialog stays up until responseSuccess cancels it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The flag and id are set on rawardDetiallmpl before fetch, so the request uses them.
        rawardDetiallmpl.setFlg(1);
        iLibPresenter.fetch();
        btn_lfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the current system user's id on the stored entity itself, so the change
                // stays in data after the click.
                data.setApprovedPersonnel(GT_Config.sysUser.getId());
                Intent intent = new Intent(context, ApprovalOption.class);
                BaseDetailModel model = new BaseDetailModel();
                // Converting to a JSON string and parsing it back turns the entity, approver
                // included, into a JSONObject for the Intent.
                model.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
                intent.putExtra("approval_model","oa");
                intent.putExtra("approval_url","studentRewardBasic/complete");
                intent.putExtra("processId",processId);
                intent.putExtra("bean",model.getBean());
                intent.putExtra("businews","studentRewardBasic");
                // Uses request code 10, and the host activity is finished right after the launch.
                startActivityForResult(intent, 10);
                getActivity().finish();
            }
        });
    }
    @BindView(R.id.btn_lfh)
    Button btn_lfh;

    /**
     * Null until a response arrives; it holds the last loaded entity that the approve button sends
     * on.
     */
    private CreatAwardEntity data;
    /**
     * Shows exactly one detail view for a known tag and fills it with data. For example, tag "4"
     * hides the other five views, shows stv_acr_chose_sa and calls its detialData. Any tag not
     * listed, such as "2", leaves every view as it was and fills none.
     */
    private void visibleLayout(String status, CreatAwardEntity data) {
        LogOperate.e("数据===" + status);
        switch (status) {
            case "5":
                stv_acr_chose_njsv.setVisibility(View.VISIBLE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                stv_acr_chose_njsv.detialData(data);
                break;
            case "4":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.VISIBLE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                stv_acr_chose_sa.detialData(data);
                break;
            case "3":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.VISIBLE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                stv_acr_chose_gv.detialData(data);
                break;
            case "1":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.VISIBLE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                scholarShipView.detialData(data);
                break;
            case "6":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.VISIBLE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                stv_acr_chose_ass.detialData(data);
                break;
            case "7":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.VISIBLE);
                stv_acr_chose_esv.detialData(data);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is cancelled first, whatever the reply holds; requestCode is not checked.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {
        DialogUtils.cencelLoadingDialog();
        // The instanceof test already fails for null, so a null entity or a reply of another type
        // changes nothing on screen.
        if(entity!=null&&entity instanceof RewardDetialResponseEntity)
        {
            RewardDetialResponseEntity t = (RewardDetialResponseEntity) entity;
            data=t.getData();
            if(data!=null)
            {
                // The tag chooses the detail view, while the status and type text are set on every
                // successful load.
                visibleLayout(data.getTag(), data);
                tv_frd_status.setText(data.getApplyStatus());
                tv_frd_type.setText(data.getRewardName());
            }
        }
    }
}
