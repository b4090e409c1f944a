/*
 * Shows the signed-in teacher's profile screen and sends each tapped row to another screen or
 * action. The name, department, avatar and header come from the shared GT_Config state and are
 * re-read on every resume. loadData requests a header image through MainDataManager, and the
 * answer comes back to onSuccess or onError, keyed by an action string. The salary row must pass a
 * secondary-password check against the oa service before SalaryActivity opens. The version row
 * compares the server's version with the installed one, may offer an update, and installs the
 * downloaded APK through installApk.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.VersionBean;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.GatherTeacherActivity;
import com.velnovan.smart.teacher.activity.ui.activity.MyQRCodeActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.AttendanceActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.velnovan.smart.teacher.activity.ui.activity.my.PassSec;
import com.velnovan.smart.teacher.activity.ui.activity.my.PsrsonalActivity;
import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;
import com.velnovan.smart.teacher.activity.widget.PSTextView;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.pay.InputPassWindow;
import lib.goaltall.core.base.ui.pay.OnPasswordFinishedListener;
import lib.goaltall.core.common_moudle.activity.my.BindMobile;
import lib.goaltall.core.common_moudle.activity.my.CheckAccountActivity;
import lib.goaltall.core.common_moudle.activity.wallet.WalletIndex;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.service.DownLoadHelper;
import lib.goaltall.core.utils.AppUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.ProDialog;
import lib.goaltall.core.widget.UpdateDialog;

/**
 * FmMy_ViewBinding fills the fields below from the fm_my layout and sets them all back to null on
 * unbind.
 */
public class FmMy extends BaseFragment {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.iv_user_face)
    ImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_class)
    PSTextView tvClass;
    @BindView(R.id.tv_attend)
    TextView tvAttend;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_wallect)
    TextView tvWallect;
    @BindView(R.id.tv_bind_mobile)
    TextView tvBindMobile;
    @BindView(R.id.tv_modify_loginpass)
    TextView tvModifyLoginpass;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    /**
     * Made visible when the server version string differs from the installed one and hidden when
     * it matches; setTextEdit can also toggle it.
     */
    @BindView(R.id.tv_notify_my)
    TextView tvNotifyMy;


    @Override
    protected int getLayoutId() {
        return R.layout.fm_my;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Profile data may change while another screen is in front, so it is re-read on each
        // return and not only in loadData.
        setUserInfo();
    }

    @Override
    protected void initView() {
        // This only shows the installed version name; whether it is current is decided when the
        // version row is tapped.
        tvVersion.setText("版本：" + AppUtils.getVersionName(context));
    }

    @Override
    protected void addListener() {

    }


    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE. The null check lets this
     * run before binding or after unbind without touching a released view.
     */
    public void setTextEdit(int visible) {
        if (tvNotifyMy != null) {
            tvNotifyMy.setVisibility(visible);
        }
    }

    @Override
    protected void loadData() {
        // The loading dialog is closed in onSuccess or onError, because this fragment is passed in
        // as the listener. The "homeTop" action tag is what onSuccess matches to read the result
        // as a list of BackgroundImg.
        setUserInfo();
        DialogUtils.showLoadingDialog(context, "加载中...");
        MainDataManager.getInstance().getHomeImg(context, "homeTop", "E-BUSINESS", this);

    }

    /**
     * Each part is skipped when its source in GT_Config is null, so the views keep whatever they
     * already show.
     */
    public void setUserInfo() {
        SysUser sysUser = GT_Config.sysUser;
        SysTeacher sysTeacher = GT_Config.sysTeacher;
        if (sysTeacher != null) {
            tvClass.setText(sysTeacher.getDeptName());
        }
        if (sysUser != null) {
            tvUserName.setText(sysUser.getRealName());
            // The avatar loads only when the photo path is non-empty and is not the literal text
            // "undefined".
            if (!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) && !TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) && !"undefined".equals(GT_Config.sysUser.getPhotoUrl())) {
                // The relative path is appended directly to the image server prefix, with no
                // separator inserted. For example, prefix P and path x.jpg give Px.jpg.
                String url = GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();
                // circleCrop makes Glide draw the avatar as a circle.
                Glide.with(context).load(url).apply(new RequestOptions().circleCrop()).into(ivUserFace);

            }
        }
        // The header comes from the cached GT_Config.backgroundImg. A later homeTop result in
        // onSuccess may replace it in the same ivTopBack.
        if (GT_Config.backgroundImg != null) {
            if (!TextUtils.isEmpty(GT_Config.backgroundImg.getMyPicture())) {
                String corImgUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + GT_Config.backgroundImg.getMyPicture());
                Glide.with(context).load(corImgUrl).into(ivTopBack);
            }
        }

    }

    /**
     * Every id listed here is dispatched by the switch below; ids not in this list never reach the
     * method.
     */
    @OnClick({R.id.iv_user_face, R.id.tv_gather, R.id.tv_attend, R.id.tv_salary, R.id.tv_bind_mobile, R.id.tv_modify_loginpass, R.id.tv_exit, R.id.tv_wallect, R.id.tv_person, R.id.tv_version, R.id.tv_app_download_qr_code})
    public void onViewClicked(View view) {
        // intent is only assigned in the cases that add an extra or build it before starting. The
        // avatar case deliberately does nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_user_face:
                break;
            case R.id.tv_gather:
                startActivity(new Intent(context, GatherTeacherActivity.class));
                break;
            case R.id.tv_attend:
                startActivity(new Intent(context, AttendanceActivity.class));
                break;
            case R.id.tv_salary:
                salaClick(view);
                break;
            case R.id.tv_wallect:
                intent = new Intent(context, WalletIndex.class);
                // The "client" extra tells WalletIndex which kind of user opened it.
                intent.putExtra("client", "teacher");
                startActivity(intent);
                break;
            case R.id.tv_person:
                startActivity(new Intent(context, PsrsonalActivity.class));
                break;
            case R.id.tv_bind_mobile:
                startActivity(new Intent(context, BindMobile.class));
                break;
            case R.id.tv_modify_loginpass:
                startActivity(new Intent(context, CheckAccountActivity.class));
                break;
            case R.id.tv_exit:
                new ExitDialog(context).showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        // Stored login data is removed first, then "finish_login" is broadcast to
                        // BOARD_MAIN_ACTIVITY, and finally the shared user and teacher are set to
                        // null.
                        exitClear();
                        Map<String, Object> mapBroad = new HashMap<>();
                        mapBroad.put("arg", "finish_login");
                        MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mapBroad);
                        GT_Config.sysUser = null;
                        GT_Config.sysTeacher = null;
                    }
                });
                break;
            case R.id.tv_version:
                // The result comes back through onSuccess with the action "getVersion", since this
                // fragment is the listener.
                MainDataManager.getInstance().getVersion(getActivity(), this, "teacher", "getVersion");
                break;
            case R.id.tv_app_download_qr_code:
                intent = new Intent(context, MyQRCodeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Deletes the four saved login keys, then empties everything SharedPreferencesUtils holds. It
     * also nulls sysUser, so GT_Config no longer reports a signed-in user.
     */
    public void exitClear() {
        // 清除用户登录信息
        SharePreferenceTools.delConfig("LOGIN_USER", context);
        SharePreferenceTools.delConfig("LOGIN_PASS", context);
        SharePreferenceTools.delConfig("SERVER_TOKEN", context);
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
        SharedPreferencesUtils.clear();
        GT_Config.sysUser = null;
    }


    /**
     * There are three outcomes. If no teacher is loaded, an error toast appears. If the secondary
     * password is empty, the user goes to PassSec in "new" mode. Otherwise a password pad is shown
     * with the tapped view, and the entered value goes to checkPass.
     */
    public void salaClick(View view) {
        if (GT_Config.sysTeacher != null) {
            if (TextUtils.isEmpty(GT_Config.sysTeacher.getSecondaryPassword())) {
                LKToastUtil.showToastShort("请先设置二级密码!");
                Intent intent = new Intent(context, PassSec.class);
                intent.putExtra("arg", "new");
                context.startActivity(intent);

            } else {
                InputPassWindow inputPassWindow = new InputPassWindow(context);
                inputPassWindow.setOnPasswordFinishedListener(new OnPasswordFinishedListener() {
                    @Override
                    public void onFinish(String password) {
                        // The pad is closed before the loading dialog appears. The request
                        // callbacks in checkPass close that dialog.
                        inputPassWindow.dismiss();
                        DialogUtils.showLoadingDialog(context, "正在验证密码...");
                        checkPass(password);
                    }
                });
                inputPassWindow.show(view);
            }
        } else {
            showToast("教工信息异常,请稍候再试!");
        }

    }

    /**
     * sysTeacher is shared state and may be null by the time the entry finishes, so it is checked
     * again. When it is null, an "init_stu" broadcast goes to BOARD_HOME_ACTIVITY and no request
     * is sent.
     */
    private void checkPass(String password) {
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");
            Map<String, Object> mapBroad = new HashMap<>();
            mapBroad.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY", mapBroad);
            return;

        }
        // Uri.encode percent-encodes the password so that characters such as & or = cannot split
        // the query string. The teacher id is inserted as it is.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherInfo/confirmPassWord?id=" + GT_Config.sysTeacher.getId() + "&secondaryPassword=" + Uri.encode(password));
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                DialogUtils.cencelLoadingDialog();
                // When flag is true, a shortMessage of "2002" shows the retry dialog, "2003" goes
                // to PassSec as in the no-password case, and any other value opens SalaryActivity.
                // When flag is false, the server's message is shown, followed by the retry dialog.
                if (data.isFlag()) {
                    if ("2002".equals(data.getShortMessage())) {
                        passDialog();
                    } else if ("2003".equals(data.getShortMessage())) {
                        LKToastUtil.showToastShort("请先设置二级密码!");
                        Intent intent = new Intent(context, PassSec.class);
                        intent.putExtra("arg", "new");
                        context.startActivity(intent);
                    } else {
                        LKToastUtil.showToastShort("密码验证成功");
                        Intent intent = new Intent(context, com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity.class);
                        context.startActivity(intent);
                    }
                } else {
                    LKToastUtil.showToastShort(data.getMessage());
                    passDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                // ExceptionHandler turns the failure into a message for the toast. Nothing else is
                // retried.
                String message = new ExceptionHandler().handlerByException(e);
                showToast(message);
            }
        });
    }

    /**
     * Shown after a rejected password. The user can leave through CheckAccountActivity or tap the
     * salary row again.
     */
    public void passDialog() {
        DialogConfrim dialogConfrim = new DialogConfrim(context, "二级密码输入错误， \n请检查后重新输入或找回密码。", false);
        dialogConfrim.setVisibale(1, 1);
        dialogConfrim.setOkText("找回密码");
        dialogConfrim.setCenText("重试");
        dialogConfrim.buildShow();
        // The listener is attached after buildShow, and it closes the dialog on every button. Only
        // type "1" goes on to open CheckAccountActivity.
        dialogConfrim.setI((type, o) -> {
            dialogConfrim.dismiss();
            if ("1".equals(type)) {
                LKToastUtil.showToastShort("找回密码");
                Intent intent = new Intent(context, CheckAccountActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Only closes the loading dialog. No message is shown for either action.
     */
    @Override
    public void onError(String errmsg, String action) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String action) {
        DialogUtils.cencelLoadingDialog();
        if ("homeTop".equals(action)) {
            // This unchecked cast depends on MainDataManager delivering a List<BackgroundImg> for
            // "homeTop". Only the first entry is used, and a null or empty list leaves the header
            // unchanged.
            List<BackgroundImg> backList = (List<BackgroundImg>) data;
            if (backList != null && backList.size() > 0) {
                String corImgUrl = GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "download/" + backList.get(0).getMyPicture());
                // The default drawable is used both while the image loads and if loading fails.
                Glide.with(getContext())
                        .load(corImgUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_home_teacher_default)
                                .error(R.drawable.ic_home_teacher_default))
                        .into(ivTopBack);
            }
        } else if ("getVersion".equals(action)) {
            if (data != null) {
                VersionBean version = (VersionBean) data;
                String versionName = AppUtils.getVersionName(context);
                LogOperate.e("版本号：" + version.getVersion());
                // Any difference in the version string counts, not only a newer one. For example,
                // installed 1.2.0 against server 1.1.9 still shows the notice. A null installed
                // name falls through to the else branch and hides the notice.
                if (versionName != null && !versionName.equals(version.getVersion())) {
                    tvNotifyMy.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    // Each remark is followed by a newline, so the remarks a and b become
                    // "a\nb\n".
                    if (version.getVersionRemark() != null && version.getVersionRemark().size() > 0) {
                        for (String s : version.getVersionRemark()) {
                            builder.append(s).append("\n");
                        }
                    }
                    // The dialog opens only when isOpen equals 1. isStop is passed to both
                    // setState and setCancle.
                    if (version.getIsOpen() == 1) {
                        UpdateDialog updateDialog = new UpdateDialog(context);
                        updateDialog.setState(version.getIsStop());
                        updateDialog.setCancle(version.getIsStop());
                        updateDialog.setContent(builder.toString());
                        updateDialog.showDialog(new UpdateDialog.OnBack() {
                            @Override
                            public void onConfirm() {
                                downloadApk(version.getDownload());
                            }
                        });
                    }
                } else {
                    tvNotifyMy.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Progress values go straight to the dialog. On failure the dialog just closes with no
     * message; on finish the file path is handed to installApk.
     */
    private void downloadApk(String url) {
        ProDialog dialog = new ProDialog(context);
        dialog.show();
        DownLoadHelper.downLoadFile(context, url, new DownLoadHelper.DownloadListener() {
            @Override
            public void onProgress(String title, int progress) {
                dialog.setProgress(progress);
            }

            @Override
            public void onFail(String title, String msg) {
                dialog.dismiss();
            }

            @Override
            public void onFinishDownload(String title, File btAppFile) {
                dialog.dismiss();
                installApk(context, btAppFile.getPath());
            }
        });
    }


    /**
     * Holds the last downloaded APK path so that onActivityResult can install it after the
     * settings screen returns. It stays set afterwards.
     */
    private String path;

    /**
     * From Android 8.0 (API 26), installing needs this app's unknown-sources permission. Without
     * it, the settings screen opens and the install waits for onActivityResult. Older versions
     * install directly.
     */
    private void installApk(Context context, String apkPath) {
        this.path = apkPath;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {//8.0
            boolean b = context.getPackageManager().canRequestPackageInstalls();
            if (b) {
                DownLoadHelper.installApk(context, apkPath);
            } else {
                //请求安装未知应用来源的权限
                startInstallPermissionSettingActivity();
            }
        } else {
            DownLoadHelper.installApk(context, apkPath);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);//注意这个是8.0新API
        // 10086 is the request code that onActivityResult checks for.
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs only when the result belongs to that request, a path is stored, and the
        // permission is now granted. resultCode is not checked; the permission is queried again
        // instead.
        if (requestCode == 10086 && path != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getPackageManager().canRequestPackageInstalls()) {
            DownLoadHelper.installApk(context, path);
        }
    }


}
