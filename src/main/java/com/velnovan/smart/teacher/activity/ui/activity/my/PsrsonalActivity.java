/*
 * Shows the logged-in teacher's profile: photo, name, gender, phone and email, all read from
 * GT_Config. The phone and email rows open EditPhoneAndEmilAvtivity with TYPE 0 or 1, and onResume
 * rereads both values from sysUser so edits appear on return. Changing the photo is a two-step
 * chain. First the picked image is previewed locally and uploaded with tag "upimage". The path
 * returned by that upload is then sent with tag "uphead", and only after that succeeds is it
 * stored on sysUser. Each step opens a loading dialog that onSuccess or onError closes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.MyInfoManager;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.ui.custom.RotatingCircleView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

/**
 * 个人信息
 */

public class PsrsonalActivity extends BaseActivity {

    @BindView(R.id.item_face)
    RotatingCircleView item_face;  //头像
    @BindView(R.id.item_username)
    LableTextView item_username; //姓名
    @BindView(R.id.item_sex)
    LableTextView item_sex;  //性别
    @BindView(R.id.item_phone)
    LableTextView item_phone;  //手机号
    @BindView(R.id.item_email)
    LableTextView item_email;  //电子邮箱

    @BindView(R.id.tit_title)
    TitleView tit_title; //头部

    /**
     * Request code passed to ImagePicker and matched in onActivityResult.
     */
    public final static int REQUEST_SELECT_IMAGES_CODE = 1;
    private RequestOptions mRequestOptions; //图片加载项配置
    /**
     * Holds the path returned by the "upimage" step, so the "uphead" success can write it onto
     * sysUser.
     */
    private String imagePath; //图片地址


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onResume() {
        super.onResume();

        SysUser sysUser = GT_Config.sysUser;

        if (sysUser != null) {
            item_phone.setText(sysUser.getMobile());
            item_email.setText(sysUser.getEmail());
        }
    }

    @Override
    protected void initView() {
        item_phone.setRightImageVieisble();
        item_email.setRightImageVieisble();
        // Circle-cropped, fully disk-cached options shared by the remote photo load and the local
        // preview.
        RequestOptions requestOption = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        mRequestOptions = requestOption;

        SysUser sysUser = GT_Config.sysUser;
        SysTeacher sysTeacher = GT_Config.sysTeacher;

        if (sysTeacher != null) {
            item_sex.setText(sysTeacher.getGender());
        }
        if (sysUser != null) {
            item_username.setText(sysUser.getRealName());
            item_phone.setText(sysUser.getMobile());
            item_email.setText(sysUser.getEmail());

            // A photo URL that is empty or the literal "undefined" is skipped. Otherwise the full
            // URL is the image-server base joined directly to the stored path, with no separator
            // added.
            if (!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) && !"undefined".equals(GT_Config.sysUser.getPhotoUrl())) {
                String imgPath = GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();
                Glide.with(context).load(imgPath).apply(mRequestOptions).into(item_face);
            }
        }


    }

    @Override
    protected void addListener() {
        item_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PsrsonalActivity.this, EditPhoneAndEmilAvtivity.class);
                intent.putExtra("TYPE", 0);
                startActivity(intent);
            }
        });

        item_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PsrsonalActivity.this, EditPhoneAndEmilAvtivity.class);
                intent.putExtra("TYPE", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String msg, String flg) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object obj, String flg) {
        DialogUtils.cencelLoadingDialog();
        // The tag tells the two upload steps apart. A String result from "upimage" starts the
        // "uphead" call with that value, and any other type is ignored.
        if (TextUtils.equals("upimage", flg)) {
            if (obj instanceof String) {
                imagePath = (String) obj;
                DialogUtils.showLoadingDialog(this, "正在加载..");
                MyInfoManager.getInstance().updateUserImg(this, "uphead", imagePath, this);
            }
        } else if (TextUtils.equals("uphead", flg)) {
            // sysUser is updated only when both it and the stored path exist, so a failed or
            // skipped first step leaves the photo URL unchanged.
            if (GT_Config.sysUser != null && imagePath != null) {
                GT_Config.sysUser.setPhotoUrl(imagePath);
            }
        }
    }

    /**
     * Opens a picker for a single image, with the camera allowed and videos hidden; the choice
     * returns through onActivityResult.
     */
    public void uploadImg(View view) {

        ImagePicker.getInstance()
                .setTitle("选择图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start((Activity) context, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            if (resultCode == RESULT_OK) {
                // The picker returns paths under "selectItems"; only the first is used, and an
                // empty or missing list shows a toast.
                List<String> images = data.getStringArrayListExtra("selectItems");
                if (images != null && images.size() > 0) {
                    String img_path = images.get(0);
                    // The local file is shown at once as a preview, before the upload chain
                    // finishes.
                    Glide.with(context).load(Uri.fromFile(new File(img_path)))
                            .apply(mRequestOptions).into(item_face);
                    DialogUtils.showLoadingDialog(this, "正在加载..");
                    MyInfoManager.getInstance().stuUphead(this, "upimage", img_path, this);
                } else {
                    LKToastUtil.showToastShort("没有选择图片");
                }
            }
        }
    }

}
