/*
 * Adapts the banner library's image-loader interface to ImageView: it creates a plain ImageView
 * for each page and loads path.toString() through GlideUtils, so a null path throws
 * NullPointerException.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;

import lib.goaltall.core.utils.GlideUtils;

public class BannerLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        GlideUtils.loadImg(context, path.toString(), imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
