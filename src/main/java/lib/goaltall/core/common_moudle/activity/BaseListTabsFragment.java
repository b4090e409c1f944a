package lib.goaltall.core.common_moudle.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;

/**
 * One tab of a list screen (BasicListTabs and the like): a pull-to-refresh list whose data the
 * host loads. The host hears "show" (the tab came on screen, with its type), "down" and "up" (pull
 * down to reload, pull up for the next page, with the RefreshLayout to finish) and "item_click"
 * (the row's position as a String), and puts its adapter on getListV().
 */
public class BaseListTabsFragment<T> extends GTBaseFragment {

    ListView listV;
    SmartRefreshLayout refreshLayout;
    LinearLayout nodataLay;
    String type = "";
    LibBaseCallback call;

    public static <T> BaseListTabsFragment<T> newInstance(String type) {
        BaseListTabsFragment<T> fragment = new BaseListTabsFragment<>();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return null;
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_fm_list_tabs);
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
        listV = view.findViewById(R.id.common_list);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        nodataLay = view.findViewById(R.id.nodata_lay);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                send("down", refreshLayout);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                send("up", refreshLayout);
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                send("item_click", String.valueOf(position));
            }
        });
    }

    @Override
    protected void lazyLoad() {
        send("show", type);
    }

    private void send(String action, Object data) {
        if (call != null) {
            call.callback(action, data);
        }
    }

    /**
     * Reloads the tab from its first page, as a pull down does.
     */
    public void refresh() {
        send("down", refreshLayout);
    }

    /**
     * Shows the list when it has rows, else the "no data" placeholder.
     */
    public void noDataUI(List<?> list) {
        if (listV == null) {
            return;
        }
        boolean empty = list == null || list.isEmpty();
        listV.setVisibility(empty ? View.GONE : View.VISIBLE);
        nodataLay.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public ListView getListV() {
        return listV;
    }
}
