/*
 * Previews a local file whose path arrives in the "localurl" intent extra. init adds a Tencent
 * TbsReaderView to the layout, takes the extension as the file type, makes sure a temp folder
 * exists, and checks that the file is present before calling previewFile. previewFile asks the
 * reader whether it can open that type. If it cannot, openOtherFile hands the file to another
 * installed app through an ACTION_VIEW intent. The reader view is stopped when the activity is
 * destroyed.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.BedroomInsListlimp;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.FileUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class FilePreviewActivity extends GTBaseActivity implements TbsReaderView.ReaderCallback, ILibView, ResponseDataInterface {
    private TbsReaderView mTbsReaderView;
    /**
     * Extension after the last dot of the path. For example, "/sdcard/doc/plan.docx" gives "docx".
     * It stays null when the path has no dot.
     */
    private String type;
    /**
     * Folder under external storage that is given to the reader as its temp path.
     */
    private String temPath;
    /**
     * Set in init and read again by openOtherFile's callback when it builds the view intent.
     */
    private File file;


    RelativeLayout rl_tbsView;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        BedroomInsListlimp limp = new BedroomInsListlimp(this, this);
        return new ILibPresenter(limp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.file_preview_main);
    }

    @Override
    protected void init() {
        rl_tbsView = (RelativeLayout) findViewById(R.id.rl_tbsView);
        initHead("文件预览", 1, 0);
        String localurl = this.getIntent().getStringExtra("localurl");
        mTbsReaderView = new TbsReaderView(context, this);
        // The reader view is added before the path checks, so it is in the layout even when
        // nothing gets opened.
        rl_tbsView.addView(mTbsReaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (TextUtils.isEmpty(localurl)) {
            return ;
        }

        if (!TextUtils.isEmpty(localurl) && localurl.contains(".")) {
            type = localurl.substring(localurl.lastIndexOf(".")+1);
        }
        temPath =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/tem/";
        File bsReaderTemp = new File(temPath);
        if (!bsReaderTemp.exists()) {
            bsReaderTemp.mkdirs();
        }
        file = new File(localurl);
        if(!file.exists()) {
            Toast.makeText(context,"文件不存在",Toast.LENGTH_SHORT).show();
            return;
        }
        previewFile(file);
    }


    private void previewFile(File file){
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        bundle.putString("tempPath", temPath);
        Log.i("文件地址",temPath);
        // preOpen reports whether the reader supports this type. openFile then reads "filePath"
        // and "tempPath" from the bundle.
        boolean result = mTbsReaderView.preOpen(type, false);
        if(result) {
            mTbsReaderView.openFile(bundle);
        }else{
            openOtherFile(file.getPath());
        }
    }
    private void openOtherFile(String filePath) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("style", "1");// 1.标准悬浮框
        params.put("local", "true");//是否启用缓存
        params.put("topBarBgColor", "#ff8b3d");//文件顶栏的背景颜色
        // The intent is built inside the canOpenFile callback, so it is sent only after QbSdk
        // reports back. Its MIME type comes from the extension through FileUtils.
        QbSdk.canOpenFile(activity, filePath, new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {

                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    intent.setDataAndType(Uri.fromFile(file), FileUtils.getFileType(type));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent.setDataAndType(Uri.fromFile(file), FileUtils.getFileType(type));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int i) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }


    @Override
    protected void onDestroy() {
        // Stops the reader before the activity is torn down.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        super.onDestroy();
    }
}
