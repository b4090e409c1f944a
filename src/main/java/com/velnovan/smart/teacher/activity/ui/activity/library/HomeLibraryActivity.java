/*
 * Shows the library home screen: a banner pager filled from a server response, a five-tab news
 * pager, and buttons that open other library screens. initView sends two LibraryManager requests,
 * tagged "logo" and "banner", with this activity as the callback. Results come back through
 * onSuccess or onError and are told apart by tag. The banner adapter and onSuccess share the mData
 * list, so new banner items arrive by being appended to it and then announced to the adapter. btn1
 * relies on the bindings to attach listeners to the eight ids in its annotation, and each window
 * focus gain scrolls the page back to the top.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BannerAdpter;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BaseFragmentStateAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.LibraryDynamicFragment;
import com.velnovan.smart.teacher.activity.widget.PagerSlidingTabStrip;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.utils.LKScreenUtil;

public class HomeLibraryActivity extends BaseActivity {
    /**
     * Adapter for the banner pager; it holds mData, so items appended to that list show up after
     * notifyDataSetChanged.
     */
    private BannerAdpter bannerAdpter;
    /**
     * Index of the most recently selected news tab, written by the page listener registered in
     * initView.
     */
    private int mPosition;
    /**
     * Tab titles, matched by index with fragmentLists: the state adapter pairs entry i of one list
     * with entry i of the other.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();
    /**
     * Banner items shared with bannerAdpter; the list starts empty and only grows, because each
     * successful banner response is appended to it.
     */
    private List<BannerBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_library;
    }

    @BindView(R.id.vp_dt_psts)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp_dt_container)
    ViewPager vp_dt_container;
    @BindView(R.id.vp_fhl_banner)
    ViewPager vp_fhl_banner;
    @BindView(R.id.library_title_tm_right)
    ImageView library_title_tm_right;

    @Override
    protected void initView() {
        SerConf serConfig = GT_Config.getSerConfig(this);
        // The logo request is skipped only when a server config exists and its name exactly equals
        // the fixed string, leading space included; with no config at all the request is always
        // sent.
        if (serConfig != null) {
            if (!TextUtils.equals(" 样例院校", serConfig.getName())) {
                GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
                // The loading dialog is shown only along with the logo request, but both callbacks
                // dismiss it, so whichever response arrives first closes it.
                DialogUtils.showLoadingDialog(this, "正在加载...");
                LibraryManager.getInstance().getHomeImg(context, "logo", "E-SCHOOL-LOGO", this);
            }
        } else {
            GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
            DialogUtils.showLoadingDialog(this, "正在加载...");
            LibraryManager.getInstance().getHomeImg(context, "logo", "E-SCHOOL-LOGO", this);
        }

        bannerAdpter = new BannerAdpter(this, mData);
        vp_fhl_banner.setAdapter(bannerAdpter);
        // The banner request is sent whether or not the logo request was made; its result is
        // handled in the banner branch of onSuccess.
        LibraryManager.getInstance().getBannerImg(context, "banner", this);
        // The cast requires the banner's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vp_fhl_banner.getLayoutParams();
        // Height is two fifths of the screen width, truncated by integer division: a 1080 px wide
        // screen gives a 432 px banner.
        layoutParams.height = (LKScreenUtil.getScreenWidth() * 2) / 5;
        vp_fhl_banner.setLayoutParams(layoutParams);

        // This order must match the order the fragments are added below, because tab i shows
        // fragment i.
        titles.add("图书馆概况");
        titles.add("通知公告");
        titles.add("对外交流");
        titles.add("最新资讯");
        titles.add("资源动态");

        // Each tab gets its own LibraryDynamicFragment, which receives its tab title as the
        // NEWS_DATA argument.
        Fragment f = new LibraryDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NEWS_DATA", "图书馆概况");
        f.setArguments(bundle);

        Fragment f1 = new LibraryDynamicFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("NEWS_DATA", "通知公告");
        f1.setArguments(bundle1);

        Fragment f2 = new LibraryDynamicFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("NEWS_DATA", "对外交流");
        f2.setArguments(bundle2);

        Fragment f3 = new LibraryDynamicFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("NEWS_DATA", "最新资讯");
        f3.setArguments(bundle3);

        Fragment f4 = new LibraryDynamicFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("NEWS_DATA", "资源动态");
        f4.setArguments(bundle4);

        fragmentLists.add(f);
        fragmentLists.add(f1);
        fragmentLists.add(f2);
        fragmentLists.add(f3);
        fragmentLists.add(f4);

        BaseFragmentStateAdapter adapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), fragmentLists, titles);
        vp_dt_container.setAdapter(adapter);

        tabs.setViewPager(vp_dt_container);
        tabs.setDividerColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        // 0 is the fully transparent ARGB color.
        tabs.setUnderlineColor(0);
        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.color_1BA3F2));
        // Both values are converted from dp to pixels so that they scale with screen density.
        int indicatorHeight = LKScreenUtil.dp2px(2);
        int mif_adsTextSize = LKScreenUtil.dp2px(14);

        tabs.setIndicatorHeight(indicatorHeight);
        tabs.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tabs.setTextSize(mif_adsTextSize);
        tabs.setTabPaddingLeftRight(LKScreenUtil.dp2px(30));
        tabs.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_1BA3F2));
        tabs.setTabBackground(R.drawable.background_tab);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) vp_dt_container.getLayoutParams();
        // The pager gets a fixed 300 raw pixels per page, so five tabs give 1500 px whatever the
        // density or content.
        layoutParams2.height = adapter.getCount() * 300;
        vp_dt_container.setLayoutParams(layoutParams2);

        // Only onPageSelected does any work; it records the selected index in mPosition.
        vp_dt_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void addListener() {

    }

    /**
     * A single handler serves all eight clickable views; it branches on the view id, and most
     * cases start another library screen.
     */
    @OnClick({R.id.ll_fhl_more, R.id.ll_fhl_mylibrary, R.id.ll_fhl_search, R.id.ll_fhl_back, R.id.ll_hl_xx_sd, R.id.ll_hla_sever, R.id.library_title_right, R.id.library_title_tm_right})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.ll_fhl_more:
                Intent mIntent = new Intent(this, DynamicMoreActivity.class);
                startActivity(mIntent);
                break;
            case R.id.ll_fhl_mylibrary:
                Intent libraryIntent = new Intent(this, LibrayActivity.class);
                startActivity(libraryIntent);
                break;
            case R.id.ll_fhl_search:
                Intent searchInten = new Intent(this, BookQueryActivity.class);
                startActivity(searchInten);
                break;
            // The back button closes this activity instead of opening another one.
            case R.id.ll_fhl_back:
                finish();
                break;
            case R.id.library_title_tm_right:
                Intent intent = new Intent(this, BarCodeRevealActivity.class);
                startActivity(intent);
                break;
            // This case and the next both open InfoExpressActivity; IS_INFO_EXPRESS chooses the
            // information list (true) or the service list (false).
            case R.id.ll_hl_xx_sd:
                Intent info = new Intent(this, InfoExpressActivity.class);
                info.putExtra("IS_INFO_EXPRESS", true);
                startActivity(info);
                break;
            case R.id.ll_hla_sever:
                Intent mSever = new Intent(this, InfoExpressActivity.class);
                mSever.putExtra("IS_INFO_EXPRESS", false);
                startActivity(mSever);
                break;
            // Opens BrowserActivity on a page whose address ends with the current teacher's
            // identity number; if sysTeacher is null this throws NullPointerException.
            case R.id.library_title_right:
                String model = "6";
                Intent mintent = new Intent(context, BrowserActivity.class);
                String urlStr = "https://card.example/zposcardweb/qrcode/qrcode.do?stu_code=" + GT_Config.sysTeacher.getIdentityNo();
                mintent.putExtra("param_url", urlStr);
                mintent.putExtra("param_mode", 0);
                mintent.putExtra("model", model);
                mintent.putExtra("modelName", "支付");
                startActivity(mintent);
                break;
        }
    }

    @Override
    public void onError(String tag, String msg) {
        // A failed request, logo or banner, only dismisses the dialog; the banner keeps whatever
        // items mData already holds.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only the first BackgroundImg is used; a null or empty list leaves everything unchanged.
        if ("logo".equals(tag)) {
            List<BackgroundImg> mImg = (List<BackgroundImg>) data;
            if (mImg != null && mImg.size() > 0) {
                GtHttpUrlUtils.getHttpReqUrl(this, "file_ser", "download/" + mImg.get(0).getMyPicture());
                GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
            }
        } else if (TextUtils.equals("banner", tag)) {
            List<BannerBean> mBeans;
            // The cast checks only that data is a List, not its element type; a non-List throws
            // ClassCastException and is treated as no data.
            try {
                mBeans = (List<BannerBean>) data;
            } catch (Exception e) {
                mBeans = null;
            }
            if (mBeans != null && mBeans.size() > 0) {
                // Items are appended rather than replaced, so a repeated banner response adds
                // duplicates.
                mData.addAll(mBeans);
                bannerAdpter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 置顶
     */
    private void scroll() {
        // Scrolls the page back to its top-left corner.
        mNoHorizontalScrollView.scrollTo(0, 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain, including the return from any screen opened by btn1, so
        // the page always reopens at the top.
        if (hasFocus) {
            scroll();
        }
    }

    /**
     * Outer scroll view that scroll() resets; it is bound by id like the other views.
     */
    @BindView(R.id.mNoHorizontalScrollView)
    NestedScrollView mNoHorizontalScrollView;

}
