/*
 * Takes one camera photo, Base64-encodes it, sends it to a face service and then finishes.
 * initView fills photo and starts the capture at once. onActivityResult reads that file and passes
 * the text to sendFace, which hands this activity to AttendanceDataManager, so the activity's
 * onSuccess or onError gets the answer and closes it. Subclasses change the request by overriding
 * sendFace and onSuccess.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.AttendanceDataManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 人脸核验：拍一张脸，在本校教工人脸库（group_{学校编号}_teacher）中搜索；找到的是当前登录的教工时，
 * 把调用方给的 sign 带回（RESULT_OK），否则提示未通过并不带结果地关闭。
 * Extras: Access_token（人脸服务令牌），sign。
 */
public class FaceDetectExpActivity extends BaseActivity {

    private static final int REQUEST_CAPTURE = 1;
    /**
     * Set in initView before the camera starts, and read in onActivityResult after the camera app
     * has written the picture into it.
     */
    protected File photo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_collect;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_face_tip)).setText("请正对手机，拍摄本人正脸");
        photo = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        // The camera app cannot write into this app's private cache by path, so it gets a content
        // URI from the image picker's FileProvider.
        Uri uri = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), photo);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), REQUEST_CAPTURE);
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // A cancelled capture or an empty file yields null, and finish then runs without
        // setResult, so the caller gets RESULT_CANCELED.
        String image = resultCode == RESULT_OK ? image(photo) : null;
        if (image == null) {
            finish();
            return;
        }
        sendFace(image);
    }

    /** 人脸搜索 */
    protected void sendFace(String image) {
        JSONObject req = new JSONObject();
        req.put("image", image);
        req.put("image_type", "BASE64");
        req.put("group_id_list", group());
        AttendanceDataManager.getInstance().faceSearch(this, "faceSearch", this, req, getIntent().getStringExtra("Access_token"));
    }

    protected String group() {
        // With school number 1001 this gives group_1001_teacher, and registration uses the same
        // name.
        return "group_" + GT_Config.getSerConfig(this).getNumber() + "_teacher";
    }

    /** The photo as the face service takes it (Base64), or null when there is none. */
    protected static String image(File file) {
        try {
            // NO_WRAP keeps the Base64 on one line. A missing or zero-length file gives null
            // without any read.
            return file != null && file.length() > 0 ? Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onSuccess(Object o, String tag) {
        JSONObject answer = JSONObject.parseObject(String.valueOf(o));
        JSONArray users = answer.getJSONObject("result") == null ? null : answer.getJSONObject("result").getJSONArray("user_list");
        // Only the first entry of user_list is compared with the logged-in user's id. A missing
        // result or an empty list fails the check.
        if (users != null && !users.isEmpty() && GT_Config.sysUser != null
                && GT_Config.sysUser.getId().equals(users.getJSONObject(0).getString("user_id"))) {
            // Echoes the caller's sign, or 0 if none was given.
            setResult(RESULT_OK, new Intent().putExtra("sign", getIntent().getIntExtra("sign", 0)));
        } else {
            LKToastUtil.showToastShort("人脸核验未通过");
        }
        finish();
    }

    @Override
    public void onError(String message, String tag) {
        LKToastUtil.showToastShort(message);
        finish();
    }
}
