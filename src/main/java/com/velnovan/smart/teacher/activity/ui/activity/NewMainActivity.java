/*
 * Main teacher screen that hosts five tab fragments in one container and swaps them by showing one
 * and hiding the rest. initView runs the startup sequence: it restores the saved user into
 * GT_Config, places the badge and sets up the navigation, adds the fragments, registers a
 * broadcast receiver and fires the data requests. Each response returns through onSuccess, keyed
 * by the type tag given with its request. Responses update badges and shared GT_Config state, or
 * open the update or advert dialog. Broadcasts, QR scan results and the install-permission screen
 * also feed back into this activity, and the receiver registered at startup is released in
 * onDestroy.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.HyQRCodeBean;
import com.velnovan.smart.teacher.activity.db.bean.VersionBean;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.welcome.QrcodeGiftPackInfo;
import com.velnovan.smart.teacher.activity.ui.activity.welcome.QrcodeShowStuInfo;
import com.velnovan.smart.teacher.activity.ui.fragment.FmAddressBook;
import com.velnovan.smart.teacher.activity.ui.fragment.FmCanlendar;
import com.velnovan.smart.teacher.activity.ui.fragment.FmHome;
import com.velnovan.smart.teacher.activity.ui.fragment.FmMy;
import com.velnovan.smart.teacher.activity.ui.fragment.FmNotice;
import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;
import com.velnovan.smart.teacher.activity.wxapi.WXPayEntryActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.helper.BottomNavigationViewHelper;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;
import com.taobao.sophix.SophixManager;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.service.DownLoadHelper;
import lib.goaltall.core.utils.AppUtils;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.WXJumpUtils;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.AdvertDialog;
import lib.goaltall.core.widget.ProDialog;
import lib.goaltall.core.widget.UpdateDialog;

/**
 * As a TbsReaderView callback target, its callback method onCallBackAction does nothing.
 */
public class NewMainActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    /**
     * Time of the back press that last showed the exit toast. Starting at 0 makes the first press
     * always exceed the two-second window.
     */
    private long times = 0;

    @BindView(R.id.bottom)
    FrameLayout bottom;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.container)
    RelativeLayout container;
    /**
     * These five fragments are created only in initTab, and switchFragment uses them without null
     * checks, so initTab must run before any tab switch.
     */
    private FmAddressBook fmAddressBook;
    private FmCanlendar fmCanlendar;
    private FmHome fmHome;
    private FmMy fmMy;
    private FmNotice fmNotice;
    @BindView(R.id.fragmeng_content)
    FrameLayout fragmengContent;
    @BindView(R.id.notify_num)
    TextView notifyNum;
    @BindView(R.id.notify_num1)
    TextView notifyNum1;
    /**
     * APK path saved by installApk so that onActivityResult can retry the install after the
     * permission settings screen returns.
     */
    private String path;
    private ReceiveBroadCast receiveBroadCast;
    private TbsReaderView tbsReaderView;
    /**
     * Passed to the reader in previewFile as its temp path. type, below, is the file type given to
     * preOpen.
     */
    private String temPath;
    private String type;
    /**
     * Label of the last tab. onSuccess replaces it with the update text when the server version
     * differs from the installed one.
     */
    private String btntxt = "我的";
    /**
     * Advert config parsed from the teacherJump response. onSuccess and timeContrast both use it,
     * and the advert dialog reads h5Url from it at click time, so a later response changes the
     * target.
     */
    private JSONObject valueOj;


    /**
     * Returns the same field as getMyBtntxt.
     */
    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }


    /**
     * Acts only on the "arg" string extra of BOARD_MAIN_ACTIVITY broadcasts. "init_stu",
     * "login_success" and any unknown value lead to no action.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        public ReceiveBroadCast() {
        }

        public void onReceive(Context context, Intent intent) {
            String arg = intent.getStringExtra("arg");
            if ("init_stu".equals(arg)) {
                return;
            }
            if ("finish".equals(arg)) {
                NewMainActivity.this.finish();
            } else if ("finish_login".equals(arg)) {
                Intent intent1 = new Intent(context, LoginActivity.class);
                NewMainActivity.this.startActivity(intent1);
                NewMainActivity.this.finish();
            } else if ("open_file".equals(arg)) {
                String filePath = intent.getStringExtra("file_path");
                NewMainActivity.this.openFile(filePath);
            } else if ("weixin".equals(arg)) {
                Intent i = new Intent(MyApp.getContext(), WXPayEntryActivity.class);
                NewMainActivity.this.startActivityForResult(i, 100);
                WXpayUtils.Pay(GT_Config.jsonObject);
            } else if ("login_success".equals(arg)) {

            }
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    protected void setStatusBar() {
        setNoStatusBarByDrak();
    }

    /**
     * The user is restored before getData runs, so the getIdCard response has a sysUser to write
     * into. After the requests are sent, a hot-patch check is started.
     */
    protected void initView() {
        String stringValue = SharePreferenceTools.getStringValue("GT_USER_INFO", this.context);
        // An empty stored value leaves any earlier GT_Config.sysUser in place.
        if (!TextUtils.isEmpty(stringValue)) {
            SysUser user = JSON.parseObject(stringValue, SysUser.class);
            GT_Config.sysUser = user;
        }
        initNum();
        initTab();
        register();
        getData();
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    /**
     * On API 33 and later the receiver is registered as not exported, so only broadcasts from this
     * app or the system reach it. Older versions register it without that flag.
     */
    private void register() {
        this.receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BOARD_MAIN_ACTIVITY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this.receiveBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiveBroadCast, filter);
        }
    }

    /**
     * Sizes the notice badge to 15 dp square and installs the tab listener that maps menu ids to
     * fragment indices.
     */
    private void initNum() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(this.context, 15.0f), DensityUtils.dp2px(this.context, 15.0f));
        // The badge's left edge is placed at the middle of the fourth of five equal slots plus 5
        // px. For a 1080 px width: 1080/5*3 = 648, plus 1080/10 = 108, plus 5, gives 761. Integer
        // division truncates each part.
        params.leftMargin = (((getWindowManager().getDefaultDisplay().getWidth() / 5) * 3) + (getWindowManager().getDefaultDisplay().getWidth() / 10)) + 5;
        params.topMargin = 5;
        this.notifyNum.setLayoutParams(params);
        this.notifyNum.setTextSize(9.0f);
        this.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Index map: home 0, address book 1, calendar 2, notice 3, mine 4. Returning false
                // for an unknown id leaves the selection unchanged.
                switch (item.getItemId()) {
                    case R.id.tab_addbook:
                        NewMainActivity.this.switchFragment(1);
                        return true;
                    case R.id.tab_calendar:
                        NewMainActivity.this.switchFragment(2);
                        return true;
                    case R.id.tab_home:
                        NewMainActivity.this.switchFragment(0);
                        return true;
                    case R.id.tab_mine:
                        NewMainActivity.this.switchFragment(4);
                        return true;
                    case R.id.tab_notice:
                        NewMainActivity.this.switchFragment(3);
                        return true;
                    default:
                        return false;
                }
            }
        });
        BottomNavigationViewHelper.disableShiftMode(this.bottomNavigation);
        // A null tint list keeps the icons' own colours instead of tinting them with the selection
        // state.
        this.bottomNavigation.setItemIconTintList(null);
        adjustNavigationIcoSize(this.bottomNavigation);
    }

    /**
     * Assumes the first child of the BottomNavigationView is its menu view and that each item
     * holds a view with id R.id.icon. Each icon is then forced to 20 dp square, which is 60 px at
     * density 3.0, truncated by the int cast.
     */
    private void adjustNavigationIcoSize(BottomNavigationView bnv) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bnv.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View v = menuView.getChildAt(i).findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
            v.setLayoutParams(layoutParams);
        }
    }

    /**
     * All five fragments are added to the same container in one transaction. They stay attached
     * and are only shown or hidden, so each keeps its state across tab changes. switchFragment(0)
     * then hides all but home.
     */
    public void initTab() {
        BottomNavigationViewHelper.disableShiftMode(this.bottomNavigation);
        this.fmHome = new FmHome();
        this.fmAddressBook = new FmAddressBook();
        this.fmCanlendar = new FmCanlendar();
        this.fmNotice = new FmNotice();
        this.fmMy = new FmMy();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmeng_content, this.fmHome).add(R.id.fragmeng_content, this.fmAddressBook).add(R.id.fragmeng_content, this.fmCanlendar).add(R.id.fragmeng_content, this.fmNotice).add(R.id.fragmeng_content, this.fmMy);
        transaction.commit();
        switchFragment(0);
    }


    /**
     * Each branch shows one fragment and hides the other four. An index outside 0 to 4 commits an
     * empty transaction and leaves the current tab visible. The visible hint is only ever set to
     * true here.
     */
    private void switchFragment(int nextIndex) {

        FragmentTransaction nextTransaction = getSupportFragmentManager().beginTransaction();
        if (nextIndex == 0) {
            this.fmHome.setUserVisibleHint(true);
            nextTransaction.show(this.fmHome).hide(this.fmAddressBook).hide(this.fmCanlendar).hide(this.fmNotice).hide(this.fmMy);
        } else if (nextIndex == 1) {
            this.fmAddressBook.setUserVisibleHint(true);
            nextTransaction.show(this.fmAddressBook).hide(this.fmHome).hide(this.fmCanlendar).hide(this.fmNotice).hide(this.fmMy);
        } else if (nextIndex == 2) {
            this.fmCanlendar.setUserVisibleHint(true);
            nextTransaction.show(this.fmCanlendar).hide(this.fmAddressBook).hide(this.fmHome).hide(this.fmNotice).hide(this.fmMy);
        } else if (nextIndex == 3) {
            this.fmNotice.setUserVisibleHint(true);
            nextTransaction.show(this.fmNotice).hide(this.fmAddressBook).hide(this.fmCanlendar).hide(this.fmHome).hide(this.fmMy);
        } else if (nextIndex == 4) {
            this.fmMy.setUserVisibleHint(true);
            nextTransaction.show(this.fmMy).hide(this.fmAddressBook).hide(this.fmCanlendar).hide(this.fmNotice).hide(this.fmHome);
        }
        nextTransaction.commit();
    }

    protected void addListener() {
    }

    public String getMyBtntxt() {
        return this.btntxt;
    }

    /**
     * Starts five asynchronous requests. Each string tag is what onSuccess matches to pick the
     * handler for the reply.
     */
    private void getData() {
        MainDataManager.getInstance().getVersion(this, this, "teacher", "getVersion");
        MainDataManager.getInstance().getNotifyNum(this, "getNotifyNum");
        MainDataManager.getInstance().getResourceId(this, "getResourceId");
        MainDataManager.getInstance().getIdCard(this, "getIdCard");
        RepairDataManager.getInstance().getTypeList(this.context, "teacherJump", "teacherJump", this);
    }

    /**
     * Reader callback, left empty.
     */
    public void onCallBackAction(Integer returnResultCode, Object data, Object type2) {
    }

    /**
     * Sends each response to a branch by its type tag. Unknown tags are ignored.
     */
    public void onSuccess(Object data, String type2) {
        if ("getVersion".equals(type2)) {
            final VersionBean bean = (VersionBean) data;
            if (bean != null) {
                String versionName = AppUtils.getVersionName(this.context);
                LogOperate.e("版本号：" + bean.getVersion());
                // The version names are compared for plain string equality, so any difference
                // counts as an update. For example, local "2.0.9" against server "2.1.0" triggers
                // it, and so would a server version older than the local one. A null local name
                // takes the else branch.
                if (versionName != null && !versionName.equals(bean.getVersion())) {
                    this.notifyNum1.setVisibility(View.VISIBLE);
                    // With five tabs, getMaxItemCount() - 1 is index 4, the last item, which gets
                    // the update label.
                    this.bottomNavigation.getMenu().getItem(this.bottomNavigation.getMaxItemCount() - 1).setTitle("新版本");
                    setBtntxt("新版本");
                    if (this.fmMy != null) {
                        this.fmMy.setTextEdit(View.VISIBLE);
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each remark line is followed by a newline. A null or empty list gives empty
                    // dialog content.
                    if (!(bean.getVersionRemark() == null || bean.getVersionRemark().size() <= 0)) {
                        for (String str : bean.getVersionRemark()) {
                            stringBuilder.append(str).append("\n");
                        }
                    }
                    // The dialog appears only when isOpen is 1. isStop sets both the dialog's
                    // state and its cancel setting, and confirming starts the APK download.
                    if (bean.getIsOpen() == 1) {
                        final UpdateDialog dialog = new UpdateDialog(this.context);
                        dialog.setState(bean.getIsStop());
                        dialog.setCancle(bean.getIsStop());
                        dialog.setContent(stringBuilder.toString());
                        dialog.showDialog(new UpdateDialog.OnBack() {
                            public void onConfirm() {
                                NewMainActivity.this.downloadApk(bean.getDownload());
                            }
                        });
                    }
                } else if (this.fmMy != null) {
                    this.fmMy.setTextEdit(View.GONE);
                }
            }
        } else if ("getNotifyNum".equals(type2)) {
            // The badge shows the list size. A null or empty list hides it.
            int num = 0;
            List list = (List) data;
            if (list != null) {
                num = list.size();
            }
            if (num > 0) {
                this.notifyNum.setVisibility(View.VISIBLE);
                this.notifyNum.setText(String.format("%d", num));
                return;
            }
            this.notifyNum.setVisibility(View.GONE);
        } else if ("getTeacherInfo".equals(type2)) {
            // Stores the teacher profile globally, then queries the push registration id.
            GT_Config.sysTeacher = (SysTeacher) data;
            JPushInterface.getRegistrationID(MyApp.getContext());
        } else if ("getResourceId".equals(type2)) {
            // Replaces the whole global resource-id map with the response.
            GT_Config.procResourceIdMap = (Map) data;
        } else if ("getIdCard".equals(type2)) {
            JSONObject object = (JSONObject) data;
            // The id card number is copied only when both the response and the restored user
            // exist.
            if (object != null) {
                if (GT_Config.sysUser != null) {
                    GT_Config.sysUser.setIdCardNo(object.getString("idcard"));
                }
            }
        } else if ("hyQrCode".equals(type2)) {
            HyQRCodeBean bean2 = (HyQRCodeBean) data;
            if (bean2 != null) {
                Intent intent;
                String token = SharePreferenceTools.getStringValue("SERVER_TOKEN", this.context);
                // Built as image-server base + the relative url from the response + schoolUrl +
                // token. "&token=" is always appended, so the lastIndexOf in the log line always
                // finds it.
                String url = GT_Config.serConf.getImg_ser() + bean2.getUrl() + "&schoolUrl=" + GT_Config.serConf.getSso() + "&token=" + token;
                // the token is left out of the log
                Log.i("会议url", url.substring(0, url.lastIndexOf("&token=")));
                intent = new Intent(this.context, BrowserActivity.class);
                intent.putExtra("param_url", url);
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "0");
                intent.putExtra("modelName", "会议签到");
                intent.putExtra("item", "");
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivity(intent);
            }
        }else if ("teacherJump".equals(type2)) {
            // Only the first dictionary's dataValue is used. It is JSON holding showBox, up to
            // three startTime/endTime pairs, the per-slot caps playBoxNum1 to 3, imgUrl and h5Url.
            List<Dictionary> dictionaries = (List<Dictionary>)data;
            if(dictionaries!=null&&dictionaries.size()>0) {
                Dictionary dictionary = dictionaries.get(0);
                String dataValue=dictionary.getDataValue();
                if(!TextUtils.isEmpty(dataValue)){
                    valueOj= JSONObject.parseObject(dataValue, JSONObject.class);
                    boolean showBox = valueOj.getBoolean("showBox");
                    int num=0;
                    boolean isJump=false;
                    if(showBox){
                        String playBoxTime = (String)SharedPreferencesUtils.get("playBoxTime", "");
                        String calendarTime = LKDateTimeUtil.getCalendarTime();
                        // reset the per-slot show counters on a new day
                        if(!TextUtils.equals(playBoxTime,calendarTime)){
                            SharedPreferencesUtils.put("playBoxNum1", 0);
                            SharedPreferencesUtils.put("playBoxNum2", 0);
                            SharedPreferencesUtils.put("playBoxNum3", 0);
                        }
                        String startTime1 = valueOj.getString("startTime1");
                        String endTime1 = valueOj.getString("endTime1");
                        String startTime2 = valueOj.getString("startTime2");
                        String endTime2 = valueOj.getString("endTime2");
                        String startTime3 = valueOj.getString("startTime3");
                        String endTime3 = valueOj.getString("endTime3");
                        // The windows are checked in order and each match overwrites num and
                        // isJump, so the last matching slot decides. If slots 1 and 2 both match
                        // and slot 2 has reached its cap, nothing is shown, even when slot 1 still
                        // has room.
                        if(!TextUtils.isEmpty(startTime1)&&!TextUtils.isEmpty(endTime1)) {
                            boolean between = DateTimeUtils.betweenDate(LKDateTimeUtil.getCalendarTime1() + " " + startTime1, LKDateTimeUtil.getCalendarTime1() + " " + endTime1);
                            if(between){
                                num=1;
                                isJump = timeContrast(num);
                            }
                        }
                        if(!TextUtils.isEmpty(startTime2)&&!TextUtils.isEmpty(endTime2)) {
                            boolean between = DateTimeUtils.betweenDate(LKDateTimeUtil.getCalendarTime1() + " " + startTime2, LKDateTimeUtil.getCalendarTime1() + " " + endTime2);
                            if(between){
                                num=2;
                                isJump = timeContrast(num);
                            }
                        }
                        if(!TextUtils.isEmpty(startTime3)&&!TextUtils.isEmpty(endTime3)) {
                            boolean between = DateTimeUtils.betweenDate(LKDateTimeUtil.getCalendarTime1() + " " + startTime3, LKDateTimeUtil.getCalendarTime1() + " " + endTime3);
                            if(between){
                                num=3;
                                isJump = timeContrast(num);
                            }
                        }
                        // isJump can be true only in a branch that also set num, so num is 1, 2 or
                        // 3 here. That slot's counter goes up by one; for example, 1 becomes 2
                        // against a cap of 3.
                        if(isJump){
                            SharedPreferencesUtils.put("playBoxTime", LKDateTimeUtil.getCalendarTime());
                            if(num==1){
                                int integer = (Integer)SharedPreferencesUtils.get("playBoxNum"+num, 0);
                                SharedPreferencesUtils.put("playBoxNum"+num, integer+1);
                            }else if(num==2){
                                int integer = (Integer)SharedPreferencesUtils.get("playBoxNum"+num, 0);
                                SharedPreferencesUtils.put("playBoxNum"+num, integer+1);
                            }else if(num==3){
                                int integer = (Integer)SharedPreferencesUtils.get("playBoxNum"+num, 0);
                                SharedPreferencesUtils.put("playBoxNum"+num, integer+1);
                            }
                            // The image comes from imgUrl. Confirming jumps through WXJumpUtils to
                            // the h5Url read from valueOj when the click happens.
                            final AdvertDialog dialog = new AdvertDialog(this.context);
                            dialog.setImg(valueOj.getString("imgUrl"));
                            dialog.showDialog(new AdvertDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    WXJumpUtils.jumpWXAppletsTeacher(context, valueOj.getString("h5Url"));
                                }
                            });
                        }
                    }

                }
            }
        }
    }
    /**
     * Returns true only while the local count for slot num is below the configured cap. With cap 2
     * and local count 2 it returns false. getIntValue gives 0 for a missing cap, so that slot
     * never shows. A null config also returns false.
     */
    public boolean timeContrast(int num){
        if(valueOj==null)return false;
        int playNumMax = valueOj.getIntValue("playBoxNum"+num);
        int playNumLocal = (Integer)SharedPreferencesUtils.get("playBoxNum"+num, 0);
        if(playNumMax>playNumLocal){
            return true;
        }
        return false;
    }

    /**
     * Request failures are ignored here, so the badges and dialogs keep their previous state.
     */
    public void onError(String code, String msg) {
    }

    /**
     * Input of two characters or fewer is rejected. "01_12345" opens the student view with stuid
     * "12345", and "02_" does the same for a gift pack id. Exactly "01_" passes and gives an empty
     * id. Any other code is sent to the server as hyQrCode and handled in onSuccess.
     */
    public void qrcodeHandler(String mData) {
        if (Tools.isEmpty(mData) || mData.length() <= 2) {
            showToast("二维码异常!");
            return;
        }
        String subhid = mData.substring(0, 3);
        if ("01_".equals(subhid)) {
            Intent intent = new Intent(this.context, QrcodeShowStuInfo.class);
            intent.putExtra("stuid", mData.substring(3));
            startActivity(intent);
        } else if ("02_".equals(subhid)) {
            Intent intent2 = new Intent(this.context, QrcodeGiftPackInfo.class);
            intent2.putExtra("gid", mData.substring(3));
            startActivity(intent2);
        } else {
            Log.i("扫描二维码结果",mData);
            MainDataManager.getInstance().getQRCodeData(this, "hyQrCode", mData);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes through the scanner parser first. A null result or empty contents
        // skips QR handling, so other request codes still reach the check below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (!(result == null || TextUtils.isEmpty(result.getContents()))) {
            LogUtil.i("扫码：" + result.getContents());
            qrcodeHandler(result.getContents());
        }
        // 10086 is the request code of the install-permission settings screen. The install is
        // retried with the saved path whatever the resultCode.
        if (requestCode == 10086) {
            DownLoadHelper.installApk(this.context, this.path);
        }
    }

    /**
     * Without storage permission it only requests it, with request code 1, and does not open the
     * preview. Otherwise it starts FilePreviewActivity with the path.
     */
    public void openFile(String filePath) {

        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            Intent intent = new Intent(this, FilePreviewActivity.class);
            intent.putExtra("localurl", filePath);
            startActivity(intent);
        }
        // Runs on both paths. A null filePath throws here and is reported with a toast. A path
        // with no dot yields the whole path as the extension.
        try {
            String ext = filePath.substring(filePath.lastIndexOf(".") + 1);
            if (!Tools.isEmpty(ext)) {
                ext.toLowerCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("当前文件无法打开");
        }
    }

    /**
     * The progress dialog is dismissed on both finish and failure. A finished download's local
     * path goes to installApk.
     */
    private void downloadApk(String url) {
        final ProDialog dialog = new ProDialog(this.context);
        dialog.show();
        DownLoadHelper.downLoadFile(this.context, url, new DownLoadHelper.DownloadListener() {
            public void onFinishDownload(String url, File file) {
                dialog.dismiss();
                NewMainActivity.this.installApk(NewMainActivity.this.context, file.getPath());
            }

            public void onFail(String url, String reason) {
                dialog.dismiss();
                NewMainActivity.this.showToast("下载失败");
            }

            public void onProgress(String url, int progress) {
                dialog.setProgress(progress);
            }
        });
    }

    /**
     * Saves the path first so that onActivityResult can reuse it. Below Android O it installs
     * directly. On O and later it installs only if this app may request package installs,
     * otherwise it opens the settings screen.
     */
    private void installApk(Context context2, String path2) {
        this.path = path2;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            DownLoadHelper.installApk(context2, path2);
        } else if (context2.getPackageManager().canRequestPackageInstalls()) {
            DownLoadHelper.installApk(context2, path2);
        } else {
            startInstallPermissionSettingActivity();
        }
    }

    public void onBackPressed() {
        onExitWith2Times();
    }

    /**
     * Example: with times 0, a press at 10000 ms shows the toast and stores 10000. A press at
     * 11500 (1500 ms later) finishes the activity. A gap of exactly 2000 also finishes it.
     */
    private void onExitWith2Times() {
        LogOperate.e("点击======" + (System.currentTimeMillis() - this.times));
        if (System.currentTimeMillis() - this.times > 2000) {
            LKToastUtil.showToastShort("再按一次退出程序");
            this.times = System.currentTimeMillis();
            return;
        }
        finish();
    }

    /**
     * Only reached from installApk on Android O and later. Its result comes back to
     * onActivityResult as 10086.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        startActivityForResult(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES"), 10086);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in register() during initView.
        unregisterReceiver(this.receiveBroadCast);
    }

    /**
     * Does nothing without a restored user. The user number is URL-encoded as UTF-8, and if that
     * throws it stays "", while devAddr is always sent empty. The server reply is only logged.
     */
    private void bindingKey(final Context contexts, String channelId) {
        if (GT_Config.sysUser == null) {
            return;
        }
        LogOperate.i("用户number>>>>>>" + GT_Config.sysUser.getUserNumber());
        String userNumber = "";
        try {
            userNumber = URLEncoder.encode(GT_Config.sysUser.getUserNumber(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(contexts, "auth", "devBindingKey/findAndUpdate?userNumber=" + userNumber + "&channelId=" + channelId + "&devAddr=");
        LogOperate.i("绑定channelId参数>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList data) {
                LogOperate.i("绑定channelId>>>>>>" + JSON.toJSONString(data));
                data.isFlag();
            }

            public void onFailure(Exception e) {
                LogOperate.i("绑定channelId失败>>>>>>" + new ExceptionHandler().handlerByException(e));
            }
        });
    }

    private void previewFile(File file) {
        Bundle mBundle = new Bundle();
        mBundle.putString("filePath", file.getPath());
        mBundle.putString("tempPath", this.temPath);
        // Opens the file only when the reader accepts the type in preOpen, and shows a toast
        // otherwise.
        if (this.tbsReaderView.preOpen(this.type, false)) {
            this.tbsReaderView.openFile(mBundle);
        } else {
            showToast("预览失败，请退出重试");
        }
    }
}
