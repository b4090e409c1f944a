/*
 * Collects a dormitory inspection report and submits it, with the choice of building gated by a
 * location check and face capture. Startup requests an access token, location permissions, the
 * class list and the school-year dictionary, and every network reply returns through onSuccess
 * keyed by a tag. Picking a building (request 103) compares the current fix with the building's
 * point and radius, configures the face SDK and opens face detection. Its result (101) opens the
 * camera, and the uploaded shot becomes the scene photo while the building name appears. Only then
 * can a dorm be chosen (104); btnSub validates, buildQuery fills roomBean and subApply saves it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.roomcensor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.LocationListBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AccessTokenBean;
import com.velnovan.smart.teacher.activity.manager.QualityConfigManager;
import com.velnovan.smart.teacher.activity.model.hr.AttendanceImpl;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ChoicePublicActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.LeagueAddManager;
import com.velnovan.smart.teacher.activity.ui.activity.hr.AttendanceDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection.FaceDetectExpActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection.FaceLivenessExpActivity;
import com.velnovan.smart.teacher.activity.ui.activity.smartattendance.SmartManager;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.QualityConfig;
import lib.goaltall.core.common_moudle.entrty.oa.SmartClassBean;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发布宿舍巡查
 */
public class RoomCensorReleaseActivity extends GTBaseActivity implements LocationListener, OnSubscriber {



    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fpAetAddFile;
    @BindView(R.id.ir_edit_title)
    LableEditText irEditTitle;
    @BindView(R.id.ir_edit_year)
    LableWheelPicker irEditYear;
    @BindView(R.id.ir_edit_semester)
    LableWheelPicker irEditSemester;
    @BindView(R.id.ir_edit_visit_class)
    LableWheelPicker irEditVisitClass;
    @BindView(R.id.ir_edit_ht_kc)
    TextView irEditHtKc;
    @BindView(R.id.ir_edit_dormitory_number)
    TextView irEditDormitoryNumber;
    @BindView(R.id.item_dormitory_number)
    RelativeLayout itemDormitoryNumber;
    @BindView(R.id.item_lay)
    RelativeLayout itemLay;
    @BindView(R.id.l_text)
    TextView lText;
    @BindView(R.id.l_text1)
    TextView lText1;
    @BindView(R.id.l_line)
    View lLine;
    @BindView(R.id.arr_right)
    ImageView arrRight;
    @BindView(R.id.l_dormitory_number)
    View lDormitoryNumber;
    @BindView(R.id.arr_dormitory_number)
    ImageView arrDormitoryNumber;
    @BindView(R.id.ir_edit_sanitation_status)
    LableEditText irEditSanitationStatus;
    @BindView(R.id.ir_edit_learn_status)
    LableEditText irEditLearnStatus;
    @BindView(R.id.ir_edit_culture_status)
    LableEditText irEditCultureStatus;
    @BindView(R.id.ir_edit_device_status)
    LableEditText irEditDeviceStatus;
    @BindView(R.id.ir_edit_other_status)
    LableEditText irEditOtherStatus;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.ir_edit_informant)
    LabeTextView irEditInformant;
    @BindView(R.id.ir_edit_infor_dept)
    LabeTextView irEditInforDept;
    @BindView(R.id.ir_edit_entry_time)
    LabeTextView irEditEntryTime;
    @BindView(R.id.ir_edit_departure_time)
    LabeTextView irEditDepartureTime;
    @BindView(R.id.btn_ir)
    Button btnIr;

    /**
     * Request code for the image picker; the picked images are uploaded under the tag upImg, and
     * the returned id becomes the report's accessory.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Intent extra key under which the file-picker result list is read in onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    /**
     * Year options built from the chargeYear dictionary reply; entries are appended, so each
     * successful reply adds its values to whatever is already here.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();

    /**
     * Id returned by the upImg upload and sent as accessory; it stays null when no image was
     * picked.
     */
    private String imgId;
    private String fileId;
    /**
     * One request body reused across submits; each put overwrites the same key, so a resubmit
     * replaces the earlier values rather than adding to them.
     */
    private JSONObject roomBean = new JSONObject(); //新增数据
    /**
     * Set only by the class picker listener; buildQuery dereferences it, and btnSub's non-empty
     * class-text check runs before that.
     */
    private SmartClassBean smartClassBean;
    /**
     * Building id and name from the 103 picker result; buildId is also passed to the dorm picker
     * as an extra.
     */
    private String buildId;
    private String buildName;
    private String dormId;
    private String dormName;
    /**
     * Path returned by the upimage upload of the camera shot, sent as scenePhotos.
     */
    private String imagePath;

    @Override
    protected void init() {
        // Binding must come first so the views used below are non-null when initData and the
        // listeners touch them.
        ButterKnife.bind(this);
        initData();
        // The reply is tagged classList, and onSuccess loads the classes into the visit-class
        // picker with className as the shown field.
        LeagueAddManager.getInstance().administrativeClass(context, "classList", this);

        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "chargeYear");
        // The listener appends each dictionary entry's value to smsSel and then hands the list to
        // the year picker; any sign other than ok leaves the picker empty.
        serviceUtils.setI((sgin, o) -> {
            LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(o));
            if ("ok".equals(sgin)) {
                List<Dictionary> list = (List<Dictionary>) o;
                for (int i = 0; i < list.size(); i++) {
                    smsSel.add(list.get(i).getDataValue());
                }
                initSelectionCriteria(irEditYear, smsSel);
            }
        });
        // Semesters are fixed rather than fetched: exactly two labels.
        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");
        initSelectionCriteria(irEditSemester, smsSelweek);

        selectClass();

        // Informant and department come from the logged-in teacher; with no teacher they stay
        // blank, and buildQuery will later refuse to submit.
        if (GT_Config.sysTeacher != null) {
            irEditInformant.setRightText(GT_Config.sysTeacher.getPersonName());
            irEditInforDept.setRightText(GT_Config.sysTeacher.getDeptName());
        }

        // Opens the building picker with sign 3; its answer arrives under request code 103, where
        // the location and face checks start.
        irEditHtKc.setOnClickListener(v -> {
            Intent intent = new Intent(RoomCensorReleaseActivity.this, ChoicePublicActivity.class);
            intent.putExtra("sign", 3);
            startActivityForResult(intent, 103);
        });

        itemDormitoryNumber.setOnClickListener(v -> {
            // irEditHtKc is only filled once the upimage upload succeeds, so the dorm picker stays
            // locked until the whole location, face and photo sequence has finished.
            if (TextUtils.isEmpty(irEditHtKc.getText())) {
                toast("请选择走访地点");
                return;
            }
            Intent intent = new Intent(RoomCensorReleaseActivity.this, ChoicePublicActivity.class);
            intent.putExtra("sign", 4);
            intent.putExtra("buildId", buildId);
            startActivityForResult(intent, 104);
        });

    }


    /**
     * Keeps the picked class object rather than just its name, because buildQuery needs both its
     * id and its className.
     */
    private void selectClass() {
        irEditVisitClass.dialog.setT((sgin, o) -> {
            smartClassBean = (SmartClassBean) o;
            irEditVisitClass.setText(smartClassBean.getClassName());
        });
    }

    /**
     * 筛选条件
     */
    private void initSelectionCriteria(LableWheelPicker mEdit, List<String> mUserType) {
        if (mEdit == null) {
            return;
        }
        mEdit.dialog.setData(mUserType, "");
        mEdit.dialog.setT((sgin, o) -> {
            // One listener shape serves both pickers; the view id decides which field gets the
            // chosen string, and any other id is ignored.
            switch (mEdit.getId()) {
                case R.id.ir_edit_year:
                    irEditYear.setText((String) o);
                    break;
                case R.id.ir_edit_semester:
                    irEditSemester.setText((String) o);
                    break;
            }
        });
    }

    /**
     * Checks required fields in screen order and stops at the first empty one with a toast naming
     * it; electrical status, other status, images and attachments are optional. For example, with
     * the title and year filled but the semester empty, only 请选择学期 is shown and nothing is sent.
     */
    public void btnSub(View view) {
        if (TextUtils.isEmpty(irEditTitle.getText())) {
            toast("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(irEditYear.getText())) {
            toast("请选择学年");
            return;
        }

        if (TextUtils.isEmpty(irEditSemester.getText())) {
            toast("请选择学期");
            return;
        }

        if (TextUtils.isEmpty(irEditVisitClass.getText())) {
            toast("请选择班级");
            return;
        }

        if (TextUtils.isEmpty(irEditHtKc.getText())) {
            toast("请选择走访地点");
            return;
        }

        if (TextUtils.isEmpty(irEditDormitoryNumber.getText())) {
            toast("请选择宿舍号");
            return;
        }

        if (TextUtils.isEmpty(irEditSanitationStatus.getText())) {
            toast("请输入卫生状况");
            return;
        }

        if (TextUtils.isEmpty(irEditLearnStatus.getText())) {
            toast("请输入学习气氛");
            return;
        }

        if (TextUtils.isEmpty(irEditCultureStatus.getText())) {
            toast("请输入文化建设");
            return;
        }


        buildQuery();

    }


    private void buildQuery() {
        // Returns without any feedback if the user or teacher global is missing, so no save
        // request is sent.
        if (GT_Config.sysUser == null) {
            return;
        }
        if (GT_Config.sysTeacher == null) {
            return;
        }

        roomBean.put("uid", GT_Config.sysTeacher.getId()); //巡查人id
        roomBean.put("realName", GT_Config.sysTeacher.getPersonName()); //巡查人姓名
        roomBean.put("title", irEditTitle.getText()); //标题
        roomBean.put("schoolYear", irEditYear.getText()); //学年
        roomBean.put("semester", irEditSemester.getText()); //学期
        // Class id and name come from smartClassBean; the building, dorm and photo values below
        // come from the picker and upload results.
        roomBean.put("classId", smartClassBean.getId()); //班级id
        roomBean.put("className", smartClassBean.getClassName()); //班级名称
        roomBean.put("buildId", buildId); //所选寝舍楼id
        roomBean.put("buildName", buildName); //所选寝舍楼名称
        roomBean.put("dormId", dormId); //寝舍id
        roomBean.put("dormName", dormName); //寝舍名称
        roomBean.put("scenePhotos", imagePath); //现场照片
        roomBean.put("sanitaryConditions", irEditSanitationStatus.getText()); //卫生状况
        roomBean.put("learningAtmosphere", irEditLearnStatus.getText()); //学习气氛
        roomBean.put("culturalConstruction", irEditCultureStatus.getText()); //文化建设
        roomBean.put("violationsElectrical", irEditDeviceStatus.getText()); //违规用电
        roomBean.put("otherInfo", irEditOtherStatus.getText()); //其他信息
        // Accessory takes the image-upload id, so it is null when no image was picked or the
        // upload has not answered yet.
        roomBean.put("accessory", imgId); //附件信息
        roomBean.put("deptName", GT_Config.sysUser.getDeptName()); //所属机构名称

        subApply();
    }


    /**
     * The reply comes back tagged save: success toasts and closes the screen, while an error
     * closes the dialog and toasts, leaving the form filled for another try.
     */
    public void subApply() {
        DialogUtils.showLoadingDialog(context, "加载中...");

        LeagueAddManager.getInstance().dormitoryInspectionSave(context, roomBean, this, "save");
    }

    public void initData() {
        DialogUtils.showLoadingDialog(context, "加载中。。。");
        // The token reply, tagged access_token, must arrive before any face screen opens, because
        // startCollect and the retry button read bean.
        AttendanceDataManager.getInstance().getBusinessType(context, "access_token", this);
        // 请求定位相关权限
        requestPermissions();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        AttendanceImpl attendanceImpl = new AttendanceImpl();
        return new ILibPresenter<>(attendanceImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.room_censor_release_main);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onError(String error, String Tag) {
        DialogUtils.cencelLoadingDialog();
        toast(error);
    }

    @Override
    public void onSuccess(Object data, String Tag) {
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(Tag)) {  // 上传图片
            toast("图片上传成功!");
            //上传返回值
            imgId = (String) data;
        } else if ("upFile".equals(Tag)) {  // 上传附件
            toast("文件上传成功!");
            //上传返回值
            fileId = (String) data;
        } else if ("save".equals(Tag)) {  // 保存
            toast("提交成功!");
            finish();
        } else if ("classList".equals(Tag)) {
            List<SmartClassBean> classBeans = (List<SmartClassBean>) data;

            irEditVisitClass.dialog.setData(classBeans, "className");

        } else if ("access_token".equals(Tag)) {
            // bean is kept even when sysUser is null. For users whose userDisp is anything but
            // teacher, the token is used at once to set up the face library; teachers skip that
            // call.
            bean = JSONObject.parseObject(data.toString(), AccessTokenBean.class);
            if (bean != null) {
                if (GT_Config.sysUser == null) {
                    return;
                }
                if (!TextUtils.equals("teacher", GT_Config.sysUser.getUserDisp())) {

                    AttendanceDataManager.getInstance().setUpFaceLibrary(context,
                            "setupFaceLibrary", this, bean.getAccess_token());

                }
            }
        } else if ("setupFaceLibrary".equals(Tag)) {
            if (data != null) {
                JSONObject jsonObj = (JSONObject) data;

                if (jsonObj != null) {
                    JSONObject page = jsonObj.getJSONObject("page");

                    if (jsonObj.get("error_msg").equals("SUCCESS")) {

                    }

                }
            }
        } else if ("businessDictionarySR".equals(Tag)) {

            if (data != null) {
                JSONObject jsonObj = (JSONObject) data;
                if (jsonObj == null) {
                    return;
                }
            }
        } else if ("upimage".equals(Tag)) {

            // The capture upload: only a String reply is kept as the photo path, but the building
            // name is shown either way, and that text is what unlocks the dorm picker.
            if (data instanceof String) {
                imagePath = (String) data;
            }
            irEditHtKc.setText(buildName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The AMap client is released here, and the LocationManager listener is removed in case
        // no fix arrived before the screen closed.
        if (manager != null) {
            manager.removeUpdates(this);
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();//停止定位
            mlocationClient.onDestroy();//销毁定位客户端。
        }
        FaceSDKManager.getInstance().release();
    }


    private static final int REQUEST_CODE_CAPTURE = 2;

    private String mFilePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Checked before the null-data guard because a camera started with EXTRA_OUTPUT may return
        // no Intent; the photo is read from mFilePath instead.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Tells the media scanner about the new file so that galleries list it.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.parse("file://" + mFilePath)));

            DialogUtils.showLoadingDialog(this, "正在加载..");
            SmartManager.getInstance().upFile(this, "upimage", mFilePath, this);
        }

        if (data == null) {
            return;
        }

        // Image-picker result: the grid shows the selections and, if there are any, they are
        // uploaded together under upImg.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
            imgPick.setData(stringArrayListExtra);
            imgPick.setDel(true);
            if (imgPick.getListdata() != null && imgPick.getListdata().size() > 0) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                LeagueAddManager.getInstance().upFile(context, imgPick.getListdata(),
                        this, "upImg");
            }

        } else if (resultCode == Activity.RESULT_OK) {
            ArrayList fileList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (fileList != null) {
                fpAetAddFile.setData(fileList);
            }
            //处理多选文件扫描结果
        } else if (requestCode == 103) {
            if (data != null) {
                buildId = data.getStringExtra("buildId");
                buildName = data.getStringExtra("buildName");
                // Missing extras default to 0; a radius of 0 makes every distance check fail,
                // since a distance below 0 can never occur.
                lon = data.getDoubleExtra("longitude", 0);
                lat = data.getDoubleExtra("latitude", 0);
                radius = data.getDoubleExtra("radius", 0);

                // With a fix, a point inside the radius runs the face path and one outside shows a
                // toast. Without a fix, location is started or permissions are asked again, and
                // the user must pick the building again once a fix arrives.
                if (currentLocation != null) {
                    if (calculateDistance(latitude, longitude)) {

                        // addActionLive must run before initLicense, because setFaceConfig copies
                        // livenessList into the SDK config.
                        addActionLive();

                        initLicense();

                        if (GT_Config.sysUser == null) {
                            toast("权限不足");
                            return;
                        }

                        // An empty userDisp leads to a registration prompt whose confirm opens the
                        // liveness screen without awaiting a result, so this attempt ends there.
                        // Otherwise the detection screen answers under 101, which opens the
                        // camera.
                        if (TextUtils.isEmpty(GT_Config.sysUser.getUserDisp())) {
                            ExitDialog dialog = new ExitDialog(context);
                            dialog.setContent("请先完成人脸注册");
                            dialog.showDialog(new ExitDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    isActionLive = false;
                                    startCollect(1);
                                }
                            });
                        } else {
                            isActionLive = true;
                            startCollect(1);
                        }
                    } else {
                        toast("不在定位范围内");
                    }
                } else if (EasyPermissions.hasPermissions(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 开启定位
                    startLocation();
                } else {
                    requestPermissions();
                }
            }
        } else if (requestCode == 101) {
            if (data != null) {
                int sign = data.getIntExtra("sign", 0);
                // A 101 result carrying data leads straight to the camera shot whose upload fills
                // the scene photo and shows the building name.
                showCamera();
            }
        } else if (requestCode == 104) {
            if (data != null) {
                // The dorm picker's answer; the shown name is what btnSub requires, while the id
                // and name go into the request.
                dormId = data.getStringExtra("dormId");
                dormName = data.getStringExtra("dormName");
                irEditDormitoryNumber.setText(dormName);
            }
        }
    }

    /************************************** 人脸库 start *******************************************/
    private AccessTokenBean bean;
    /**
     * Written on the UI thread by FaceInitCallback after the SDK reports its initialization.
     */
    boolean mIsInitSuccess; // SDK初始化是否成功

    /**
     * bean must already hold the access_token reply, or the token lookup throws. isActionLive
     * picks the screen: false starts the liveness screen and awaits nothing, true starts detection
     * with the sign and waits for request 101.
     */
    public void startCollect(int sign) {
        Intent intent = new Intent();
        if (!isActionLive) {
            intent.setClass(context, FaceLivenessExpActivity.class);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivity(intent);
        } else {
            intent.setClass(context, FaceDetectExpActivity.class);
            intent.putExtra("sign", sign);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(intent, 101);
        }
    }

    private LocationManager manager;

    private void saveLocation() {
        showCamera();
    }

    /**
     * 调用系统相机拍照
     */
    private void showCamera() {
        // Photos go to a Pictures directory at the external storage root, created if absent; with
        // a clock reading of 123456789 the file is IMG_123456789.jpg.
        File mSaveFile = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!mSaveFile.exists()) {
            mSaveFile.mkdir();
        }
        // Kept in a field because the capture result only signals success; onActivityResult reads
        // this path to scan and upload the file.
        mFilePath = mSaveFile.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";

        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 这里必须使用Android 7.0的新API进行处理
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = ImagePickerProvider.getFileProviderName(this);
            photoURI = FileProvider.getUriForFile(this, authority, new File(mFilePath));
        } else {
            photoURI = Uri.fromFile(new File(mFilePath));
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(openCameraIntent, REQUEST_CODE_CAPTURE);

    }

    /**
     * 人脸识别失败弹窗
     */
    private void showSuccDialog(int sign) {

        View itemView = LayoutInflater.from(this).inflate(R.layout.dialog_attend_succ, null);
        ImageView imgLocation = itemView.findViewById(R.id.iv_location);
        ImageView imgClose = itemView.findViewById(R.id.iv_close);
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        TextView tvDesc = itemView.findViewById(R.id.tv_des);
        TextView tvCancle = itemView.findViewById(R.id.tv_cancle);

        imgLocation.setBackgroundResource(R.mipmap.icon_wids_rlsbsb);
        tvDesc.setText("人脸识别失败");
        tvDesc.setTextColor(Color.parseColor("#F12B2B"));
        imgClose.setVisibility(View.VISIBLE);

        final PopupWindow window = getPopupWindow(itemView, true);

        tvCancle.setTextColor(Color.parseColor("#22AEFF"));
        tvCancle.setText("重新识别");

        tvCancle.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(context, FaceDetectExpActivity.class);
            intent.putExtra("sign", sign);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(intent, 101);
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    // 获取弹窗
    private PopupWindow getPopupWindow(View contentView, boolean fullScreen) {
        PopupWindow mPopupWindow = new PopupWindow(context);
        ColorDrawable dw = null;
        mPopupWindow.setContentView(contentView);
        if (fullScreen) {
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            dw = new ColorDrawable(Color.parseColor("#80000000"));
        } else {
            mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            dw = new ColorDrawable(Color.parseColor("#ffffffff"));
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(false);

        return mPopupWindow;
    }

    /**
     * The arguments are the device fix, and lat and lon are the building point from request 103.
     * Example: with radius 100, a distance of 99.5 gives true, while 100.0 or 150 gives false.
     */
    private boolean calculateDistance(double latitude, double longitude) {

        // Returns true only when a fix exists and the current fix lies strictly within
        // radius of the building point (lat, lon). A distance equal to radius counts as outside.
        boolean flag = false;
        if (currentLocation != null) {
            List<Map<String, Double>> list = new ArrayList<>();

            // 两个点的距离
            float lineDistance = CoordinateConverter.calculateLineDistance(
                    new DPoint(lat, lon), new DPoint(latitude, longitude));

            LogUtil.i("定位距离*********" + lineDistance);

            if (lineDistance < radius) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 定位客户端
     */
    public AMapLocationClient mlocationClient;
    /**
     * 声明mLocationOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    private static final int RC_CAMERA_AND_LOCATION = 1001;

    /**
     * 请求定位相关权限
     */
    @SuppressLint("MissingPermission")
    private void requestPermissions() {
        // Checks that GPS or network location is on; if neither is, it offers the settings screen
        // but still goes on to the permission step.
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        boolean isOpen = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.
                isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isOpen) {
            askLocationSettings();
        }

        // All five permissions must already be held to start location at once; otherwise
        // EasyPermissions asks, and the answer comes back to onRequestPermissionsResult.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // 开启定位
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取定位权限",
                    RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * Yes opens the system location settings in a new task; No only closes the dialog.
     */
    void askLocationSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("开启位置服务");
        builder.setMessage("本应用需要开启位置服务，是否去设置界面开启位置服务？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This list leaves out WRITE_EXTERNAL_STORAGE, so location starts once location, phone
        // state and camera are granted, even if storage is refused.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        }
    }

    /**
     * Listens to both the GPS and network providers with no minimum time or distance, so the first
     * fix from either reaches onLocationChanged, which stops both. The locating dialog stays up
     * until then.
     */
    private void startLocation() {
        DialogUtils.showLoadingDialog(context, "定位中。。。");
        Criteria criteria = new Criteria();
        // 设置是否允许付费服务
        criteria.setCostAllowed(true);
        // 设置精度
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);

        String provider = manager.getBestProvider(criteria, true);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
    }

    /**
     * 添加活体模式
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /**
     * 是否随机活体检测动作
     */
    public static boolean isLivenessRandom = true;

    /**
     * 是否开启提示音
     */
    public static boolean isOpenSound = true;
    /**
     * Static flag set just before startCollect to choose between the liveness screen and the
     * detection screen.
     */
    public static boolean isActionLive = false;
    /**
     * 图片质量检测等级
     */
    public static int qualityLevel = 0;

    /**
     * 对应活体动作：
     */
    private void addActionLive() {
        // Clearing first keeps repeated building picks from stacking duplicate actions; the list
        // always ends as eye, mouth, head-right, in that order.
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);    // 眨眼
        livenessList.add(LivenessTypeEnum.Mouth);  // 张嘴
        livenessList.add(LivenessTypeEnum.HeadRight);     //  右转头
    }

    private void initLicense() {

        // The config must be set before initialize; a null quality config aborts with a toast, and
        // the SDK is then not initialized at all. The outcome of initialize arrives in
        // FaceInitCallback.
        if (!setFaceConfig()) {
            toast("初始化失败 = json配置文件解析出错");
            return;
        }

        FaceSDKManager.getInstance().initialize(context, "YOUR_FACE_LICENSE_ID",
                "idl-license.faceexample-face-android-1", new FaceInitCallback(this));

    }

    private boolean setFaceConfig() {

        /**
         * 获取faceConfig 对象，进行参数设置
         */
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        // Loads the quality thresholds at level 0; a null result makes the method return false
        // before any setter runs.
        qualityConfigManager.readQualityFile(context.getApplicationContext(), 0);
        QualityConfig config = qualityConfigManager.getConfig();
        if (config == null) {
            return false;
        }
        // 模糊度
        faceConfig.setBlurnessValue(config.getBlur());
        // 最小光照
        faceConfig.setBrightnessValue(config.getMinIllum());
        // 最大光照
        faceConfig.setBrightnessMaxValue(config.getMaxIllum());
        // 左眼遮挡
        faceConfig.setOcclusionLeftEyeValue(config.getLeftEyeOcclusion());
        // 右眼遮挡
        faceConfig.setOcclusionRightEyeValue(config.getRightEyeOcclusion());
        // 鼻子遮挡
        faceConfig.setOcclusionNoseValue(config.getNoseOcclusion());
        // 嘴巴遮挡
        faceConfig.setOcclusionMouthValue(config.getMouseOcclusion());
        // 左脸遮挡
        faceConfig.setOcclusionLeftContourValue(config.getLeftContourOcclusion());
        // 右脸遮挡
        faceConfig.setOcclusionRightContourValue(config.getRightContourOcclusion());
        // 下巴遮挡
        faceConfig.setOcclusionChinValue(config.getChinOcclusion());
        // 人脸pitch,yaw,roll 角度
        faceConfig.setHeadPitchValue(config.getPitch());
        faceConfig.setHeadYawValue(config.getYaw());
        faceConfig.setHeadRollValue(config.getRoll());
        //最小检测人脸
        faceConfig.setMinFaceSize(200);
        //人脸置信度
        faceConfig.setNotFaceValue(0.6f);
        //人眼睁闭眼阈值
        faceConfig.setEyeClosedValue(0.7f);
        //缓存图片数量
        faceConfig.setCacheImageNum(3);
        // 设置活体动作
        faceConfig.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        faceConfig.setLivenessRandom(isLivenessRandom);
        //设置开启提示音
        faceConfig.setSound(isOpenSound);
        // 原图缩放系数
        faceConfig.setScale(1.0f);
        // 抠图高
        faceConfig.setCropHeight(640);
        // 抠图宽
        faceConfig.setCropWidth(480);
        // 抠人脸框远近比率
        faceConfig.setEnlargeRatio(1.5f);
        faceConfig.setSecType(0);
        // 检测超时
        faceConfig.setTimeDetectModule(15000);
        faceConfig.setFaceFarRatio(0.4f);
        faceConfig.setFaceClosedRatio(1.0f);
        // The edited config is written back so that the SDK uses these values.
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
        return true;
    }

    /**
     * Null until the first fix; the request 103 handling branches on it.
     */
    private Location currentLocation;
    private double latitude, longitude;
    private List<JSONObject> buildLsst;
    private double lon, lat;
    private double radius;
    private LocationListBean locationListBean;

    @Override
    public void onLocationChanged(Location location) {
        // The first non-null fix is kept along with its coordinates, then updates stop and the
        // locating dialog closes. A null fix leaves the listener registered and asks the user to
        // enable location.
        if (location != null) {
            currentLocation = location;
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            LogUtil.i("定位信息" + JSONObject.toJSONString(location));
            manager.removeUpdates(this);
            DialogUtils.cencelLoadingDialog();
        } else {
            LKToastUtil.showToastLong("请打开位置信息按钮后重新进入！");
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }


}
