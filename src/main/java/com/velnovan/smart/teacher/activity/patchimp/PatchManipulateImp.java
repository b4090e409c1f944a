/*
 * Gives the hot-patch framework one patch to load and stages its file before loading.
 * fetchPatchList reads the APK hash, then builds a single patch whose local path is robust/patch
 * under the app's files directory and names the PatchesInfoImpl class. verifyPatch then copies
 * that file to robust/patch under the cache directory and records the copy as the temp path.
 * ensurePatchExist returns true unconditionally, so the missing-file check in copy is the only one
 * here.
 */
package com.velnovan.smart.teacher.activity.patchimp;

import android.content.Context;

import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.RobustApkHashUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import lib.alibaba.core.utils.LogUtil;

public class PatchManipulateImp extends PatchManipulate {

    //从哪拿到需要加载的patch
    @Override
    protected List<Patch> fetchPatchList(Context context) {
        // The hash is read into the framework before any patch is described; its return value is
        // not used here.
        RobustApkHashUtils.readRobustApkHash(context);
        Patch patch=new Patch();
        patch.setName("super_teacher");
        //app存放补丁包的目录路径地址
        patch.setLocalPath(context.getFilesDir().getPath() + File.separator + "robust" + File.separator +"patch");
        LogUtil.i("robust LocalPath", context.getFilesDir().getPath() + File.separator + "robust" + File.separator +"patch");
        //patchesInfoImpl类全名
        patch.setPatchesInfoImplClassFullName("com.meituan.robust.patch.PatchesInfoImpl");
        List<Patch> patches = new ArrayList<>();
        patches.add(patch);
        return patches;
    }
    //把patch们拷贝去哪了
    @Override
    protected boolean verifyPatch(Context context, Patch patch) {
        // The temp path keeps the same relative path under the cache directory, e.g.
        // files/robust/patch becomes cache/robust/patch.
        patch.setTempPath(context.getCacheDir() + File.separator + "robust" + File.separator +"patch");
        LogUtil.i("robust TempPath", context.getCacheDir() + File.separator + "robust" + File.separator +"patch");
        try {
            copy(patch.getLocalPath(), patch.getTempPath());
        } catch (Exception e) {
            e.printStackTrace();
            // Any copy failure, including a missing source, becomes an unchecked exception that
            // carries both paths, so this method never returns false.
            throw new RuntimeException(patch.getLocalPath() + "copy source patch to local patch error, no patch execute in path " + patch.getTempPath());
        }
        return true;
    }
    @Override
    protected boolean ensurePatchExist(Patch patch) {
        return true;
    }

    /**
     * Copies src byte for byte to dst, creating dst's parent directories and overwriting any
     * existing dst; throws if src does not exist.
     */
    public void copy(String src, String dst) throws IOException {
        File file = new File(src);
        if (!file.exists()) {
            throw new RuntimeException("source patch does not exist ");
        }
        File fileDst = new File(dst);
        if (!fileDst.getParentFile().exists())
            fileDst.getParentFile().mkdirs();
        InputStream in = new FileInputStream(file);
        try {
            OutputStream out = new FileOutputStream(fileDst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of file, which ends the loop.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                // The nested finally blocks close the output before the input, and each stream is
                // closed even if the other step throws.
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
