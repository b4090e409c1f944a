/*
 * Shows the "更多功能" menu list and refreshes it in stages through handler messages. init sends
 * message 0, which builds the local menu into the adapter, and then message 1, which sets flag 1
 * on the model and fetches. An "ok" result copies statuses and menu into the adapter and sends
 * message 2, which fetches again with flag 2. A "work" result sets the adapter's red-point state,
 * and "err" shows the message as a toast.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.MoreFunAdapter;
import com.velnovan.smart.teacher.activity.model.MoreFunImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class MoreFun extends GTBaseActivity implements ILibView {

    MoreFunAdapter funAdapter;
    @BindView(R.id.common_list)
    ListView listv;
    MoreFunImpl moreFunImpl;
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    moreFunImpl.buildMenuData();
                    funAdapter.setData(moreFunImpl.getMenuList());
                    break;
                case 1:
                    moreFunImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    moreFunImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * Creates the model before the presenter and gives it this activity as context, so the handler
     * and hideLoading can use moreFunImpl.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        moreFunImpl = new MoreFunImpl();
        moreFunImpl.setContext(this);
        return new ILibPresenter<ILibView>(moreFunImpl);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("更多功能", 1, 0);
        funAdapter = new MoreFunAdapter(this);
        listv.setAdapter(funAdapter);
        // Both messages are queued on the main thread in order, so the local menu exists before
        // the first fetch.
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        // Comparing against the literal keeps a null status safe; any status other than ok, work
        // or err is ignored.
        if ("ok".equals(status)) {
            this.funAdapter.setStatusMap(moreFunImpl.getStatusMap());
            this.funAdapter.setData(moreFunImpl.getMenuList());
            handler.sendEmptyMessage(2);
        } else if ("work".equals(status)) {
            this.funAdapter.setPont(moreFunImpl.isRedPoint());
        } else if ("err".equals(status)) {
            toast(msg);
        }
    }
}
