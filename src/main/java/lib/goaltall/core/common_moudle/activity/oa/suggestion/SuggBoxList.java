/*
 * Lets the user file a suggestion and page through their earlier ones, all through one
 * SuggInfoListImpl model behind the presenter. Every request goes through load, which stores a
 * page number and a flag on the model and then calls fetch. The model's answer comes back to
 * hideLoading as a status string. The first fetch uses flag 2; its "box" reply fills the box
 * picker and then asks for page 1 of the list with flag 0. A submit uses flag 1, its "subok" reply
 * reloads page 1 the same way, and tapping a row opens ProcDetailTabs for that suggestion's
 * process.
 */
package lib.goaltall.core.common_moudle.activity.oa.suggestion;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.entrty.oa.SuggInfo;
import lib.goaltall.core.common_moudle.model.oa.SuggInfoListImpl;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 意见箱：提交一条意见(选意见箱、填名称和内容)，下面列出我提交过的意见，点开看处理详情。
 */
public class SuggBoxList extends GTBaseActivity implements ILibView {

    /**
     * Box picker; its text is set only through the dialog callback in init, from the chosen
     * Dictionary's data value.
     */
    LableWheelPicker sBox;
    LableEditText sName;
    EditText sContent;
    MyRefreshLayout refreshLayout;
    ListView listView;
    View nodata;
    SuggAdapter suggAdapter;
    /**
     * Model shared by every request of this screen; the code reads and sets its page number, flag,
     * box list, submit body and loaded rows.
     */
    SuggInfoListImpl suggInfoListImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Also kept in a field because load, btnSub and hideLoading read and set the model
        // directly, not through the presenter.
        suggInfoListImpl = new SuggInfoListImpl();
        return new ILibPresenter<ILibView>(suggInfoListImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_sugg_box_list);
    }

    @Override
    protected void init() {
        initHead("意见箱", 1, 0);
        sBox = (LableWheelPicker) findViewById(R.id.s_box);
        sName = (LableEditText) findViewById(R.id.s_name);
        sContent = (EditText) findViewById(R.id.s_content);
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refreshLayout);
        listView = (ListView) findViewById(R.id.common_list);
        nodata = findViewById(R.id.nodata_lay);
        suggAdapter = new SuggAdapter(context);
        listView.setAdapter(suggAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the one last asked for; if that fails, hideLoading steps
                // the number back so the next pull repeats it.
                load(0, suggInfoListImpl.getPageNum() + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 with list flag 0.
                load(0, 1);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current list, which hideLoading replaces
                // whole on each "ok" reply.
                SuggInfo bean = suggAdapter.getLi().get(position);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "意见详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "意见箱");
                // The model builds the detail payload from the tapped bean, with 0 as its second
                // argument.
                intent.putExtra("detailModel", suggInfoListImpl.buildDetailData(bean, 0));
                startActivity(intent);
            }
        });
        sBox.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String action, Object i) {
                // Only action "1" carries a chosen Dictionary; any other action leaves the box
                // text as it is.
                if ("1".equals(action)) {
                    sBox.setText(((Dictionary) i).getDataValue());
                }
            }
        });
        // Flag 2 starts the chain: its "box" reply loads the picker and only then asks for the
        // list.
        load(2, 1);
    }

    /**
     * Page and flag are set before fetch because the request is built from them; every refresh,
     * load-more and submit goes through here.
     */
    private void load(int flg, int page) {
        suggInfoListImpl.setPageNum(page);
        suggInfoListImpl.setFlg(flg);
        iLibPresenter.fetch();
    }

    public void btnSub(View view) {
        // The checks run box, name, content in that order and stop at the first blank one, so only
        // one toast shows.
        if (TextUtils.isEmpty(sBox.getText())) {
            toast("请选择意见箱");
            return;
        }
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入意见名称");
            return;
        }
        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入意见内容");
            return;
        }
        // The box's data value, not an id, goes under ideaboxname.
        JSONObject bean = new JSONObject();
        bean.put("ideaboxname", sBox.getText());
        bean.put("ideaName", sName.getText());
        bean.put("ideacontent", sContent.getText().toString());
        suggInfoListImpl.setBean(bean);
        // The dialog is opened only here, since showLoading is empty; hideLoading closes it for
        // every reply, list loads included.
        DialogUtils.showLoadingDialog(context, "提交中...");
        load(1, 1);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Ends both the refresh and the load-more animation, since either one may have started
        // this request.
        refreshLayout.finishRefreshAndLoadMore();
        if ("err".equals(status)) {
            // Example: a load-more set the page to 3 and failed, so it goes back to 2 and the next
            // pull asks for 3 again; page 1 is never lowered.
            if (suggInfoListImpl.getPageNum() > 1) {
                suggInfoListImpl.setPageNum(suggInfoListImpl.getPageNum() - 1);
            }
            toast(msg);
        } else if ("box".equals(status)) {
            // The picker shows each Dictionary's "dataValue" field.
            sBox.dialog.setData(suggInfoListImpl.getBoxList(), "dataValue");
            load(0, 1);
        } else if ("subok".equals(status)) {
            toast("提交成功");
            // Only name and content are cleared; the chosen box stays for the next suggestion.
            sName.setText("");
            sContent.setText("");
            load(0, 1);
        } else if ("ok".equals(status)) {
            // The adapter gets the model's whole list on each reply, so the rows shown are exactly
            // what the model holds after this page.
            List<SuggInfo> li = suggInfoListImpl.getnList();
            suggAdapter.setData(li);
            // The empty view shows when the model's list has no rows.
            nodata.setVisibility(li.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each row shows a suggestion's name, box, content and creation time, with an icon for its
     * approval status.
     */
    static class SuggAdapter extends LibBaseAdapter<SuggInfo, SuggAdapter.ViewHolder> {

        SuggAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder createHolder() {
            return new ViewHolder();
        }

        @Override
        public void findView(ViewHolder holder, View view) {
            holder.title = (TextView) view.findViewById(R.id.item_title);
            holder.type = (TextView) view.findViewById(R.id.item_type);
            holder.user = (TextView) view.findViewById(R.id.item_user);
            holder.time = (TextView) view.findViewById(R.id.item_time);
            holder.status = (ImageView) view.findViewById(R.id.item_status);
        }

        @Override
        public void buildAdapter(int i, ViewHolder holder) {
            SuggInfo item = li.get(i);
            holder.title.setText(item.getIdeaName());
            holder.type.setText(item.getIdeaboxname());
            // The view named user shows the suggestion's content, not a person.
            holder.user.setText(item.getIdeacontent());
            holder.time.setText(item.getCreateTime());
            // Status texts are matched exactly; any other value, null included, gets the waiting
            // icon.
            if ("审批完成".equals(item.getApplyStatus())) {
                holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
            } else if ("不通过".equals(item.getApplyStatus())) {
                holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            } else if ("审批中".equals(item.getApplyStatus())) {
                holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            } else {
                holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
            }
        }

        @Override
        public int getLayout() {
            return R.layout.common_notice_item;
        }

        class ViewHolder {
            TextView title;
            TextView type;
            TextView user;
            TextView time;
            ImageView status;
        }
    }
}
