/*
 * Gives the app's fragments a shared base that inflates and binds the layout, then runs initView
 * and addListener. It calls loadData once the fragment is both created and visible. Visibility
 * comes from setUserVisibleHint (used in view pagers) and from onHiddenChanged (used with
 * show/hide). The view-created flag is set from onCreateView and cleared in onDestroyView. The
 * load-completed flag stops a second load through setUserVisibleHint. showToast and loginTip
 * mirror the activity base, closing the host activity when the login dialog is confirmed.
 */
package com.velnovan.smart.teacher.activity.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.utils.LKToastUtil;

public abstract class BaseFragment extends Fragment implements OnSubscriber {
    public Context context;
    /**
     * fragment对用户可见
     */
    public boolean isUIVisible;
    /**
     * fragment View 创建完成
     */
    public boolean isViewCreated;
    /**
     * 数据加载完成
     */
    protected boolean isLoadCompleted;
    public Activity mActivity;
    /**
     * fragment的根View
     */
    private View rootView;
    protected Unbinder unbinder;
    @Override
    public void setUserVisibleHint(boolean isUIVisible) {
        //fragment是否可见
        super.setUserVisibleHint(isUIVisible);
        this.isUIVisible = isUIVisible;
        // A load needs a visible fragment, an existing view and no earlier load. For example, if
        // the hint turns true before onCreateView, nothing loads here and onActivityCreated does
        // the load instead. A later true hint with isLoadCompleted already set is ignored.
        if (this.isUIVisible && isViewCreated && (this.isUIVisible && !isLoadCompleted)) {
            isLoadCompleted = true;
            loadData();
        }
    }
    //执行完onCreate()和onCreateView()后，系统会回调此函数
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // Covers a fragment that was already visible when its view was made. This path does not
        // check isLoadCompleted, so a recreated view that is visible loads again.
        if (isViewCreated && isUIVisible) {
            //加载数据
            loadData();
            //数据加载完毕,恢复标记,防止重复加载
            isLoadCompleted = true;
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mActivity = getActivity();
        initView();
        addListener();
        // Set last so that setUserVisibleHint cannot start a load before initView and addListener
        // have run.
        isViewCreated = true;
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * hide和show会调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the flag changes here. Showing a hidden fragment does not call loadData.
        this.isUIVisible = !hidden;//是否可见跟是否显示是相反的
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        // getViewByRes, getValuesColor and loginTip all read this field, so they need the fragment
        // to be attached.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops setUserVisibleHint from loading into a destroyed view.
        // isLoadCompleted stays true.
        isViewCreated = false;
        if(unbinder!=null){
            unbinder.unbind();
        }

    }

    /**
     * 控件初始化
     */
    protected abstract void initView();

    /**
     * 监听设置
     */
    protected abstract void addListener();

    /**
     * 加载布局文件id
     *
     * @return id
     */
    protected abstract int getLayoutId();

    protected abstract void loadData();


    public View getViewByRes(@LayoutRes int resId){
        return LayoutInflater.from(context).inflate(resId,null);
    }
    public String getTv(TextView tv) {
        return tv == null? "" :tv.getText().toString().trim();
    }
    public int getValuesColor(int resId){
        return context.getResources().getColor(resId);
    }

    public void showToast(String s) {
        if(!TextUtils.isEmpty(s)){
            // Same routing as the activity base, except that 403 shares the generic retry message
            // with 404 and 500.
            if(s.startsWith("401:")){
                loginTip();
            }else if(s.startsWith("403") || s.startsWith("404") || s.startsWith("500")){
                LKToastUtil.showToastShort("系统异常，请稍后重试");
            }else{
                LKToastUtil.showToastShort(s);
            }
        }
    }
    public void loginTip(){
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        DialogConfrim dc = new DialogConfrim(context,"您的登录信息已过期,或您的帐号在别处登录,请您重新登录!",b);
        dc.setVisibale(0,1);
        dc.setOkText("我知道了");
        dc.buildShow();
        dc.setI((lable, data) -> {
            dc.dismiss();
            SharePreferenceTools.delConfig("LOGIN_USER",context);
            SharePreferenceTools.delConfig("LOGIN_PASS",context);
            SharePreferenceTools.delConfig("SERVER_TOKEN",context);
            SharePreferenceTools.delConfig("SCHOOL_NUMBER",context);

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "finish_login");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);

            // The dialog can outlive the fragment's attachment, so the host activity is finished
            // only if it is still there.
            if(getActivity() != null){
                getActivity().finish();
            }
        });
    }
}
