/*
 * Feeds a banner ViewPager that appears endless. The count is near Integer.MAX_VALUE, and each
 * page position wraps onto the banner list by remainder. Each page inflates a layout, loads its
 * banner image with Glide from the image server, and opens a web detail screen with that banner
 * when tapped. The returned page view is its own key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.ui.activity.library.InfoExpressWebActivity;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.log.LogOperate;

public class BannerAdpter extends PagerAdapter {
    private List<BannerBean> mData;
    private Context mActivity;

    public BannerAdpter(Context context, List<BannerBean> data) {
        this.mData = data;
        this.mActivity = context;
    }

    @Override
    public int getCount() {
        // The huge fixed count lets the user keep swiping. The real items repeat through the
        // modulo in instantiateItem.
        return Integer.MAX_VALUE - 1;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_banner_vp, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_abv_image);
        // With an empty list, the page is inflated but not added to the container and gets no
        // image or click handler. This return also keeps the modulo below from dividing by zero.
        if (mData.size() == 0) {
            return view;
        }

        //源数据对应的位置
        final int currentPositon = position % mData.size();

        // Example: with 3 banners, pager position 7 maps to 7 % 3 = 1, the second banner.
        final BannerBean bannerBean = mData.get(currentPositon);
        container.addView(view);
        String resTd;
        // The carousel URL takes priority, and the image URL is used only when the carousel URL is
        // null or empty. Either one gets the image server base prefixed.
        if(TextUtils.isEmpty(bannerBean.getCarouselUrl())){
            resTd = GT_Config.serConf.getImg_ser() + bannerBean.getImageUrl();
        }else {
            resTd = GT_Config.serConf.getImg_ser()  + bannerBean.getCarouselUrl();
        }
        LogOperate.e("图片地址===" + resTd);

        // Skips the memory cache and caches only the source data on disk. If loading fails, the
        // bean's own resource id is shown instead.
        Glide.with(mActivity).load(resTd).skipMemoryCache(true)
                .error(bannerBean.getResoreId())
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pageIntent = new Intent(mActivity, InfoExpressWebActivity.class);
                pageIntent.putExtra("INFO_WEB_TYPE", 3);
                // The bean is put in as an extra, so BannerBean must be Serializable or
                // Parcelable.
                pageIntent.putExtra("TAB_DATA", bannerBean);
                mActivity.startActivity(pageIntent);
            }
        });
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so changed
        // banner data shows up.
        return POSITION_NONE;
    }

}
