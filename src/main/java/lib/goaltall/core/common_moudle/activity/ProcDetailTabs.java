/*
 * Reads the extras, builds the two tabs and then fetches the process through procDetailTabsImpl
 * with the chosen model name and process id. The fetched ProcDetail reaches hideLoading, which
 * tells the detail fragment whether it may act. The flow fragment calls back with "nopass" and a
 * HistoryList to open the reason dialog. When an approval screen started with
 * BaseActivityInfoDetail.REQ_APPROVAL returns RESULT_OK, onActivityResult passes RESULT_OK on to
 * the caller and closes. The model name picked in init is given to both the flow fragment and the
 * fetch, so the two always ask about the same kind of process.
 */
package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.entrty.proc.HistoryList;
import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.common_moudle.entrty.proc.SysUserList;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.common_moudle.model.ProcDetailTabsImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

/**
 * An application's detail in two tabs, 基本详情 (the groups of the "detailModel" extra) and 流程详情
 * (the approval history of the "procId" process), titled by "pageTitle". The 审批 button shows
 * when the model allows approval and the process waits for the current user; after the approval
 * (ApprovalOption) this screen closes with RESULT_OK, so the list it came from reloads. A refused
 * or returned application shows why.
 */
public class ProcDetailTabs extends GTBaseActivity implements ILibView {

    IndicatorView tabLayout;
    ViewPager viewpager;
    String pageTitle = "";
    String procTypeName = "";
    String procId = "";
    /**
     * May be null when the caller gave no "detailModel" extra; init then falls back to the "oa"
     * model name.
     */
    BaseDetailModel procDetailModel;
    BaseActivityInfoDetail.InfoFragment detailInfo;
    ProcFlowChat procFlowChat;
    /**
     * Created in createPresenter and read again in init, to set the fetch arguments, and in
     * hideLoading, to get the loaded ProcDetail.
     */
    ProcDetailTabsImpl procDetailTabsImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        procDetailTabsImpl = new ProcDetailTabsImpl();
        return new ILibPresenter<>(procDetailTabsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_proc_detailtabs);
    }

    @Override
    protected void init() {
        pageTitle = getIntent().getStringExtra("pageTitle");
        procTypeName = getIntent().getStringExtra("procTypeName");
        procId = getIntent().getStringExtra("procId");
        procDetailModel = (BaseDetailModel) getIntent().getSerializableExtra("detailModel");
        // A missing extra or a null getModel() both give "oa"; for example, no "detailModel" extra
        // sends "oa" to both ProcFlowChat.newInstance and setModel.
        String model = procDetailModel == null || procDetailModel.getModel() == null ? "oa" : procDetailModel.getModel();
        initHead(pageTitle, 1, 0);
        tabLayout = findViewById(R.id.g_tab);
        viewpager = findViewById(R.id.g_viewpager);

        // Tab titles and fragments are matched by position, so 基本详情 is index 0 with detailInfo and
        // 流程详情 is index 1 with procFlowChat; changing one order without the other mismatches the
        // tabs.
        List<String> titleList = new ArrayList<>();
        titleList.add("基本详情");
        titleList.add("流程详情");
        tabLayout.setIndicatorTextArray(titleList);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titleList);
        detailInfo = BaseActivityInfoDetail.InfoFragment.newInstance(procDetailModel);
        procFlowChat = ProcFlowChat.newInstance(model, procId, procTypeName);
        adapter.addFragment(detailInfo);
        adapter.addFragment(procFlowChat);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
        // Only the "nopass" key is handled, and its object is cast to HistoryList; every other key
        // is ignored.
        procFlowChat.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {
                if ("nopass".equals(key)) {
                    showReason((HistoryList) obj);
                }
            }
        });

        // Both arguments are set before fetch so the request carries this screen's model and
        // process id.
        procDetailTabsImpl.setModel(model);
        procDetailTabsImpl.setProcessId(procId);
        iLibPresenter.fetch();
    }

    private void showReason(HistoryList historyList) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        // A comment type of exactly "驳回" gets the 驳回理由 heading; any other type, null included,
        // gets 拒绝理由, followed by the history message.
        String content = ("驳回".equals(historyList.getCommentType()) ? "驳回理由：\n        " : "拒绝理由：\n        ") + historyList.getMessage();
        final DialogConfrim d = new DialogConfrim(context, content, bitmap);
        d.setVisibale(0, 1);
        d.setOkText("我知道了");
        d.buildShow();
        // Any callback key from the dialog just dismisses it.
        d.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {
                d.dismiss();
            }
        });
    }

    /**
     * This screen shows no loading indicator while the process is fetched.
     */
    @Override
    public void showLoading() {
    }

    /**
     * The process is loaded: the 审批 button stays only while the current user is one of the users
     * the open step waits for.
     */
    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        ProcDetail detail = procDetailTabsImpl.getProcDetail();
        // On a failed fetch or with no detail, the fragment's act state is left as it was.
        if (!"ok".equals(type) || detail == null) {
            return;
        }
        boolean mine = false;
        // With no logged-in user or no waiting-user list, mine stays false. Example: current id
        // "u7" against listed ids "u3" and "u7" gives true; a null current id never matches.
        if (GT_Config.sysUser != null && detail.getSysUserList() != null) {
            for (SysUserList u : detail.getSysUserList()) {
                if (GT_Config.sysUser.getId() != null && GT_Config.sysUser.getId().equals(u.getId())) {
                    mine = true;
                }
            }
        }
        // Called with false as well, so a user not in the list loses the act option.
        detailInfo.setCanAct(mine);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled approval or any other request code leaves this screen open.
        if (requestCode == BaseActivityInfoDetail.REQ_APPROVAL && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
