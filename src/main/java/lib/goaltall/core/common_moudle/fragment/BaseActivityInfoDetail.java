/*
 * Hosts InfoFragment in lay_detail and relays the approval result. init takes the header title
 * from pageTitle and adds the fragment only when that container holds none yet, so a recreated
 * activity reuses the fragment the framework restored instead of stacking a second one. The
 * fragment starts ApprovalOption from this activity with REQ_APPROVAL, so the result lands here,
 * and RESULT_OK closes this page with RESULT_OK for its caller; the 登记 path skips that round trip.
 */
package lib.goaltall.core.common_moudle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.adapter.BaseInfoDetailAdapter;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

/**
 * A record's read-only detail page: the "pageTitle" extra and the groups of the "detailModel"
 * extra. Where the model allows it (isApproval 1) the bottom button acts: for 假期 (business
 * "jiaqi") it hands back opt "add" to register, for an application it opens ApprovalOption, and
 * once that approval is done this page closes with RESULT_OK.
 */
public class BaseActivityInfoDetail extends GTBaseActivity {

    /**
     * Request code for ApprovalOption; onActivityResult acts only on this code paired with
     * RESULT_OK, and any other result leaves the page open.
     */
    public static final int REQ_APPROVAL = 10;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_base_info_detail);
    }

    @Override
    protected void init() {
        initHead(getIntent().getStringExtra("pageTitle"), 1, 0);
        if (getSupportFragmentManager().findFragmentById(R.id.lay_detail) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lay_detail, InfoFragment.newInstance((BaseDetailModel) getIntent().getSerializableExtra("detailModel")))
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_APPROVAL && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The detail groups of one BaseDetailModel with its action button; also the 基本详情 tab of
     * ProcDetailTabs.
     */
    public static class InfoFragment extends GTBaseFragment {

        BaseDetailModel detailModel;
        BaseInfoDetailAdapter adapter;
        Button btnSub;
        /**
         * Defaults to true, so unless setCanAct lowers it the button depends only on isApproval
         * and the status.
         */
        boolean canAct = true;

        /**
         * Passes the model through fragment arguments rather than a constructor, so the framework
         * can rebuild the fragment with the same model; a null model is allowed and hides the
         * button.
         */
        public static InfoFragment newInstance(BaseDetailModel detailModel) {
            InfoFragment fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("detailModel", detailModel);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected ILibPresenter<ILibView> createPresenter() {
            return null;
        }

        @Override
        protected View setLayout(LayoutInflater inflater) {
            return getLayoutView(inflater, R.layout.common_fm_base_info_detail);
        }

        @Override
        protected void init() {
            detailModel = getArguments() == null ? null : (BaseDetailModel) getArguments().getSerializable("detailModel");
            ListView listV = view.findViewById(R.id.lay_list);
            btnSub = view.findViewById(R.id.btn_sub);
            adapter = new BaseInfoDetailAdapter(context);
            listV.setAdapter(adapter);
            if (detailModel == null) {
                btnSub.setVisibility(View.GONE);
                return;
            }
            adapter.setData(detailModel.getGroupList());
            // jiaqi gets 登记, and any other value, null included, gets 审批; calling equals on the
            // constant keeps a null business from throwing.
            btnSub.setText("jiaqi".equals(detailModel.getBusiness()) ? "登记" : "审批");
            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sub();
                }
            });
            // setCanAct may run before init, while btnSub is still null and showSub returns early,
            // so the rule is applied again here with the stored flag.
            showSub();
        }

        /**
         * Whether the current user may act on the record now (ProcDetailTabs asks the process).
         */
        public void setCanAct(boolean canAct) {
            this.canAct = canAct;
            showSub();
        }

        /**
         * Shows the button only when all three hold: isApproval is 1, canAct is true, and the
         * status is none of 审批完成, 审批结束 or 不通过. Example: isApproval 1, canAct true and a null
         * status show it; the same with 不通过 hides it.
         */
        private void showSub() {
            if (btnSub == null || detailModel == null) {
                return;
            }
            String status = detailModel.getApplyStatus();
            boolean ended = "审批完成".equals(status) || "审批结束".equals(status) || "不通过".equals(status);
            btnSub.setVisibility(detailModel.getIsApproval() == 1 && canAct && !ended ? View.VISIBLE : View.GONE);
        }

        /**
         * For jiaqi it only hands opt add back to whoever started the host activity and closes it;
         * otherwise it forwards the model's fields to ApprovalOption.
         */
        private void sub() {
            Activity host = getActivity();
            if ("jiaqi".equals(detailModel.getBusiness())) {
                host.setResult(RESULT_OK, new Intent().putExtra("opt", "add"));
                host.finish();
                return;
            }
            Intent intent = new Intent(context, ApprovalOption.class);
            intent.putExtra("approval_model", detailModel.getModel());
            intent.putExtra("approval_url", detailModel.getUrl());
            intent.putExtra("processId", detailModel.getProcessId());
            intent.putExtra("bean", detailModel.getBean());
            intent.putExtra("businews", detailModel.getBusiness());
            intent.putExtra("applyStatus", detailModel.getApplyStatus());
            // Started from the host activity, not the fragment, so the result arrives in the
            // host's onActivityResult under REQ_APPROVAL.
            host.startActivityForResult(intent, REQ_APPROVAL);
        }
    }
}
