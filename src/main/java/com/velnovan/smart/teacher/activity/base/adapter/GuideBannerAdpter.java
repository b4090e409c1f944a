/*
 * Feeds a ViewPager with one image page for each drawable resource id in the list, loading each
 * image through Glide with caching turned off. The pager calls instantiateItem to inflate, load
 * and attach a page. It then uses the returned view itself as that page's key and calls
 * destroyItem to detach it. Because getItemPosition always returns POSITION_NONE, every page is
 * rebuilt after a data change.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;

import java.util.List;

/**
 * 启动引导页  banner适配器
 */

public class GuideBannerAdpter extends PagerAdapter{
    private List<Integer> mData ;
    private Activity mActivity;
    /**
     * Shared by every page load; the constructor turns off both the disk and the memory cache, so
     * each page decodes its image afresh.
     */
    private final RequestOptions mRequestOptions;

    public GuideBannerAdpter(Activity activity, List<Integer> data){
        this.mData = data;
        this.mActivity = activity;
        mRequestOptions = new RequestOptions();
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        mRequestOptions.skipMemoryCache(true);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works only because instantiateItem returns the inflated page view itself as the key
        // object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_item, null);
        ImageView iv_image = view.findViewById(R.id.item_pager_image);
        // With an empty list, it returns the inflated view without loading an image or adding the
        // view to the container.
        if(mData.size() == 0){
            return view;
        }

        // 不断的循坏图片
        int pointx = position % mData.size();
        // The thumbnail request loads a copy at 20 percent of full size first, then replaces it
        // with the full image.
        Glide.with(mActivity).load(mData.get(pointx)).thumbnail(0.2f).apply(mRequestOptions).into(iv_image);

        // 滚动图片设置点击监听
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        container.addView(view);
        return view;
    }

    /**
     * POSITION_NONE makes the pager drop and re-instantiate every page after notifyDataSetChanged,
     * rather than keeping the existing views.
     */
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
