/*
 * Drives a RecyclerView list of MyLibrayBean items of mixed kinds. Each bean's getTyep() picks a
 * view type, onCreateViewHolder inflates the matching layout into one of the nested holder
 * classes, and onBindViewHolder fills it. Type 1 beans become sized image-and-title tiles whose
 * click opens a screen chosen by list position. Type 2 beans become a title row with no data.
 * Every other bean becomes a news row whose thumbnail Glide loads from a file-service URL and
 * whose click opens a detail screen with the bean's content. The list passed in is kept as the
 * same reference, so changes made to it elsewhere show up in the count and binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.velnovan.smart.teacher.activity.model.TextImageEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.BorrowRecordActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.LibrayQueryActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.MyBookActivity;
import com.velnovan.smart.teacher.activity.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as RecyclerView.ViewHolder and each bind
 * branch casts to the holder class that matches getItemViewType.
 */
public class MyLibrayAdapter extends RecyclerView.Adapter {

    /**
     * Read by getItemViewType, onBindViewHolder and getItemCount. A position outside its range
     * throws from get().
     */
    private ArrayList<MyLibrayBean> mDataList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * These are the values returned by getItemViewType and switched on by both create and bind, so
     * they must stay distinct.
     */
    private final static int VIEW_TYPE_ONE = 1;
    private final static int VIEW_TYPE_TWO = 2;
    private final static int VIEW_TYPE_THREE = 3;
    private final static int VIEW_TYPE_FOUR = 4;
    /**
     * Pages served by MyFragmentPager by index; the list's size is the pager's page count.
     */
    private List<Fragment> pagerList = new ArrayList<>();


    public MyLibrayAdapter(ArrayList<MyLibrayBean> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(this.mContext);

    }

    /**
     * Maps getTyep() 1 to VIEW_TYPE_ONE and 2 to VIEW_TYPE_TWO. A value of 0, or any other value,
     * maps to VIEW_TYPE_THREE, so a bean with type 5 is shown as a news row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position).getTyep() == 1) {
            return VIEW_TYPE_ONE;
        } else if (mDataList.get(position).getTyep() == 2) {
            return VIEW_TYPE_TWO;

        } else if (mDataList.get(position).getTyep() == 0) {
            return VIEW_TYPE_THREE;

        } else {
            return VIEW_TYPE_THREE;
        }
    }

    /**
     * Inflates with attachToRoot set to false so RecyclerView adds the view itself. A viewType
     * with no case falls through and returns the null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_ONE:
                return new ViewHolderOne(inflater.inflate(R.layout.layout_libray_type_item, parent, false));
            case VIEW_TYPE_TWO:
                return new ViewHolderTwo(inflater.inflate(R.layout.layout_libray_dt_title, parent, false));
            case VIEW_TYPE_THREE:
                return new ViewHolderThree(inflater.inflate(R.layout.layout_libray_dt_list, parent, false));
            case VIEW_TYPE_FOUR:
                return new ViewHolderFour(inflater.inflate(R.layout.layout_dynamic, parent, false));
            default:
                break;
        }
        return holder;
    }


    /**
     * Re-derives the view type from the position to choose the cast, so the branch matches the
     * holder created for that type. position and the bean are final so the click listeners capture
     * the ones bound here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MyLibrayBean myLibrayBean = mDataList.get(position);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:
                ViewHolderOne mViewHolderOne = (ViewHolderOne) holder;
                // Uses the same sizing as InfoExpressAdapter: width is (screen − 30 units) / 2 and
                // height is (screen − 30 units) * 3 / 10. With 1080 and 90 that gives 495 by 297.
                // Even positions get a left margin and odd positions a right margin.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewHolderOne.ll_llti_img.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) / 2;
                    layoutParams.height = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) * 3 / 10;
                    if (position % 2 == 0) {
                        layoutParams.leftMargin = LKScreenUtil.dp2px(5);
                    } else {
                        layoutParams.rightMargin = LKScreenUtil.dp2px(5);
                    }
                    mViewHolderOne.ll_llti_img.setLayoutParams(layoutParams);
                }

                mViewHolderOne.ll_llti_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The targets depend on the position counted over the whole list. Index 0
                        // opens the query screen, 1 opens MyBookActivity, 2 opens
                        // BorrowRecordActivity, 3 shows a not-yet-open toast, and later indexes do
                        // nothing. The tiles must be the first entries for this mapping to line
                        // up.
                        if (position == 0) {
                            mContext.startActivity(new Intent(mContext, LibrayQueryActivity.class));
                        } else if (position == 2) {
                            mContext.startActivity(new Intent(mContext, BorrowRecordActivity.class));
                        } else if (position == 1) {
                            mContext.startActivity(new Intent(mContext, MyBookActivity.class));
                        } else if (position == 3) {
                            LKToastUtil.showToastShort("暂未开放");
                        }
                    }
                });

                // Type 1 beans must carry imageData, whose getImage() is used as a drawable
                // resource id.
                TextImageEntity imageData = myLibrayBean.getImageData();
                mViewHolderOne.iv_llti_image.setImageResource(imageData.getImage());
                mViewHolderOne.iv_llti_text.setText(imageData.getTitle());

                break;

            // The title row is static layout, so nothing is bound.
            case VIEW_TYPE_TWO:

                break;
            case VIEW_TYPE_THREE:
                ViewHolderThree mViewHolderThree = (ViewHolderThree) holder;
                mViewHolderThree.tv_lldl_title.setText(myLibrayBean.getTitle());
                mViewHolderThree.tv_lldl_name.setText(myLibrayBean.getIssuer());
                mViewHolderThree.tv_lldl_time.setText(myLibrayBean.getCreateTime());

                // Builds a path such as /download/abc.jpg from the thumbnail name and resolves it
                // against the file_ser entry through GtHttpUrlUtils.
                String asst_url = "/download/" + myLibrayBean.getThumbnail();
                String imgUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", asst_url);
                // news_default shows while the image loads and again if loading fails, and the
                // result is center-cropped into the icon.
                Glide.with(mContext)
                        .load(imgUrl)
                        .apply(new RequestOptions().error(R.mipmap.news_default).centerCrop())
                        .placeholder(R.mipmap.news_default)//加载成功之前占位图
                        .into(mViewHolderThree.iv_lldl_news_icon);

                //跳转
                mViewHolderThree.rl_aldl_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives a fixed title plus the content string of the
                        // bean bound at this position.
                        Intent intent = new Intent(mContext, LibraryDynamicDetialActivity.class);
                        intent.putExtra("WEB_TITLE", "书院动态");
                        intent.putExtra("WEB_CONTENT", myLibrayBean.getContent());
                        mContext.startActivity(intent);
                    }
                });

                break;
            case VIEW_TYPE_FOUR:
                break;
            default:
                break;
        }
    }

    /**
     * Each entry in mDataList becomes exactly one row.
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * getItem and getCount read pagerList by index. getPageTitle returns fixed titles for
     * positions 0 to 3 and null for any other position.
     */
    private class MyFragmentPager extends FragmentPagerAdapter {

        public MyFragmentPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pagerList.get(position);
        }

        @Override
        public int getCount() {
            return pagerList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String mPagertitle = null;
            switch (position) {
                case 0:
                    mPagertitle = "微信";
                    break;
                case 1:
                    mPagertitle = "通讯录";
                    break;
                case 2:
                    mPagertitle = "发现";
                    break;
                case 3:
                    mPagertitle = "我";
                    break;
                default:
                    break;
            }
            return mPagertitle;
        }
    }

    //书院动态列表ViewHolder
    public static class ViewHolderThree extends RecyclerView.ViewHolder {
        /**
         * The views of a news row, looked up once when the holder is created so that binding makes
         * no findViewById calls.
         */
        private TextView tv_lldl_title;
        private TextView tv_lldl_name;
        private TextView tv_lldl_time;
        private ImageView iv_lldl_news_icon;
        private RelativeLayout rl_aldl_parent;

        public ViewHolderThree(View itemView) {
            super(itemView);

            tv_lldl_title = (TextView) itemView.findViewById(R.id.tv_lldl_title);
            tv_lldl_name = (TextView) itemView.findViewById(R.id.tv_lldl_name);
            tv_lldl_time = (TextView) itemView.findViewById(R.id.tv_lldl_time);
            iv_lldl_news_icon = (ImageView) itemView.findViewById(R.id.iv_lldl_news_icon);
            rl_aldl_parent = (RelativeLayout) itemView.findViewById(R.id.rl_aldl_parent);
        }

    }

    //书院动态标题
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {
        /**
         * Holds no view references because the title layout has nothing to bind.
         */
        public ViewHolderTwo(View itemView) {
            super(itemView);
        }
    }

    //图文入口ViewHolder
    public static class ViewHolderOne extends RecyclerView.ViewHolder {

        /**
         * The container is the part that gets resized and receives the click; the image and text
         * inside it show the tile's content.
         */
        private LinearLayout ll_llti_img;
        private ImageView iv_llti_image;
        private TextView iv_llti_text;

        public ViewHolderOne(View itemView) {
            super(itemView);

            ll_llti_img = (LinearLayout) itemView.findViewById(R.id.ll_llti_img);

            iv_llti_image = (ImageView) itemView.findViewById(R.id.iv_llti_image);

            iv_llti_text = (TextView) itemView.findViewById(R.id.iv_llti_text);

        }

    }

    //标签页ViewHolder
    public static class ViewHolderFour extends RecyclerView.ViewHolder {

        /**
         * The tab strip and pager found in layout_dynamic; onBindViewHolder leaves them as
         * inflated.
         */
        private SlidingTabLayout ld_atl_tab;
        private ViewPager vp_ld_pager;

        public ViewHolderFour(View itemView) {
            super(itemView);
            ld_atl_tab = (SlidingTabLayout) itemView.findViewById(R.id.ld_atl_tab);
            vp_ld_pager = (ViewPager) itemView.findViewById(R.id.vp_ld_pager);
        }
    }

}
