/*
 * Banner image loader that turns each banner value into a URL on the "file_ser" service and loads
 * it with Glide, with the home banner image as placeholder.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnovan.smart.teacher.activity.R;
import com.youth.banner.loader.ImageLoaderInterface;

import lib.goaltall.core.conf.GtHttpUrlUtils;

public class BannerLoader implements ImageLoaderInterface<ImageView> {


    @Override
    public void displayImage(Context context, Object str, ImageView imageView) {

        String path = "";

        // A non-empty value without a dot is taken as a file ID, so "42" becomes the file_ser URL
        // for "download/42". Any other value leaves path empty. str must be non-null because
        // toString is called on it.
        if (!TextUtils.isEmpty(str.toString()) && !str.toString().contains(".")) {// 文件ID
            path = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + str);
        }

        // Disk caching is off, so each display fetches the image again.
        Glide.with(context).load(path)
                .placeholder(R.mipmap.home_top_bunner_img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
