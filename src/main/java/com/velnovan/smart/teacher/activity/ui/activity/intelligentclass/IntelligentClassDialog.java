/*
 * Drives a form where a teacher picks a week number, weekday, period pair, building, floor and
 * classroom, then looks up the course scheduled there and opens the release screen with it. The
 * choices cascade: the building list is fetched in initView, picking a building rebuilds the floor
 * options, and picking a floor requests that floor's classrooms. The activity itself is passed as
 * subscriber to each IntelligentClassManager call, so replies come back through onSuccess or
 * onError and are told apart by their tag string. btnSub checks that every picker has text before
 * it sends the course query.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class IntelligentClassDialog extends BaseActivity {
  @BindView(R.id.cev_adtr_school_zc)
  LableWheelPicker cevAdtrSchoolZc;
  @BindView(R.id.cev_adtr_school_xq)
  LableWheelPicker cevAdtrSchoolXq;
  @BindView(R.id.cev_adtr_school_jc)
  LableWheelPicker cevAdtrSchoolJc;
  @BindView(R.id.cev_adtr_school_term)
  LableWheelPicker cevAdtrSchoolTerm;
  @BindView(R.id.cev_adtr_week)
  LableWheelPicker cevAdtrWeek;
  @BindView(R.id.btn_sign_into_alq)
  Button btnSignIntoAlq;
  @BindView(R.id.ll_alq_sign_into_find_sj)
  LinearLayout llAlqSignIntoFindSj;
  @BindView(R.id.cev_adtr_school_termnum)
  LableWheelPicker cevAdtrSchoolTermnum;
  /**
   * Option lists for the pickers: week numbers, weekday labels, period pairs, and the floors of
   * the chosen building.
   */
  List<String> nianjis = new ArrayList<>();
  List<String> yuanxis = new ArrayList<>();
  List<String> zhuanyes = new ArrayList<>();
  List<String> yujings = new ArrayList<>();
  List<String> jiaoshis = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void initView() {

    // 楼宇集合
    IntelligentClassManager.getInstance().buildingList(context, "buildingList", IntelligentClassDialog.this);
    //动态生成
    for (int i = 1; i < 21; i++) {
      // Fills week numbers "1" to "20". The building request above runs asynchronously and fills
      // its picker later, in onSuccess.
      nianjis.add(i + "");
    }
    initSelectionCriteria(cevAdtrSchoolZc, nianjis);

    yuanxis.add("星期一");
    yuanxis.add("星期二");
    yuanxis.add("星期三");
    yuanxis.add("星期四");
    yuanxis.add("星期五");
    yuanxis.add("星期六");
    yuanxis.add("星期日");

    initSelectionCriteria(cevAdtrSchoolXq, yuanxis);

    zhuanyes.add("1,2");
    zhuanyes.add("3,4");
    zhuanyes.add("5,6");
    zhuanyes.add("7,8");
    zhuanyes.add("9,10");

    initSelectionCriteria(cevAdtrSchoolJc, zhuanyes);

    //楼宇选择
    cevAdtrSchoolTerm.dialog.setT(new LibBaseCallback() {
      @Override
      public void callback(String message, Object data) {
        JSONObject bena = (JSONObject) data;
        // Clears the "choose a building first" hints that are set further down, since a building
        // has now been chosen.
        cevAdtrWeek.setToastMsg("");
        cevAdtrSchoolTermnum.setToastMsg("");
        //楼层
        if (yujings != null && yujings.size() > 0) {
          yujings.clear();
        }
        // Floors run from startFloor to floorNumber inclusive, with 0 skipped; for example,
        // startFloor -1 and floorNumber 3 give -1, 1, 2, 3.
        for (int i = bena.getIntValue("startFloor"); i < bena.getIntValue("floorNumber") + 1; i++) {
          if (i != 0) {
            yujings.add(i + "");
          }
        }

        // Clears the old floor and classroom, which belonged to the previous building, before its
        // floors are loaded.
        cevAdtrWeek.setText("");
        cevAdtrSchoolTermnum.setText("");
        initSelectionCriteria(cevAdtrSchoolTermnum, yujings);
        // buildname is kept because the floor callback sends it, together with the floor, to fetch
        // classrooms.
        buildname = bena.getString("buildname");
        cevAdtrSchoolTerm.setText(buildname);
      }
    });

    // Runs once at setup, while no building is chosen, so the classroom and floor pickers show a
    // hint instead of options.
    if (TextUtils.isEmpty(cevAdtrSchoolTerm.getText())) {
      cevAdtrWeek.setToastMsg("请先选择楼宇");
      cevAdtrSchoolTermnum.setToastMsg("请先选择楼宇");
    }

    cevAdtrWeek.dialog.setT(new LibBaseCallback() {
      @Override
      public void callback(String message, Object data) {
        // The chosen classroom's JSON is kept whole, because btnSub and onSuccess later read its
        // classroomNo and classroomName.
        classBean = (JSONObject) data;
        cevAdtrWeek.setText(classBean.getString("classroomName"));
      }
    });


    // Week number and weekday start from values stored in shared preferences, so the user can
    // submit without opening those two pickers.
    cevAdtrSchoolZc.setText("" + SharePreferenceTools.getStringValue("weekNumT", context));
    cevAdtrSchoolXq.setText("" + SharePreferenceTools.getStringValue("weekT", context));

  }

  @Override
  protected int getLayoutId() {
    return R.layout.intelligent_dialog;
  }

  private String buildname;
  private JSONObject classBean;

  // 绑定选择器数据及选中回调
  private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> list) {
    // Replaces the picker's options and its selection callback, which is why the floor picker can
    // be reset on each building change.
    lableWheelPicker.dialog.setData(list, "");
    lableWheelPicker.dialog.setT(new LibBaseCallback() {
      @Override
      public void callback(String message, Object data) {
        String bean = (String) data;
        // One callback body serves every picker and is routed by view id; a floor choice also
        // queries the classrooms on that floor of buildname.
        switch (lableWheelPicker.getId()) {
          case R.id.cev_adtr_school_zc:// 周次
            cevAdtrSchoolZc.setText(bean);
            break;
          case R.id.cev_adtr_school_xq://星期
            cevAdtrSchoolXq.setText(bean);
            break;
          case R.id.cev_adtr_school_jc://节次
            cevAdtrSchoolJc.setText(bean);
            break;
          case R.id.cev_adtr_school_termnum://楼层
            cevAdtrSchoolTermnum.setText(bean);
            IntelligentClassManager.getInstance().classroomManageList(context, "classroomManageList", bean, buildname, IntelligentClassDialog.this);
            break;
        }
      }
    });

  }


  @Override
  protected void addListener() {

  }

  public void initData() {
  }

  @Override
  public void onSuccess(Object response, String message) {
    // Every reply first dismisses the loading dialog and then dispatches on the tag given when the
    // request was made.
    DialogUtils.cencelLoadingDialog();
    if ("buildingList".equals(message)) {
      List<JSONObject> response1 = (List) response;
      cevAdtrSchoolTerm.dialog.setData(response1, "buildname");
    } else if ("classroomManageList".equals(message)) {
      List<JSONObject> response2 = (List) response;
      // Classroom objects are shown in the picker by their classroomName field.
      cevAdtrWeek.dialog.setData(response2, "classroomName");
    } else if ("courseScheduling".equals(message)) {
      List<CourseSchedulingBean> response3 = (List) response;
      // Only the first returned course is used; an empty or null list shows a "no course found"
      // toast instead.
      if (response3 != null && response3.size() > 0) {
        CourseSchedulingBean courseSchedulingBean = response3.get(0);
        Intent intent = new Intent(this, IntelligentClassReleaseActivity.class);
        intent.putExtra("week", cevAdtrSchoolZc.getText());//周次
        // Takes the third character of the weekday label, so "星期三" gives "三".
        intent.putExtra("whatDay", cevAdtrSchoolXq.getText().substring(2, 3));//星期
        intent.putExtra("jc", cevAdtrSchoolJc.getText());//节次
        intent.putExtra("buildName", cevAdtrSchoolTerm.getText());//楼宇
        intent.putExtra("classroomName", classBean.getString("classroomName"));//教室
        intent.putExtra("classroomCode", classBean.getString("classroomNo"));//教室编号
        intent.putExtra("data", courseSchedulingBean);//课程
        startActivity(intent);
        // finish closes this form, so back navigation from the release screen skips it.
        finish();
      } else
        showToast("暂未查询到课程");
    }
  }

  @Override
  public void onError(String response, String message) {
    DialogUtils.cencelLoadingDialog();
    showToast(response);
  }

  public void btnSub(View view) {
    // Checks the fields in screen order and stops at the first empty one, with a toast specific to
    // that field.
    if (TextUtils.isEmpty(cevAdtrSchoolZc.getText())) {
      showToast("请选择周次");
    } else if (TextUtils.isEmpty(cevAdtrSchoolXq.getText())) {
      showToast("请选择星期");
    } else if (TextUtils.isEmpty(cevAdtrSchoolJc.getText())) {
      showToast("请选择节次");
    } else if (TextUtils.isEmpty(cevAdtrSchoolTerm.getText())) {
      showToast("请选择楼宇");
    } else if (TextUtils.isEmpty(cevAdtrSchoolTermnum.getText())) {
      showToast("请选择楼层");
    } else if (TextUtils.isEmpty(cevAdtrWeek.getText())) {
      showToast("请选择教室");
    } else {
      JSONObject object = new JSONObject();
      object.put("xn", SharePreferenceTools.getStringValue("xnNumT", context));  //学年
      // The term label "第一学期" maps to "1"; any other stored value maps to "2".
      object.put("xq", SharePreferenceTools.getStringValue("xqNumT", context).equals("第一学期") ? "1" : "2");//学期
      object.put("week", cevAdtrSchoolZc.getText());//周次
      if (!TextUtils.isEmpty(cevAdtrSchoolXq.getText()))
        object.put("whatDay", cevAdtrSchoolXq.getText().substring(2, 3));//星期
      object.put("jc", cevAdtrSchoolJc.getText());//节次
      // The classroom code comes from the JSON kept by the classroom picker callback; the reply
      // arrives with the tag courseScheduling.
      object.put("classroomCode", classBean.getString("classroomNo"));
      IntelligentClassManager.getInstance().courseScheduling(context, object, IntelligentClassDialog.this, "courseScheduling");
    }
  }

}
