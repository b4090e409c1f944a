/*
 * Shows student-affairs statistics in six chart widgets and fills them through one request and
 * reply loop. initView registers the activity as the selection listener of five widgets and sends
 * the majors, education and query requests. Each reply comes back to onSuccess with a type string
 * that picks which widget to fill and, for the majors and query replies, which follow-up requests
 * to send. Widget selections arrive in callback as codes "1" to "8", update the remembered
 * department, major, business and instructor choices, and request the affected data again.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.text.TextUtils;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.DepartmentEntity;
import com.velnovan.smart.teacher.activity.db.bean.QueryListEntity;
import com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity;
import com.velnovan.smart.teacher.activity.model.StudentWorkDataManager;
import com.velnovan.smart.teacher.activity.widget.bigdata.BusinessDatasView;
import com.velnovan.smart.teacher.activity.widget.bigdata.EduacationPeopleView;
import com.velnovan.smart.teacher.activity.widget.bigdata.InstructorDatasView;
import com.velnovan.smart.teacher.activity.widget.bigdata.PeopleStatisicsView;
import com.velnovan.smart.teacher.activity.widget.bigdata.StudentOriginView;
import com.velnovan.smart.teacher.activity.widget.bigdata.TotalPeopleView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

/**
 *  学工数据
 */
public class StudentWorkerDataActivity extends BaseActivity implements LibBaseCallback {
    @BindView(R.id.ll_aswd_tpw)
    TotalPeopleView ll_aswd_tpw;

    @BindView(R.id.ll_aswd_epv)
    EduacationPeopleView ll_aswd_epv;

    @BindView(R.id.ll_aswd_sov)
    StudentOriginView ll_aswd_sov;

    @BindView(R.id.ll_aswd_psv)
    PeopleStatisicsView ll_aswd_psv;

    @BindView(R.id.ll_aswd_bdv)
    BusinessDatasView ll_aswd_bdv;

    @BindView(R.id.ll_aswd_idv)
    InstructorDatasView ll_aswd_idv;

    /**
     * Chart values for the gender split, filled by list position: the first entry of a sex reply
     * goes into slot 0 and the second into slot 1. The array is reused across replies, so a slot
     * whose value string is empty keeps the number from an earlier reply.
     */
    float[] sexData = new float[2];
    /**
     * True until the first majors reply that carries a non-empty majors list; only that reply
     * fills the department pickers and sends the sex and people requests.
     */
    private boolean isfrist = true;
    private boolean isRank = true;
    /**
     * Department and major chosen in the origin widget; both are sent with every rank request, and
     * when null or empty each is set to the first entry of the next majors reply.
     */
    private String rankNeptName;
    private String rankZYName;
    /**
     * Year and item for the business widget; each selection callback replaces one of them and
     * reuses the other, so both must be kept between requests.
     */
    private String choseYWyear;
    private String choseYW;
    /**
     * Year and item for the instructor widget, kept apart from the business pair: both years start
     * from the first charge year but then change independently.
     */
    private String choseFDYyear;
    private String choseFDY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_work_data;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        ll_aswd_tpw.setLibBaseCallback(this);
        ll_aswd_sov.setLibBaseCallback(this);
        ll_aswd_psv.setLibBaseCallback(this);
        ll_aswd_bdv.setLibBaseCallback(this);
        ll_aswd_idv.setLibBaseCallback(this);
        DialogUtils.showLoadingDialog(this,"正在加载..");
        StudentWorkDataManager.getInstance().
                getMajorsList(this, "majors", "", this);
        StudentWorkDataManager.getInstance().
                getEducationList(this, "education", this);
        StudentWorkDataManager.getInstance().
                getqueryList(this, "query", this);
    }

    @Override
    public void onError(String errorMsg, String type) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(errorMsg);
    }

    @Override
    public void onSuccess(Object obj, String type) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals(type, "sex")) {
            List<StudentCountGenderEntity> list = null;
            try {
                list = (List<StudentCountGenderEntity>) obj;
            } catch (Exception e) {
            }
            // Example: entries (男, "120") and (女, "80") give sexData {120, 80}, nan "120" and nv
            // "80". Any name other than 男 counts as the second value, and a reply without a 男
            // entry leaves nan empty.
            if (list != null && list.size() > 0) {
                String nan = "";
                String nv = "";
                for (int i = 0; i < list.size(); i++) {
                    StudentCountGenderEntity studentCountGenderEntity = list.get(i);
                    String val = studentCountGenderEntity.getVal();
                    if (!TextUtils.isEmpty(val)) {
                        sexData[i] = Float.valueOf(val);
                    }
                    if (TextUtils.equals("男", studentCountGenderEntity.getName())) {
                        nan = val;
                    } else {
                        nv = val;
                    }
                }

                ll_aswd_tpw.setData(sexData, nan, nv);
            }
        } else if (TextUtils.equals("education", type)) {//学历
            List list = null;
            try {
                list = (List) obj;
            } catch (Exception e) {
            }
            if (list != null && list.size() > 0) {
                ll_aswd_epv.setData(list);
            }
        } else if (TextUtils.equals("majors", type)) {//系部专业
            DepartmentEntity data = null;
            try {
                data = (DepartmentEntity) obj;
            } catch (Exception e) {

            }
            if (data != null) {
                List<String> depts = data.getDepts();
                List<String> majors = data.getMajors();
                // Nothing below runs without at least one major, not even the first-load setup, so
                // isfrist stays true until such a reply arrives.
                if (majors != null && majors.size() > 0) {
                    if(TextUtils.isEmpty(rankZYName)){
                        rankZYName = majors.get(0);
                    }

                    ll_aswd_sov.setmajore(rankZYName);
                    ll_aswd_sov.setDataZyValue(majors);
                    // Shown again because this branch sends a rank request in both cases, and the
                    // dialog was closed at the top of onSuccess.
                    DialogUtils.showLoadingDialog(this,"正在加载..");
                    if (isfrist) {
                        if (depts != null && depts.size() > 0) {
                            ll_aswd_tpw.setDataValue(depts);
                            ll_aswd_sov.setDataValue(depts);
                            ll_aswd_psv.setDataValue(depts);
                            // Only set when empty, so a department picked through callback code
                            // "2" survives the reply it triggered.
                            if(TextUtils.isEmpty(rankNeptName)){
                                rankNeptName = depts.get(0);
                            }
                            ll_aswd_sov.setdeptName(rankNeptName);
                        }
                        StudentWorkDataManager.getInstance().
                                getRankList(this, "rank", rankNeptName, rankZYName, this);
                        if (depts != null && depts.size() > 0) {
                            // The sex and people widgets start on the first department,
                            // independently of the department chosen in the origin widget.
                            String depName = depts.get(0);
                            StudentWorkDataManager.getInstance().
                                    getSexList(this, "sex", depName, this);
                            StudentWorkDataManager.getInstance().
                                    getPeopleList(this, "peopleStatisc", depName, this);
                        }
                        isfrist = false;
                    } else {
                        StudentWorkDataManager.getInstance().
                                getRankList(this, "rank", rankNeptName, rankZYName, this);
                    }
                }

            }


        } else if (TextUtils.equals("rank", type)) {
            List list = null;
            try {
                list = (List) obj;
            } catch (Exception e) {
            }
            if (list != null && list.size() > 0) {
                ll_aswd_sov.setData(list);
            }
        } else if (TextUtils.equals("peopleStatisc", type)) {
            List list = null;
            try {
                list = (List) obj;
            } catch (Exception e) {

            }
            if (list != null && list.size() > 0) {
                ll_aswd_psv.setData(list);
            }
        } else if (TextUtils.equals("query", type)) {
            QueryListEntity queryListEntity = null;
            try {
                queryListEntity = (QueryListEntity) obj;
            } catch (Exception e) {

            }
            if (queryListEntity != null) {

                // The year list feeds both widgets. Each selection starts at the first entry; if a
                // list is empty the matching field keeps its old value, null on first load, and
                // the request below is still sent with it.
                ll_aswd_bdv.setDataValue(queryListEntity.getList2());
                ll_aswd_bdv.setchargerYearValue(queryListEntity.getChargeYear());
                ll_aswd_idv.setDataValue(queryListEntity.getList3());
                ll_aswd_idv.setchargerYearValue(queryListEntity.getChargeYear());
                if (queryListEntity.getList2() != null && queryListEntity.getList2().size() > 0) {
                    choseYW = queryListEntity.getList2().get(0);
                    ll_aswd_bdv.setmajore(choseYW);
                }
                if (queryListEntity.getChargeYear() != null && queryListEntity.getChargeYear().size() > 0) {
                    choseYWyear = queryListEntity.getChargeYear().get(0);
                    choseFDYyear = queryListEntity.getChargeYear().get(0);
                    ll_aswd_bdv.setdeptName(choseYWyear);
                    ll_aswd_idv.setdeptName(choseFDYyear);
                }
                if (queryListEntity.getList3() != null && queryListEntity.getList3().size() > 0) {
                    choseFDY = queryListEntity.getList3().get(0);
                    ll_aswd_idv.setmajore(choseFDY);
                }
                StudentWorkDataManager.getInstance().
                        getBunessList(this, "bunessStatisc", choseYWyear, choseYW, this);
                StudentWorkDataManager.getInstance().
                        getInstructorList(this, "instructor", choseFDYyear, choseFDY, this);
            }
        } else if (TextUtils.equals("bunessStatisc", type)) {
            List list = null;
            try {
                list = (List) obj;
            } catch (Exception e) {

            }
            if (list != null && list.size() > 0) {
                ll_aswd_bdv.setData(list);
            }
        } else if (TextUtils.equals("instructor", type)) {
            List list = null;
            try {
                list = (List) obj;
            } catch (Exception e) {
            }
            if (list != null && list.size() > 0) {
                ll_aswd_idv.setData(list);
            }
        }
    }

    @Override
    public void callback(String type, Object obj) {
        isRank = false;
        if (TextUtils.equals(type, "1")) {//  选中系部获取性别
            String depName = (String) obj;
            DialogUtils.showLoadingDialog(this,"正在加载..");
            StudentWorkDataManager.getInstance().
                    getSexList(this, "sex", depName, this);
        } else if (TextUtils.equals(type, "2")) {//  选中系部获取专业
            isRank = true;
            String depName = (String) obj;
            // rankZYName is cleared, so the majors reply sets the first major of the new department.
            rankZYName = null;
            rankNeptName = depName;
            ll_aswd_sov.setdeptName(rankNeptName);
            // No dialog is shown here; the majors reply shows it before it sends the rank request.
            StudentWorkDataManager.getInstance().
                    getMajorsList(this, "majors", rankNeptName, this);
        } else if (TextUtils.equals(type, "3")) {//   选中专业获取层次
            DialogUtils.showLoadingDialog(this,"正在加载..");
            String miajor = (String) obj;
            rankZYName = miajor;
            ll_aswd_sov.setmajore(rankZYName);
            StudentWorkDataManager.getInstance().
                    getRankList(this, "rank", rankNeptName, rankZYName, this);
        } else if (TextUtils.equals(type, "4")) {//  人数统计
            DialogUtils.showLoadingDialog(this,"正在加载..");
            String depName = (String) obj;
            StudentWorkDataManager.getInstance().
                    getPeopleList(this, "peopleStatisc", depName, this);
        } else if (TextUtils.equals(type, "5")) {//业务统计专业
            DialogUtils.showLoadingDialog(this,"正在加载..");
            String miajor = (String) obj;
            choseYW=miajor;
            // The stored year is reused with the new item; codes "6", "7" and "8" follow the same
            // pattern with their own pair of fields.
            StudentWorkDataManager.getInstance().
                    getBunessList(this, "bunessStatisc", choseYWyear, miajor, this);
        } else if (TextUtils.equals(type, "6")) {//业务统计年份
            DialogUtils.showLoadingDialog(this,"正在加载..");
            String year = (String) obj;
            choseYWyear=year;
            StudentWorkDataManager.getInstance().
                    getBunessList(this, "bunessStatisc", year, choseYW, this);
        } else if (TextUtils.equals(type, "7")) {//辅导员专业
            DialogUtils.showLoadingDialog(this,"正在加载..");
            String miajor = (String) obj;
            choseFDY = miajor;
            StudentWorkDataManager.getInstance().
                    getInstructorList(this, "instructor", choseFDYyear, miajor, this);
        } else if (TextUtils.equals(type, "8")) {//辅导员年份
            DialogUtils.showLoadingDialog(this,"正在加载..");
            String year = (String) obj;
            choseFDYyear = year;
            StudentWorkDataManager.getInstance().
                    getInstructorList(this, "instructor", year, choseFDY, this);
        }
    }
}
