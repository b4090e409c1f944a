/*
 * Collects an approval decision and sends it through ApprovalOptionImpl, whose flag picks the
 * request. Flag 2 fetches the next step's candidates when the screen opens, 4 fetches the users an
 * application can be returned to when the return row is tapped, and 1 sends the decision. Every
 * reply comes back to hideLoading as a type string: "nextuser", "turnuser", "subok" or "err". The
 * next approver or return user is picked in ApprovalRadioActivity and comes back through
 * onActivityResult under its request code. The model keeps the picked ids for the submit.
 */
package lib.goaltall.core.common_moudle.activity.proc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.TeacherListBean;
import lib.goaltall.core.common_moudle.model.ApprovalOptionImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

/**
 * Decides an application: 通过 (with the next step's approver picked when the step has several
 * candidates), 不通过, or 驳回 (back to the applicant, or to a user of an earlier step picked in
 * ApprovalRadioActivity). Refusing and returning need an opinion; approving without one says
 * 同意. The decision goes to "approval_url" of "approval_model" with the "processId" and the
 * application "bean"; when it is taken the lists are marked for reloading (GT_Config.IS_REFSH)
 * and the screen closes with RESULT_OK.
 */
public class ApprovalOption extends GTBaseActivity implements ILibView {

    /**
     * Request codes that tell onActivityResult which picker answered.
     */
    static final int REQ_NEXT_USER = 1;
    static final int REQ_RETURN_USER = 2;

    RadioGroup rgResult;
    LinearLayout layNext;
    TextView tvNextUser;
    LinearLayout layBack;
    TextView tvBackUser;
    EditText etOpinion;
    Button btnSub;

    ApprovalOptionImpl approvalOptionImpl;
    /**
     * Task name handed to the return-user picker as "tastname".
     */
    String businews;
    /**
     * Candidates for the next step; the list is empty until the flag 2 reply, so the next-user row
     * stays hidden until then.
     */
    List<TeacherListBean> nextUsers = new ArrayList<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        approvalOptionImpl = new ApprovalOptionImpl();
        return new ILibPresenter<>(approvalOptionImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_approval_option);
    }

    @Override
    protected void init() {
        initHead("审批", 1, 0);
        rgResult = findViewById(R.id.rg_result);
        layNext = findViewById(R.id.lay_next);
        tvNextUser = findViewById(R.id.tv_next_user);
        layBack = findViewById(R.id.lay_back);
        tvBackUser = findViewById(R.id.tv_back_user);
        etOpinion = findViewById(R.id.et_opinion);
        btnSub = findViewById(R.id.btn_sub);

        Intent it = getIntent();
        businews = it.getStringExtra("businews");
        approvalOptionImpl.setModel(it.getStringExtra("approval_model"));
        approvalOptionImpl.setUrl(it.getStringExtra("approval_url"));
        approvalOptionImpl.setProcessId(it.getStringExtra("processId"));
        Serializable bean = it.getSerializableExtra("bean");
        // fastjson's toJSON turns the serialized bean into a JSONObject; a missing bean becomes an
        // empty one, so the model always gets a body.
        approvalOptionImpl.setBean(bean == null ? new JSONObject() : (JSONObject) JSON.toJSON(bean));

        rgResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showRows();
            }
        });
        layNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, ApprovalRadioActivity.class);
                in.putExtra("sign", 1);
                // Copied into an ArrayList so the extra goes in as a Serializable.
                in.putExtra("info", new ArrayList<>(nextUsers));
                startActivityForResult(in, REQ_NEXT_USER);
            }
        });
        layBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 4 asks for the users of earlier steps; the picker opens only when the
                // "turnuser" reply has some.
                approvalOptionImpl.setFlg(4);
                iLibPresenter.fetch();
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub();
            }
        });
        // Runs once before any reply so the rows match the default choice; with no candidates yet,
        // the next-user row stays hidden.
        showRows();

        // Flag 2 runs silently: showLoading shows no dialog for it, and hideLoading shows no toast
        // for its errors.
        approvalOptionImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    /**
     * Maps the checked button to the comment type; anything other than the refuse and return
     * buttons, no check included, counts as 通过.
     */
    private String result() {
        int id = rgResult.getCheckedRadioButtonId();
        if (id == R.id.rb_nopass) {
            return "不通过";
        } else if (id == R.id.rb_back) {
            return "驳回";
        }
        return "通过";
    }

    private void showRows() {
        String result = result();
        // The next-user row shows only for 通过 with at least one candidate; the return row shows
        // only for 驳回.
        layNext.setVisibility("通过".equals(result) && !nextUsers.isEmpty() ? View.VISIBLE : View.GONE);
        layBack.setVisibility("驳回".equals(result) ? View.VISIBLE : View.GONE);
    }

    private void sub() {
        String result = result();
        String opinion = etOpinion.getText().toString().trim();
        // Only 通过 may go without an opinion.
        if (!"通过".equals(result) && TextUtils.isEmpty(opinion)) {
            toast("请输入审批意见!");
            return;
        }
        // With one candidate, the "nextuser" reply has already set the id; with none, there is
        // nothing to pick. Example: three candidates and none picked stops here with a toast.
        if ("通过".equals(result) && nextUsers.size() > 1 && TextUtils.isEmpty(approvalOptionImpl.getNextUserId())) {
            toast("请选择下一审批人!");
            return;
        }
        approvalOptionImpl.setCommentType(result);
        // An empty opinion can reach this line only for 通过, so 同意 is written only on approvals.
        approvalOptionImpl.setMessage(TextUtils.isEmpty(opinion) ? "同意" : opinion);
        approvalOptionImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        // Flags 1 and 4 get a dialog; the startup flag 2 does not.
        if (approvalOptionImpl.getFlg() != 2) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(type)) {
            // Without candidates of a next step the decision goes on as it is; only the user's
            // own requests report their failure.
            if (approvalOptionImpl.getFlg() != 2) {
                toast(msg);
            }
        } else if ("nextuser".equals(type)) {
            nextUsers = approvalOptionImpl.getNextUserList();
            // A single candidate is taken as the next approver at once, so sub won't ask for a
            // pick; with several, the user must choose.
            if (nextUsers.size() == 1) {
                approvalOptionImpl.setNextUserId(nextUsers.get(0).getUserId());
                tvNextUser.setText(nextUsers.get(0).getUserName());
            }
            showRows();
        } else if ("turnuser".equals(type)) {
            // With no earlier-step users, no picker opens and no return user is set.
            if (approvalOptionImpl.getTurnUserList().isEmpty()) {
                toast("没有可驳回的审批人,将驳回至申请人");
                return;
            }
            Intent in = new Intent(context, ApprovalRadioActivity.class);
            in.putExtra("sign", 0);
            in.putExtra("attName", "realName");
            in.putExtra("tastname", businews);
            // Here sign is 0, against 1 for the next-user picker, and the process id goes along as
            // this screen received it.
            in.putExtra("returnStep", "");
            in.putExtra("processId", getIntent().getStringExtra("processId"));
            in.putExtra("info", new ArrayList<>(approvalOptionImpl.getTurnUserList()));
            startActivityForResult(in, REQ_RETURN_USER);
        } else if ("subok".equals(type)) {
            toast(msg);
            // Both flags are set before finish so they are already in place when the caller
            // resumes.
            GT_Config.IS_REFSH = true;
            GT_Config.IS_REFSH_FLG = 1;
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the previous choice in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQ_NEXT_USER) {
            // The next-user picker answers with "infoid" and "infoName"; the id goes to the model
            // for the check in sub and for the request.
            approvalOptionImpl.setNextUserId(data.getStringExtra("infoid"));
            tvNextUser.setText(data.getStringExtra("infoName"));
        } else if (requestCode == REQ_RETURN_USER) {
            // The return picker answers with a SysUser under "info", and its id is what the model
            // keeps.
            SysUser user = (SysUser) data.getSerializableExtra("info");
            approvalOptionImpl.setReturnUserId(user.getId());
            tvBackUser.setText(user.getRealName());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
