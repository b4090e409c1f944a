package lib.goaltall.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * Base of the library's fragments. onCreateView makes the presenter (createPresenter), attaches
 * the fragment to it when it is an ILibView, takes the view from setLayout and lets the fragment
 * set itself up (init). lazyLoad runs each time the fragment is shown to the user once its view
 * exists (a pager's page when it is swiped to; a plain fragment right after init).
 */
public abstract class GTBaseFragment extends Fragment {

    protected Context context;
    protected Activity activity;
    protected View view;
    protected ILibPresenter<ILibView> iLibPresenter;
    private ViewGroup container;
    private boolean prepared;

    protected abstract ILibPresenter<ILibView> createPresenter();

    protected abstract View setLayout(LayoutInflater inflater);

    protected abstract void init();

    protected void lazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        iLibPresenter = createPresenter();
        if (iLibPresenter != null && this instanceof ILibView) {
            iLibPresenter.attachView((ILibView) this);
        }
        view = setLayout(inflater);
        init();
        prepared = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
        return view;
    }

    /** The given layout, inflated for this fragment's container. */
    protected View getLayoutView(LayoutInflater inflater, @LayoutRes int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && prepared) {
            lazyLoad();
        }
    }

    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            LKToastUtil.showToastShort(msg);
        }
    }

    @Override
    public void onDestroyView() {
        prepared = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (iLibPresenter != null) {
            iLibPresenter.detachView();
        }
        super.onDestroy();
    }
}
