/*
 * Hosts the union home screen: a banner pager, a notice list, and entries for search, more
 * notices, joining the union and membership fees. init opens a loading dialog and sends four
 * requests: the notice list, the week number, the union membership record and the banner images.
 * Each result comes back through onSuccess, routed by the tag string sent with its request. The
 * membership result is kept in jsonObject and also saved to preferences as laborDetails for
 * LaborDetialActivity. Its joinBranch flag decides which screen the join entry opens.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.HomeMenuAdapter;
import com.velnovan.smart.teacher.activity.db.bean.QueryWeekEntity;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.lmpl.ZHomePagelimp;
import com.velnovan.smart.teacher.activity.model.data.NoticeDataManager;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.ui.activity.NoticeDetail;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HomeWorkAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.labor.adapter.LaborNoticeAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BannerAdpter;
import com.velnovan.smart.teacher.activity.ui.activity.membership.MembershipFeeListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.HyDetailsActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.SearchPublicActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.HomePageBean;
import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.widget.DividerDecoration;

/**
 * 工会管理
 */
public class LaborHomeActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {


    @BindView(R.id.rv_fh_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_fh_news)
    RecyclerView rvFhNews;

    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout llLinearLayout;
    @BindView(R.id.ll_fhl_more)
    LinearLayout ll_fhl_more;
    @BindView(R.id.rl_al_join_labor)
    LinearLayout rlAlJoinLabor;
    @BindView(R.id.rl_al_labor_money)
    LinearLayout rlAlLaborMoney;
    @BindView(R.id.vp_fhl_banner)
    ViewPager vp_fhl_banner;
    @BindView(R.id.tv_title_hand)
    TextView tv_title_hand;
    private List<HomePageBean> mDataList;
    private HomeWorkAdapter newAdapter;

    /**
     * The latest membership record from the laborUnionManagement response. It stays null until
     * that response arrives, and until then tapping the join entry does nothing.
     */
    private JSONObject jsonObject;
    /**
     * 轮播
     */
    private BannerAdpter bannerAdpter;

    private LaborNoticeAdapter laborNoticeAdapter;
    private HomeMenuAdapter menuAdpater;
    private ZHomePagelimp homePagelimp;
    private boolean isVisible = false;
    /**
     * Shared by reference with bannerAdpter: onSuccess appends to this same list and then notifies
     * the adapter, so replacing it with a new list would break the link.
     */
    private List<BannerBean> mData = new ArrayList<>();
    /**
     * Starts empty. The code switch in onSuccess runs only once this list holds at least one
     * entry, and it changes only the entry at index 0.
     */
    List<SysMenu> sList = new ArrayList<>();

    private void addListener() {
        rlAlLaborMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, MembershipFeeListActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onError(String code, String message) {
        // Any failed request closes the loading dialog that init opened.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String tag) {
        // Routes each result by the tag passed with its request in init. A tag matching no branch
        // is ignored.
        if (TextUtils.equals("banner", tag)) {
            //轮播图数据
            List<BannerBean> bean = null;
            // A payload that is not a List fails the cast and leaves bean null, so it is dropped
            // the same way as an empty list.
            try {
                bean = (List<BannerBean>) o;
            } catch (Exception e) {

            }
            if (bean == null || bean.size() <= 0) {

            } else {
                // Appends rather than replaces, so a second banner response adds its items after
                // the first batch.
                mData.addAll(bean);
                bannerAdpter.notifyDataSetChanged();
            }
        } else if (TextUtils.equals("week", tag)) {
            //第几周数据
            QueryWeekEntity queryWeekEntity = null;
            try {
                queryWeekEntity = (QueryWeekEntity) o;
            } catch (Exception e) {

            }
            if (queryWeekEntity != null) {
                // Only the school year and semester are kept, saved under SchYear and SchSemester;
                // the week object itself is discarded.
                SharePreferenceTools.editStringValue("SchYear", context, queryWeekEntity.getSchYear());
                SharePreferenceTools.editStringValue("SchSemester", context, queryWeekEntity.getSchSemester());
            }
        }else if("getNews".equals(tag)){
            List<NoticeReceve> agenList= (List<NoticeReceve>) o;
            // setNewData replaces the whole list the notice adapter shows.
            laborNoticeAdapter.setNewData(agenList);
        }else if("laborUnionManagement".equals(tag)){
            jsonObject = (JSONObject) o;
            // Saved under laborDetails, the same key LaborDetialActivity parses in its initView.
            SharedPreferencesUtils.put("laborDetails", JSONObject.toJSONString(jsonObject));
            if(jsonObject!=null){
                if(sList!=null&&sList.size()>0){
                    // joinBranch picks the first entry's code: my_union_details when it is true,
                    // my_union when it is false.
                    Boolean joinBranch= jsonObject.getBoolean("joinBranch");
                    if(joinBranch){
                        sList.get(0).setCode("my_union_details");
                    }else {
                        sList.get(0).setCode("my_union");
                    }
                }

            }
        }

    }


    /**
     * One handler for the three areas bound with clicks in LaborHomeActivity_ViewBinding. The
     * shared intent is used by the search and more cases, while the join case builds its own.
     */
    @OnClick({R.id.ll_zskt_fhl_search,R.id.ll_fhl_more, R.id.rl_al_join_labor})
    public void btn1(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_zskt_fhl_search:
                intent.setClass(this, SearchPublicActivity.class);
                // Only the search case adds an extra, passing labor_home under pageSign.
                intent.putExtra("pageSign", "labor_home");
                startActivity(intent);
                break;
            case R.id.rl_al_join_labor:
                // Before the membership response arrives, nothing happens here. Afterwards,
                // joinBranch true opens LaborDetialActivity, which shows the saved record, and
                // false opens the CreatLaborActivity form.
                if(jsonObject!=null){
                    Boolean joinBranch= jsonObject.getBoolean("joinBranch");
                    if(joinBranch){
                        Intent intent2=new Intent(context,LaborDetialActivity.class);
                        startActivity(intent2);
                    }else {
                        Intent intent2=new Intent(context,CreatLaborActivity .class);
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.ll_fhl_more:
                intent.setClass(this, LaborNewActivity.class);
                startActivity(intent);
                break;

        }
    }


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // homePagelimp is set here and used in init, so the presenter must be created before init
        // runs.
        homePagelimp = new ZHomePagelimp(this, this);
        return new ILibPresenter<ILibView>(homePagelimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_zhangshangxuegong);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Opened before the requests are sent; onError is where it gets closed.
        DialogUtils.showLoadingDialog(this,"加载中...");
        initHead("工会管理", 1, 0);
        tv_title_hand.setText("通知公告");
        homePagelimp.setPageNum(1);
        // Each request carries a tag that onSuccess matches, so a tag changed here must be changed
        // in the matching onSuccess branch too.
        NoticeDataManager.getInstance().getNoticeList(context, this, "getNews", "", 1);

        TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
        TremCourseManager.getInstance().laborUnionManagement(context,"laborUnionManagement",this);
        addListener();

        // Created with no data; the getNews result fills it later through setNewData.
        laborNoticeAdapter = new LaborNoticeAdapter(null);
        rvFhNews.setLayoutManager(new LinearLayoutManager(context));
        rvFhNews.addItemDecoration(new DividerDecoration(context.getResources().
                getColor(R.color.color_CCCCCC), DensityUtils.dp2px(context, 0)));
        rvFhNews.setAdapter(laborNoticeAdapter);
        laborNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                NoticeReceve homes = laborNoticeAdapter.getItem(position);
                Intent intent = new Intent();

                // Items whose type equals 会议 open HyDetailsActivity and all other items open
                // NoticeDetail. Both screens receive the tapped item under the extra key item.
                if (homes.getType().equals("会议")) {
                    intent.setClass(context, HyDetailsActivity.class);
                } else {
                    intent.setClass(context, NoticeDetail.class);
                }

                intent.putExtra("item", homes);
                startActivity(intent);

            }
        });


        //轮播图1的适配
        bannerAdpter = new BannerAdpter(this, mData);
        vp_fhl_banner.setAdapter(bannerAdpter);
        homePagelimp.getBannerImg1(context, "banner", this, "laborUnionShufflingFigure/list");
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vp_fhl_banner.getLayoutParams(); //取控件当前的布局参数
        // Integer math with the multiply done first: a 1080 px wide screen gives 2 * 1080 / 5 =
        // 2160 / 5 = 432 px.
        linearParams.height = 2 * LKScreenUtil.getScreenWidth() / 5;// 控件的高设为屏幕宽度的 2/5
        vp_fhl_banner.setLayoutParams(linearParams);

    }

    /**
     * Required by the implemented interfaces. This screen's results arrive through onSuccess
     * instead.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity requestData, int HtppType) {

    }

    public void initData() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String msg, String callBackType, List list) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
