/*
 * Shows the notices sent to the user in two tabs, 未读 and 已读, each a BaseListTabsFragment with its
 * own adapter. The tab index, 0 or 1, is both the model flag for its list request and the index
 * into the model's page array, while flag 2 marks one notice read. A TabListen per tab turns the
 * fragment's pull, load-more, show and tap events into loads. Every response comes back through
 * childHideLoading, which redraws both tabs from the model's two lists. Marking a notice read,
 * here or through the detail page's broadcast, reloads page 1 of both tabs.
 */
package lib.goaltall.core.common_moudle.activity.oa.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.common_moudle.model.oa.notice.NoticeReceveImpl;

/**
 * 通知管理：发给我的通知，分未读、已读两页；打开一条即标为已读。
 */
public class NoticeManagerAvtivity extends BasicListTabs<NoticeReceveImpl> {

    BaseListTabsFragment<NoticeReceve> f1;
    BaseListTabsFragment<NoticeReceve> f2;
    NoticeAdapter vp1;
    NoticeAdapter vp2;
    NoticeReceveImpl noticeReceveImpl;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    BroadcastReceiver receiver;
    /** 正在下拉或上拉的那一页的刷新控件 */
    RefreshLayout refreshLay;

    @Override
    public NoticeReceveImpl createModel() {
        noticeReceveImpl = new NoticeReceveImpl();
        return noticeReceveImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "通知管理";
    }

    @Override
    public void buildTabs() {
        inList.add("未读");
        inList.add("已读");
    }

    @Override
    public void buildFragment() {
        // f1 is the 未读 tab and f2 the 已读 tab, in the order of buildTabs.
        f1 = BaseListTabsFragment.newInstance("1");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        vp1 = new NoticeAdapter(context);
        vp2 = new NoticeAdapter(context);
    }

    @Override
    protected void initData(NoticeReceveImpl impl) {
        // The index passed here is that tab's flag and page slot, so f1 must get 0 and f2 must get
        // 1.
        f1.setI(new TabListen(0, f1, vp1));
        f2.setI(new TabListen(1, f2, vp2));
        // 通知详情页把通知标为已读后以 "ref_list" 通知这里重新加载
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ref_list".equals(intent.getStringExtra("arg"))) {
                    // Both tabs restart at page 1, because the notice read leaves one list and
                    // joins the other.
                    load(1, 1);
                    load(0, 1);
                }
            }
        };
        registerReceiver(receiver, new IntentFilter("BOARD_NOTICE_RECEVE_ACTIVITY"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void childShowLoading() {
        // upAndDown 0 means the load was not started by a gesture, so a blocking dialog is shown.
        // Gesture loads rely on the refresh control's indicator.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String result, String msg, List data) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay is the control of the tab pulled last. It is finished with a 500 ms delay,
        // matching the gesture recorded in upAndDown.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // Reset after every response, so the next load that is not a gesture shows the dialog
        // again.
        upAndDown = 0;
        if ("err".equals(result)) {
            toast(msg);
        } else if ("ok".equals(result)) {
            // 两页的列表各自保存，一次回来的可能是任一页
            show(f1, vp1, noticeReceveImpl.getnList1());
            show(f2, vp2, noticeReceveImpl.getnList2());
        } else if ("updateOk".equals(result)) {
            // 已读一条后两页都重新从第一页加载
            load(1, 1);
            load(0, 1);
        }
    }

    private void show(BaseListTabsFragment<NoticeReceve> f, NoticeAdapter vp, List<NoticeReceve> list) {
        // The adapter is attached on first display, once the fragment's list view exists.
        if (f.getListV() != null && f.getListV().getAdapter() == null) {
            f.getListV().setAdapter(vp);
        }
        vp.setData(list);
        f.noDataUI(list);
    }

    private void load(int tab, int page) {
        // Writes the page into the tab's slot before the fetch; for example, load(1, 3) sets
        // pageNum[1] to 3 and flag 1.
        noticeReceveImpl.getPageNum()[tab] = page;
        noticeReceveImpl.setFlg(tab);
        iLibPresenter.fetch();
    }

    /**
     * 一页的下拉、上拉、显示和点击
     */
    class TabListen implements LibBaseCallback {
        int tab;
        BaseListTabsFragment<NoticeReceve> f;
        NoticeAdapter vp;

        TabListen(int tab, BaseListTabsFragment<NoticeReceve> f, NoticeAdapter vp) {
            this.tab = tab;
            this.f = f;
            this.vp = vp;
        }

        @Override
        public void callback(String type, Object object) {
            if ("down".equals(type)) {
                upAndDown = 1;
                refreshLay = (RefreshLayout) object;
                // Pull down restarts this tab at page 1.
                load(tab, 1);
            } else if ("up".equals(type)) {
                upAndDown = 2;
                refreshLay = (RefreshLayout) object;
                // Load more asks for this tab's next page only (page 2 becomes 3); the other tab's
                // page is untouched.
                load(tab, noticeReceveImpl.getPageNum()[tab] + 1);
            } else if ("show".equals(type)) {
                // Page 1 is loaded only when the tab becomes visible with an empty list, so a tab
                // that is already filled is not reloaded.
                if (vp.getLi() == null || vp.getLi().size() <= 0) {
                    load(tab, 1);
                }
            } else if ("item_click".equals(type)) {
                // The fragment passes the tapped position as a String.
                NoticeReceve item = vp.getLi().get(Integer.parseInt((String) object));
                BrowserBean bean = new BrowserBean(item.getReceptionTitle(), item.getReceptionContent());
                bean.setFilelist(item.getAccessory());
                bean.setDatetimte(item.getCreateTime());
                bean.setAutho(item.getSender());
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "通知详情");
                intent.putExtra("item", bean);
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivity(intent);
                // Only unread notices are marked read, and the "updateOk" reply reloads both tabs.
                if ("未读".equals(item.getReadStatus())) {
                    noticeReceveImpl.setNoticeId(item.getId());
                    noticeReceveImpl.setFlg(2);
                    iLibPresenter.fetch();
                }
            }
        }
    }

    static class NoticeAdapter extends LibBaseAdapter<NoticeReceve, NoticeAdapter.ViewHolder> {

        NoticeAdapter(Context context) {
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
        }

        @Override
        public void buildAdapter(int i, ViewHolder holder) {
            NoticeReceve item = li.get(i);
            holder.title.setText(item.getReceptionTitle());
            holder.type.setText(item.getType());
            holder.user.setText(item.getSender() + "/" + item.getDeptName());
            holder.time.setText(item.getCreateTime());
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
        }
    }
}
