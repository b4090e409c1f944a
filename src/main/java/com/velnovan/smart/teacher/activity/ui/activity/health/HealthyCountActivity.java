/*
 * Shows health-report statistics for a chosen registration entry as six charts plus headline
 * counts. On start it asks HealthyManager for the registration list. The reply arrives in
 * onSuccess, which picks the first entry, fills the date range and calls initData. The statistics
 * reply (flag todayNotSubmitList) then fills the count labels, the whole-school figures and the
 * per-department and per-class arrays, and draws every chart. Pickers for entry and dates trigger
 * a full reload through initData, while the grouping and department or class pickers redraw one
 * chart from the cached deptDatas and classDatas.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AACrosshair;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAItemStyle;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AALabels;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AALegend;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.anan.AAChartCore.AAChartCoreLib.AATools.AAColor;
import com.example.anan.AAChartCore.ChartsDemo.chartcomposer.BasicChartComposer;
import com.example.anan.AAChartCore.ChartsDemo.chartcomposer.CustomStyleChartComposer;
import com.example.anan.AAChartCore.ChartsDemo.chartcomposer.SpecialChartComposer;
import com.google.gson.Gson;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.widget.TitleView;

/**
 * 健康上报统计
 */
public class HealthyCountActivity extends BaseActivity implements AAChartView.AAChartViewCallBack {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_registration_information_name)
    TextView tvRegistrationInformationName;
    @BindView(R.id.tv_number_of_people_to_report)
    TextView tvNumberOfPeopleToReport;
    @BindView(R.id.tv_number_of_people_reported)
    TextView tvNumberOfPeopleReported;
    @BindView(R.id.tv_unreported_people)
    TextView tvUnreportedPeople;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    /**
     * The field has the same name as its type. In expressions such as AAChartView.callBack the
     * simple name resolves to this field, because a variable obscures a type of the same name, so
     * setUpAAChartView works on this bound view.
     */
    @BindView(R.id.aachartview)
    AAChartView AAChartView;
    @BindView(R.id.tv_select_type_bt)
    TextView tvSelectTypeBt;
    @BindView(R.id.tv_select_dept_bt)
    TextView tvSelectDeptBt;
    @BindView(R.id.aachartview_bt)
    AAChartView aachartviewBt;
    @BindView(R.id.tv_select_type_jd)
    TextView tvSelectTypeJd;
    @BindView(R.id.tv_select_dept_jd)
    TextView tvSelectDeptJd;
    @BindView(R.id.aachartview_jd)
    AAChartView aachartviewJd;
    @BindView(R.id.aachartview_bt2)
    AAChartView aachartviewBt2;
    @BindView(R.id.aachartview_bt3)
    AAChartView aachartviewBt3;
    @BindView(R.id.aachartview_qx)
    AAChartView aachartviewQx;

    /**
     * Date range of the current entry, in the start至end form built in onClicks. onSuccess reads
     * the start date from characters 0 to 9 and the end date from 11 to 20, and initData sends
     * dates only when this is non-empty.
     */
    private String holidayTime;
    public DialogWheelPicker msgDialog;
    public DialogWheelPicker deptDialog;
    public DialogWheelPicker classDialog;
    /**
     * Id of the selected registration entry, sent as "id" by initData.
     */
    private String msgId;
    private AAChartModel aaChartModel;
    private AAChartModel aaChartJDModel;
    private AAChartModel aaChartBT1Model;
    private AAChartModel aaChartBT2Model;
    private AAChartModel aaChartBT3Model;
    private AAChartModel aaChartQXModel;
    private AAOptions aaOptions, aaJDOptions, aaBT1Options, aaBT2Options, aaBT3Options, aaQXOptions;
    /**
     * Fever and reported counts of the department or class picked for the upper pie chart. Each
     * statistics reply resets them from its first department row.
     */
    private int fever;
    private int normal;
    /**
     * Whole-school fever and healthy counts from the statistics reply, drawn by setBt2AAChartView.
     */
    private int wholeSchoolFever;
    private int wholeSchoolNormal;
    /**
     * Raw per-class and per-department rows of the last statistics reply. The pickers look rows up
     * in them by exact name.
     */
    private JSONArray classDatas;
    private JSONArray deptDatas;
    /**
     * Grouping labels shown by selectTypeDialog. onClicks compares the chosen label with "按部门" to
     * decide between the department and class pickers.
     */
    private List<String> selectType = new ArrayList<>();
    private List<String> depeNames = new ArrayList<>();
    private List<String> classNames = new ArrayList<>();
    /**
     * Parallel arrays for the department column chart: index i of each holds row i of deptDatas
     * (label, totalNumber, reportNumber, notReportNumber). They keep their previous contents when
     * a reply brings no department rows.
     */
    private String [] chartName = new String[0];
    private Object[] elementData1 = new Object[0];
    private Object[] elementData2 = new Object[0];
    private Object[] elementData3 = new Object[0];
    /**
     * Parallel arrays for the class spline chart, indexed like classDatas, holding label,
     * totalNumber, reportNumber and notReportNumber.
     */
    private String [] className = new String[0];
    private Object[] classData1 = new Object[0];
    private Object[] classData2 = new Object[0];
    private Object[] classData3 = new Object[0];
    /**
     * Six indicator counts in a fixed order: riskAreaNumber, contactRiskAreaNumber,
     * confirmedCaseNumber, firstNeedleNumber, secondNeedleNumber, predictNeedleNumber. jdData
     * fills the first array in place for the chosen department or class, and wholeJdData holds the
     * whole-school values.
     */
    private Object[] jdData = new Object[6];
    private Object[] wholeJdData = new Object[6];
    public DialogWheelPicker selectDialog;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // The right title button opens HealthyBigDataActivity and finishes this screen, so Back
        // does not return here.
        tvTitle.addRightListener("切换表格统计图", view -> {
            startActivity(new Intent(context, HealthyBigDataActivity.class));
            finish();
        });

        // The loading dialog stays until onError or chartViewDidFinishLoad cancels it. The list
        // reply comes back in onSuccess under the flag healthRegistInfo.
        DialogUtils.showLoadingDialog(context, "加载中...");
        HealthyManager.getInstance().healthRegistInfoList(context, "healthRegistInfo", this);

        selectType.add("按部门");
        selectType.add("按班级");
        msgDialog = new DialogWheelPicker<>(context);
        // Picking another registration entry copies its name, date range and id, then reloads
        // statistics. The picker's rows are set in onSuccess from the list reply.
        msgDialog.setT((text, t) -> {
            JSONObject valuesListBeanX = (JSONObject) t;
            tvRegistrationInformationName.setText(valuesListBeanX.getString("holidayName"));
            holidayTime = valuesListBeanX.getString("holidayTime");
            msgId = valuesListBeanX.getString("id");
            initData();
        });
        deptDialog = new DialogWheelPicker<>(context);
        classDialog = new DialogWheelPicker<>(context);
    }
    /**
     * 选择部门
     */
    public void selectDeptDialog(TextView textView) {

        // One picker serves both department selectors, so the listener is replaced on every call
        // to capture the target label. Rows match by exact deptName. The label id then chooses the
        // chart: the upper pie takes feverNumber against reportNumber, and any other label refills
        // jdData and redraws the radar chart.
        deptDialog.setT((text, t) -> {
            String deptname = (String) t;
            textView.setText(deptname);
            if (deptDatas != null && deptDatas.size() > 0) {
                for (int i = 0; i < deptDatas.size(); i++) {
                    JSONObject jsonObject =(JSONObject) deptDatas.get(i);
                    if (TextUtils.equals(deptname, jsonObject.getString("deptName"))) {
                        // 更新本班统计
                        if(textView.getId() == R.id.tv_select_dept_bt){
                            fever = jsonObject.getIntValue("feverNumber");
                            normal = jsonObject.getIntValue("reportNumber");
                            setBt1AAChartView();
                        } else {
                            jdData(jsonObject);
                            setJDAAChartView(jdData);
                        }
                    }
                }
            }
        });
        deptDialog.show();
    }

    /**
     * 选择班级
     */
    public void selectClassDialog(TextView textView) {
        // Same lookup as selectDeptDialog, but over classDatas by className. classNames passes the
        // raw names to the picker, so they match here even though chart labels carry <br> breaks.
        classDialog.setT((text, t) -> {
            String classname = (String) t;
            textView.setText(classname);
            if (classDatas != null && classDatas.size() > 0) {
                for (int i = 0; i < classDatas.size(); i++) {
                    JSONObject classesBean = (JSONObject) classDatas.get(i);
                    if (TextUtils.equals(classname, classesBean.getString("className"))) {
                        // 更新本班统计
                        if(textView.getId() == R.id.tv_select_dept_bt) {
                            fever = classesBean.getIntValue("feverNumber");
                            normal = classesBean.getIntValue("reportNumber");
                            setBt1AAChartView();
                        } else {
                            jdData(classesBean);
                            setJDAAChartView(jdData);
                        }
                    }
                }
            }
        });
        classDialog.show();
    }

    /**
     * 选择 按部门、按班级
     */
    public void selectTypeDialog(TextView textView) {
        // A new picker is created on each call. Choosing only changes the label text, which
        // onClicks reads later to route the matching selector to the department or class list. No
        // chart is redrawn here.
        selectDialog = new DialogWheelPicker<>(context);
        selectDialog.setData(selectType, "");
        selectDialog.setT((text, t) -> {
            String selectTyp = (String) t;
            textView.setText(selectTyp);
        });
        selectDialog.show();
    }

    /**
     * 班级统计折线图
     */
    void setUpQXAAChartView() {
        // Spline chart over classes with className labels and three series taken from classData1
        // to classData3: total, reported and not reported.
        aachartviewQx.callBack = this;
        aaChartQXModel = BasicChartComposer.configureChartModel("spline", className);
        aaChartQXModel = BasicChartComposer.configureLineChartAndSplineChartStyle("spline",
                aaChartQXModel, className, classData1, classData2, classData3);
        aaQXOptions = aaChartQXModel.aa_toAAOptions();
        aachartviewQx.aa_drawChartWithChartOptions(aaQXOptions);
    }

    /**
     * 部门统计柱状图
     */
    void setUpAAChartView() {
        // Column chart over departments with chartName labels and three series from elementData1
        // to elementData3: total, reported and not reported.
        AAChartView.callBack = this;
        aaChartModel = BasicChartComposer.configureChartModel("column", chartName);
        aaChartModel = BasicChartComposer.configureAreaChart("column", aaChartModel, chartName, elementData1, elementData2, elementData3);
        aaOptions = aaChartModel.aa_toAAOptions();
        AAChartView.aa_drawChartWithChartOptions(aaOptions);
    }

    /**
     * 所选部门或班级的体温统计
     */
    void setBt1AAChartView() {
        // Pie of fever against normal for the picked department or class. Both fields must be set
        // before the call, either by onSuccess or by a picker.
        aachartviewBt.callBack = this;
        aaChartBT1Model = SpecialChartComposer.configurePieChart(fever,  normal);
        AALegend legend = new AALegend()
            .enabled(true)
            .itemStyle(new AAItemStyle().color(AAColor.Black))
            .layout("vertical")                       //图例布局方案
            .align("right")                       //图例左右靠
            .x(-30F)                                               //x轴偏移距离为-30
            .itemMarginTop(15f)                                 //图例项之间的外边距
            .verticalAlign("middle")       //图例上下放置
            .y(10F)                                                //y轴偏移距离向下距离 10
            ;
        aaBT1Options = aaChartBT1Model.aa_toAAOptions();
        aaBT1Options.legend(legend);
        // The legend is vertical, aligned right with an x offset of -30, and the chart gets a
        // negative left margin with a right margin of 20.
        aaBT1Options.chart.marginLeft(-50F);
        aaBT1Options.chart.marginRight(20F);
        aachartviewBt.aa_drawChartWithChartOptions(aaBT1Options);
    }

    /**
     * 全校体温统计
     */
    void setBt2AAChartView() {
        aachartviewBt2.callBack = this;
        // The whole-school pie uses healthyNumber as its second slice, while the upper pie uses
        // reportNumber.
        aaChartBT2Model = SpecialChartComposer.configurePieChart(wholeSchoolFever,  wholeSchoolNormal);
        AALegend legend = new AALegend()
                .enabled(true)
                .itemStyle(new AAItemStyle().color(AAColor.Black))
                .layout("vertical")                       //图例布局方案
                .align("right")                       //图例左右靠
                .x(-30F)                                               //x轴偏移距离为-30
                .itemMarginTop(15f)                                 //图例项之间的外边距
                .verticalAlign("middle")       //图例上下放置
                .y(10F)                                                //y轴偏移距离向下距离 10
                ;
        aaBT2Options = aaChartBT2Model.aa_toAAOptions();
        aaBT2Options.legend(legend);
        aaBT2Options.chart.marginLeft(-50F);
        aaBT2Options.chart.marginRight(20F);
        aachartviewBt2.aa_drawChartWithChartOptions(aaBT2Options);
    }

    /**
     * 本班详细数据统计
     */
    void setJDAAChartView(Object[] jdData) {
        aachartviewJd.callBack = this;
        aaChartJDModel =  CustomStyleChartComposer.configureHexagonRadarChart();
        AACrosshair crosshair = new AACrosshair()
            .dashStyle("LongDashDotDot")
            .color("#e2e2e2")
            .width(0.1f);

        // Options are built only on the first call, and later calls redraw the existing options
        // without rebuilding the series. The series was given the array passed on that first call,
        // and jdData fills that same array object in place.
        if (aaJDOptions == null) {
            aaJDOptions = aaChartJDModel.aa_toAAOptions();
            aaJDOptions.yAxis.crosshair(crosshair)
                    .gridLineWidth(1f)
                    .labels(new AALabels().style(new AAStyle().color("#333333")));

            aaJDOptions.xAxis.crosshair(crosshair)
                    .gridLineWidth(1f)
                    .labels(new AALabels().style(new AAStyle().color("#333333")));

            aaJDOptions.series(new AASeriesElement[]{
                new AASeriesElement().color("#facd32").dataLabels(new AADataLabels().color("#333333")).data(jdData)
            });
        }
        aachartviewJd.aa_drawChartWithChartOptions(aaJDOptions);
    }
    /**
     * 全校详细数据统计
     */
    void setBt3AAChartView(Object[] jdData) {
        aachartviewBt3.callBack = this;
        // Pie over the six whole-school indicator counts, in the order documented on wholeJdData.
        // Its legend offset (x -15) and left margin (-80) differ from the other pies.
        aaChartBT3Model = SpecialChartComposer.configurePieChart1(jdData);
        AALegend legend = new AALegend()
                .enabled(true)
                .itemStyle(new AAItemStyle().color(AAColor.Black))
                .layout("vertical")                       //图例布局方案
                .align("right")                       //图例左右靠
                .x(-15F)                                               //x轴偏移距离为-15
                .itemMarginTop(15f)                                 //图例项之间的外边距
                .verticalAlign("middle")       //图例上下放置
                .y(10F)                                                //y轴偏移距离向下距离 10
                ;
        aaBT3Options = aaChartBT3Model.aa_toAAOptions();
        aaBT3Options.legend(legend);
        aaBT3Options.chart.marginLeft(-80F);
        aaBT3Options.chart.marginRight(20F);
        aachartviewBt3.aa_drawChartWithChartOptions(aaBT3Options);
    }



    /**
     * Picks a style composer by chart type, and the first test wins. For example, ("area", 4) and
     * ("line", 5) get the step style, while ("area", 2) and ("areaspline", 0) get the area style.
     * ("column", any) and ("spline", any) leave aaChartModel unchanged.
     */
    void configureTheStyleForDifferentTypeChart(String chartType, int typeIndex) {
        if ((chartType.equals("line") || chartType.equals("area")) && (typeIndex == 4 || typeIndex == 5)) {
            aaChartModel = BasicChartComposer.configureStepAreaChartAndStepLineChart();
        } else if (chartType.equals("column") || chartType.equals("bar")) {
            // 柱状图与条形图不做额外配置
        } else if (chartType.equals("area") || chartType.equals("areaspline")) {
            aaChartModel = BasicChartComposer.configureAreaChartAndAreasplineChartStyle(chartType);
        }
    }


    /**
     * Requests statistics for msgId. startDate and endDate come from the date labels only when
     * holidayTime is non-empty, and the reply returns in onSuccess under the flag
     * todayNotSubmitList.
     */
    private void initData() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", msgId);
        if (!TextUtils.isEmpty(holidayTime)) {
            jsonObject.put("startDate", getTv(tvDate));
            jsonObject.put("endDate", getTv(tvEndDate));
        }

        HealthyManager.getInstance().statisticalFigure(context, jsonObject, "todayNotSubmitList", HealthyCountActivity.this);
    }


    @OnClick({R.id.tv_select_dept_bt, R.id.tv_registration_information_name, R.id.tv_date,
            R.id.tv_end_date, R.id.tv_select_type_jd, R.id.tv_select_type_bt, R.id.tv_select_dept_jd})
    public void onClicks(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //部门
            case R.id.tv_select_dept_bt:
                // Any label text other than 按部门 opens the class picker, including text never
                // chosen through selectTypeDialog.
                if(TextUtils.equals(getTv(tvSelectTypeBt), "按部门") ){
                    selectDeptDialog(tvSelectDeptBt);
                } else {
                    selectClassDialog(tvSelectDeptBt);
                }
                break;
            case R.id.tv_select_dept_jd:
                if(TextUtils.equals(getTv(tvSelectTypeJd), "按部门") ){
                    selectDeptDialog(tvSelectDeptJd);
                } else {
                    selectClassDialog(tvSelectDeptJd);
                }
                break;
            case R.id.tv_registration_information_name:
                msgDialog.show();
                break;
            case R.id.tv_date:
                // Both date pickers rebuild holidayTime as start至end from the two labels. That
                // also makes it non-empty, so initData includes the dates in its request.
                OADialogUtils.showYYMMDDDialog(context, null, (dateTime) -> {
                            tvDate.setText(dateTime);
                            holidayTime = dateTime + "至" + tvEndDate.getText();
                            initData();
                        }
                );
                break;
            case R.id.tv_end_date:
                OADialogUtils.showYYMMDDDialog(context, null, (dateTime) -> {
                            tvEndDate.setText(dateTime);
                            holidayTime = tvDate.getText() + "至" + dateTime;
                            initData();
                        }
                );
                break;
                // 本班统计数据切换
            case R.id.tv_select_type_jd:
                selectTypeDialog(tvSelectTypeJd);
                break;
            case R.id.tv_select_type_bt:
                selectTypeDialog(tvSelectTypeBt);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg, String erroCode) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object t, String flg) {
        // The first entry becomes the default selection. The substrings expect a holidayTime of at
        // least 21 characters in the form yyyy-MM-dd至yyyy-MM-dd: 0 to 10 gives the start date and
        // 11 to 21 the end date. A shorter value throws StringIndexOutOfBoundsException.
        if ("healthRegistInfo".equals(flg)) {
            List<JSONObject> dataList = (List<JSONObject>) t;
            if (dataList != null && !dataList.isEmpty()) {

                String name = dataList.get(0).getString("holidayName");
                holidayTime = dataList.get(0).getString("holidayTime");
                msgDialog.setData(dataList , "holidayName");
                msgId = dataList.get(0).getString("id");
                if (!TextUtils.isEmpty(holidayTime)) {
                    tvDate.setText(holidayTime.substring(0, 10));
                    tvEndDate.setText(holidayTime.substring(11, 21));
                }
                tvRegistrationInformationName.setText(name);
                initData();
            }
        } else if ("todayNotSubmitList".equals(flg)) {
            // Headline labels show the server strings as given. The numeric fields use
            // getIntValue, which yields 0 for missing keys.
            JSONObject census = (JSONObject)t;
            if (census != null) {
                tvNumberOfPeopleToReport.setText(census.getString("totalNumber"));
                tvNumberOfPeopleReported.setText(census.getString("reportNumber"));
                tvUnreportedPeople.setText(census.getString("notReportNumber"));

                // 全校体温
                wholeSchoolFever = census.getIntValue("feverNumber");
                wholeSchoolNormal = census.getIntValue("healthyNumber");

                // 全校体征
                wholeJdData[0] = census.getIntValue("riskAreaNumber");
                wholeJdData[1] = census.getIntValue("contactRiskAreaNumber");
                wholeJdData[2] = census.getIntValue("confirmedCaseNumber");
                wholeJdData[3] = census.getIntValue("firstNeedleNumber");
                wholeJdData[4] = census.getIntValue("secondNeedleNumber");
                wholeJdData[5] = census.getIntValue("predictNeedleNumber");

                // 部门
                deptDatas = census.getJSONArray("deptData");
                // 班级
                classDatas = census.getJSONArray("classData");
                // Department arrays are resized to the row count on each reply, and depeNames is
                // cleared so the picker lists only the current rows.
                if(deptDatas != null && deptDatas.size() > 0) {
                    chartName = new String[deptDatas.size()];
                    elementData1 = new Object[deptDatas.size()];
                    elementData2 = new Object[deptDatas.size()];
                    elementData3 = new Object[deptDatas.size()];
                    depeNames.clear();
                    for (int i = 0; i < deptDatas.size(); i++) {
                        JSONObject jsonObject =(JSONObject) deptDatas.get(i);
                        // Names longer than four characters get <br> after every fourth character
                        // for the chart axis. A nine-character name becomes four characters, <br>,
                        // four characters, <br>, one character; an eight-character name ends with
                        // a trailing <br>.
                        if (jsonObject.getString("deptName").length() > 4) {
                            chartName[i] =  jsonObject.getString("deptName").replaceAll("(.{4})","$1<br>");
                        } else {
                            chartName[i] =  jsonObject.getString("deptName") ;
                        }
                        depeNames.add(jsonObject.getString("deptName"));
                        elementData1[i] = jsonObject.getFloatValue("totalNumber");
                        elementData2[i] = jsonObject.getFloatValue("reportNumber");
                        elementData3[i] = jsonObject.getFloatValue("notReportNumber");
                    }
                    // The first department becomes the default for both selectors and for fever,
                    // normal and jdData. The class picker gets no default here.
                    JSONObject jsonObject =(JSONObject) deptDatas.get(0);
                    fever = jsonObject.getIntValue("feverNumber");
                    normal = jsonObject.getIntValue("reportNumber");
                    jdData(jsonObject);
                    deptDialog.setData(depeNames, "");
                    tvSelectDeptBt.setText(jsonObject.getString("deptName"));
                    tvSelectDeptJd.setText(jsonObject.getString("deptName"));

                }


                if(classDatas != null && classDatas.size() > 0) {
                    className = new String[classDatas.size()];
                    classData1 = new Object[classDatas.size()];
                    classData2 = new Object[classDatas.size()];
                    classData3 = new Object[classDatas.size()];
                    classNames.clear();
                    for (int i = 0; i < classDatas.size(); i++) {
                        JSONObject classesBean = (JSONObject) classDatas.get(i);
                        // Class labels get the same break after every four characters but without
                        // the length test. A four-character name gains a trailing <br>, and a null
                        // name stays null.
                        className[i] = classesBean.getString("className") != null ? classesBean.getString("className").replaceAll("(.{4})","$1<br>") : classesBean.getString("className");
                        classNames.add(classesBean.getString("className"));
                        classData1[i] = classesBean.getFloatValue("totalNumber");
                        classData2[i] = classesBean.getFloatValue("reportNumber");
                        classData3[i] = classesBean.getFloatValue("notReportNumber");
                    }
                    classDialog.setData(classNames, "");
                }
                // All six charts are drawn after each statistics reply, using whatever the arrays
                // hold. That includes earlier values when a list came back empty.
                setUpAAChartView();
                setUpQXAAChartView();
                setBt1AAChartView();
                setBt2AAChartView();
                setJDAAChartView(jdData);
                setBt3AAChartView(wholeJdData);
            }

        } else if ("studentClass".equals(flg)) {
            List list = (List) t;
        } else if ("todayNotSubmitList".equals(flg)) {
            List list = (List) t;
        } else if ("sendNotice".equals(flg)) {
            showToast("短信下发成功！");
        } else if ("healthRegistNoticeFrequency".equals(flg)) {
            List list = (List) t;
        }
    }

    /**
     * Copies the six indicator counts of one department or class row into jdData, in the order
     * documented on the field. Missing keys become 0.
     */
    public void jdData(JSONObject jsonObject){
        jdData[0] =jsonObject.getIntValue("riskAreaNumber");
        jdData[1] =jsonObject.getIntValue("contactRiskAreaNumber");
        jdData[2] =jsonObject.getIntValue("confirmedCaseNumber");
        jdData[3] =jsonObject.getIntValue("firstNeedleNumber");
        jdData[4] =jsonObject.getIntValue("secondNeedleNumber");
        jdData[5] =jsonObject.getIntValue("predictNeedleNumber");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base class has run its onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.healthy_count_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {
        DialogUtils.cencelLoadingDialog();
        System.out.println("🔥🔥🔥🔥🔥图表加载完成回调方法!!!!!!!! ");
    }

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        Gson gson = new Gson();
        System.out.println("👌👌👌👌👌move over event message " + gson.toJson(messageModel));
    }
}
