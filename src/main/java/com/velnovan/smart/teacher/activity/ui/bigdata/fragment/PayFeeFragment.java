/*
 * Fills a fee-statistics screen from two requests started together in loadData. The result tagged
 * "register" feeds a pie chart of payment counts. The result tagged "pay" drives two progress bars
 * with their number labels and a bar chart per department. Both results arrive in onSuccess, which
 * branches on the tag, and failures go to onError. initView must run before any result is handled,
 * because it fills the allColors palette that both charts read.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.db.bean.PaymentBean;
import com.velnovan.smart.teacher.activity.model.DeferredPayReductionEntity;
import com.velnovan.smart.teacher.activity.model.data.WelBigDataManager;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PayFeeFragment extends BaseFragment {
    @BindView(R.id.pchart_pay)
    CustPieChart pchartPay;
    @BindView(R.id.bchart_dept)
    CustBarChart bchartDept;
    @BindView(R.id.id_aos_progress)
    ProgressBar id_aos_progress;
    @BindView(R.id.id_aos_hj_progress)
    ProgressBar id_aos_hj_progress;
    @BindView(R.id.tv_fbp_hj_num)
    TextView tv_fbp_hj_num;
    @BindView(R.id.tv_fbp_jm_num)
    TextView tv_fbp_jm_num;
    /**
     * Palette filled in initView. The pie chart picks from it by position, wrapping at any size.
     * The bar chart uses a random index from 0 to 5, so it needs at least six entries.
     */
    private ArrayList<Integer> allColors = new ArrayList<Integer>();

    @Override
    protected int getLayoutId() {
        return R.layout.fm_bigdata_pay;
    }

    @Override
    protected void initView() {

        // Both bars start empty until the "pay" result sets their scale and values.
        id_aos_progress.setProgress(0);
        id_aos_hj_progress.setProgress(0);

        allColors.add(Color.parseColor("#5890FF"));
        allColors.add(Color.parseColor("#8E30FF"));
        allColors.add(Color.parseColor("#FF7878"));
        allColors.add(Color.parseColor("#FBD06C"));
        allColors.add(Color.parseColor("#2CC197"));
        allColors.add(Color.parseColor("#48DB5B"));
    }

    @Override
    protected void loadData() {
        // One loading dialog covers both requests; it is closed by onError or by the "register"
        // branch of onSuccess.
        DialogUtils.showLoadingDialog(context, "加载中...");
        WelBigDataManager.getInstance().getRegisterData(context, "register", this);
        WelBigDataManager.getInstance().getPayData(context, "pay", this);
    }

    @Override
    public void onError(String errStr, String type) {
        DialogUtils.cencelLoadingDialog();
        showToast(errStr);
    }

    @Override
    public void onSuccess(Object result, String from) {

        // Unbinding sets the bound views to null, so a result arriving after that returns here
        // without touching any view.
        if(id_aos_hj_progress == null)return;
        if ("register".equals(from)) {

            DialogUtils.cencelLoadingDialog();
            List<JSONObject> data = (List<JSONObject>) result;
            JSONArray paymentStatus = null;
            if (data != null && data.size() > 0) {
                // When several objects carry a "paymentStatus" array, the last one wins: arrays in
                // the first and third objects leave the third's in use.
                for (JSONObject json : data) {
                    if (json != null && json.getJSONArray("paymentStatus") != null) {
                        paymentStatus = json.getJSONArray("paymentStatus");
                    }
                }
            }
            ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
            ArrayList<Integer> colors = new ArrayList<Integer>();
            // An absent or empty array sets no data, so the pie chart keeps whatever it showed
            // before.
            if (paymentStatus != null && paymentStatus.size() > 0) {
                for (int i = 0; i < paymentStatus.size(); i++) {
                    JSONObject jsonObject = paymentStatus.getJSONObject(i);
                    if (jsonObject != null) {
                        if (!TextUtils.isEmpty(jsonObject.getString("payType"))) {
                            // getIntValue yields 0 for a missing "amount". The slice value is the
                            // raw count, the label repeats it, and the label is prefixed by
                            // payType when that is non-empty.
                            entries.add(new PieEntry(jsonObject.getIntValue("amount"),jsonObject.getString("payType")+"缴费人数    " + jsonObject.getIntValue("amount") + "人"));
                        } else {
                            entries.add(new PieEntry(jsonObject.getIntValue("amount"), "缴费人数    " + jsonObject.getIntValue("amount") + "人"));
                        }
                        // Colours are taken by position, wrapping around allColors' six
                        // entries.
                        colors.add(allColors.get(i % allColors.size()));
                    }
                    // The data set is rebuilt and pushed to the chart on every pass, so after the
                    // loop the chart holds every collected entry. A null element adds neither an
                    // entry nor a colour, which keeps the two lists aligned.
                    PieDataSet set = new PieDataSet(entries, "");
                    set.setColors(colors);
                    PieData pieData = new PieData(set);
                    pchartPay.setData(pieData);
                    pchartPay.setCenterText("");
                    pchartPay.invalidate();
                }
            }

            
        } else if ("pay".equals(from)) {
            PaymentBean paymentBeans = (PaymentBean) result;
            if (paymentBeans != null) {
                List<DeferredPayReductionEntity> paymentStatus = paymentBeans.getDeferredPayReduction();
                // At least two entries are needed, since index 0 drives the hj bar and index 1
                // drives the jm bar. With fewer entries, or a null list, both labels show "0" and
                // both bars go empty.
                if (paymentStatus != null && paymentStatus.size() >1) {
                    // max sums every non-empty val, so both bars share one scale. For example,
                    // vals "30", "10" and "60" give max 100, and the bars then show 30 of 100 and
                    // 10 of 100. A non-numeric val makes Integer.valueOf throw
                    // NumberFormatException.
                    int max = 0;
                    for (int i = 0; i < paymentStatus.size(); i++) {
                        DeferredPayReductionEntity deferredPayReductionEntity = paymentStatus.get(i);
                        String val = deferredPayReductionEntity.getVal();
                        if (!TextUtils.isEmpty(val)) {
                            max += Integer.valueOf(val);
                        }
                    }
                    // A total of zero would leave the bars without a usable scale, so 100 is used
                    // instead and both bars read empty.
                    if (max == 0) {
                        id_aos_hj_progress.setMax(100);
                        id_aos_progress.setMax(100);
                    } else {
                        id_aos_hj_progress.setMax(max);
                        id_aos_progress.setMax(max);
                    }

                    String val = paymentStatus.get(0).getVal();
                    if (!TextUtils.isEmpty(val)) {
                        int hjInt = Integer.valueOf(val);
                        // The label shows the raw string while the bar gets the parsed value. An
                        // empty val leaves both untouched.
                        tv_fbp_hj_num.setText(val);
                        id_aos_hj_progress.setProgress(hjInt);
                    }
                    String val2 = paymentStatus.get(1).getVal();
                    if (!TextUtils.isEmpty(val2)) {
                        int jmInt = Integer.valueOf(val2);
                        tv_fbp_jm_num.setText(val2);
                        id_aos_progress.setProgress(jmInt);
                    }
                }else{
                    tv_fbp_jm_num.setText("0");
                    id_aos_progress.setProgress(0);
                    tv_fbp_hj_num.setText("0");
                    id_aos_hj_progress.setProgress(0);
                }

                if(paymentBeans.getCollegePayment()!=null && paymentBeans.getCollegePayment().size()>0){

                    ArrayList<BarEntry> entries = new ArrayList<>();
                    ArrayList<Integer> colors = new ArrayList<Integer>();
                    List<String> deptName = new ArrayList<>();
                    int nameLenMax = 0;
                    for (int i=0;i<paymentBeans.getCollegePayment().size();i++){
                        // Each department becomes one bar at x position i, valued by its deptNum.
                        entries.add(new BarEntry(i,paymentBeans.getCollegePayment().get(i).getDeptNum()));
                        // Colours are drawn at random, so they can change from one load to the
                        // next.
                        colors.add(allColors.get(new Random().nextInt(6)));
                        deptName.add(paymentBeans.getCollegePayment().get(i).getDeptName());
                        // nameLenMax tracks the longest department name, which sizes the space
                        // below the axis.
                        int length = deptName.get(i).length();
                        if (length>nameLenMax){
                            nameLenMax = length;
                        }
                    }
                    // The names are passed in the same order as the bars' x positions, so axis
                    // value i shows department i.
                    bchartDept.getXAxis().setValueFormatter(new CustBarChart.MyValueFormatter(deptName,true));
                    BarDataSet barDataSet = new BarDataSet(entries, "");
                    barDataSet.setColors(colors);
                    ArrayList<IBarDataSet> sets = new ArrayList<>();
                    sets.add(barDataSet);
                    BarData data = new BarData(sets);
                    // The bottom margin grows with the longest name: a longest name of 4
                    // characters gives (4 + 1) * 10 = 50.
                    int bottomadd = (nameLenMax+1)*10;
                    bchartDept.setExtraBottomOffset(bottomadd);
                    bchartDept.setData(data);
                    bchartDept.invalidate();
                }
            }

        }
    }

    @Override
    protected void addListener() {

    }
}
