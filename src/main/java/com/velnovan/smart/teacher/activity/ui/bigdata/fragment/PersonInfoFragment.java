/*
 * Shows staff statistics in two charts. A pie chart draws head counts as shares of their total,
 * and a bar chart shows one teacher category, chosen by the text of tvPerson. hrImpl backs the
 * presenter: each fetch helper sets its flag and calls fetch. Results come back to hideLoading
 * tagged "info", "teacherList" or "err", and the data is then read from hrImpl's getters. Both
 * init and lazyLoad request the two data sets. Tapping tvPerson opens a dialog whose callback
 * redraws the bar chart from the teacher data already held, without a new request.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.PersonInfoBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeacherListBean;
import com.velnovan.smart.teacher.activity.model.hr.HrImpl;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.goaltall.core.base.GTBaseFragment;

/**
 * 描述：人事
 **/
public class PersonInfoFragment extends GTBaseFragment implements ILibView {


    @BindView(R.id.chart_person_info)
    CustPieChart chartPersonInfo;
    @BindView(R.id.barChart_Personnel)
    CustBarChart barChart;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    /**
     * Kept from init so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;


    /**
     * Assigned only in createPresenter. The fetch helpers and hideLoading dereference it, so
     * createPresenter must have run first.
     */
    private HrImpl hrImpl;

    /**
     * The fragment gets an empty Bundle with no keys.
     */
    public static PersonInfoFragment newInstance() {
        PersonInfoFragment fragment = new PersonInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Six-colour palette for the bar chart, picked by a random index from 0 to 5. The pie chart
     * uses its own fixed name-to-colour mapping instead.
     */
    private ArrayList<Integer> allColors = new ArrayList<Integer>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same hrImpl instance goes to the presenter and stays in the field. The flag set
        // before each fetch and the beans read afterwards are therefore on the object the
        // presenter works with.
        hrImpl = new HrImpl();
        return new ILibPresenter<>(hrImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_hr_person_info);
    }

    @Override
    protected void init() {

        // Binding comes before the two fetches, so the chart views are assigned by the time
        // results are handled.
        unbinder = ButterKnife.bind(this, view);

        allColors.add(Color.parseColor("#5890FF"));
        allColors.add(Color.parseColor("#8E30FF"));
        allColors.add(Color.parseColor("#FF7878"));
        allColors.add(Color.parseColor("#FBD06C"));
        allColors.add(Color.parseColor("#2CC197"));
        allColors.add(Color.parseColor("#48DB5B"));
        getPersonInfo();
        getTeacherList();
    }


    private void getPersonInfo() {
        // The flag is set immediately before fetch, because both helpers share one hrImpl and one
        // presenter.
        hrImpl.setFlag(0);
        iLibPresenter.fetch();
    }

    @Override
    protected void lazyLoad() {
        getPersonInfo();
        getTeacherList();
    }


    @Override
    public void showLoading() {

        DialogUtils.showLoadingDialog(context, "加载中...");
    }


    @Override
    public void hideLoading(String param, String msg, List<?> list) {

        // The dialog is closed for every tag before branching; an "err" result only shows its
        // message.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(param)) {
            toast(msg);
        } else if ("info".equals(param)) {

            List<PersonInfoBean> personInfoBeans = hrImpl.getInfoBeans();
            // A null or empty bean list leaves the pie chart unchanged.
            if (personInfoBeans != null && personInfoBeans.size() > 0) {
                makePieChartData(personInfoBeans);
            }
        } else if ("teacherList".equals(param)) {
            TeacherListBean teacherBean = hrImpl.getTeacherBean();
            if (teacherBean != null) {
                makeChartData(teacherBean);
            }
        }
    }

    private void makeChartData(TeacherListBean teacherBean) {
        // The category is the trimmed current text of tvPerson. Text matching none of the five
        // labels leaves the lists empty, and the chart is then given a data set with no bars.
        String trim = tvPerson.getText().toString().trim();
        int size = 0;
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        List<String> categoryName = new ArrayList<>();
        if ("政治面貌".equals(trim)) {
            // A null list counts as size 0, so that category also draws no bars. Each branch
            // follows the same pattern: bar i takes the item's count or value, a random palette
            // colour and the item's name as its axis label.
            size = teacherBean.getPoliticalLandscape() != null ? teacherBean.getPoliticalLandscape().size() : 0;

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    TeacherListBean.PoliticalLandscapeBean politicalLandscapeBean = teacherBean.getPoliticalLandscape().get(i);
                    entries.add(new BarEntry(i, politicalLandscapeBean.getValue()));
                    colors.add(allColors.get(new Random().nextInt(6)));
                    categoryName.add(politicalLandscapeBean.getName());
                }
            }
        } else if ("学历".equals(trim)) {
            size = teacherBean.getEducationCount() != null ? teacherBean.getEducationCount().size() : 0;

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    TeacherListBean.EducationCountBean educationBean = teacherBean.getEducationCount().get(i);
                    entries.add(new BarEntry(i, educationBean.getCount()));
                    colors.add(allColors.get(new Random().nextInt(6)));
                    categoryName.add(educationBean.getEducation());
                }
            }
        } else if ("学位".equals(trim)) {
            size = teacherBean.getDegreeCount() != null ? teacherBean.getDegreeCount().size() : 0;

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    TeacherListBean.DegreeCountBean degreeBean = teacherBean.getDegreeCount().get(i);
                    entries.add(new BarEntry(i, degreeBean.getCount()));
                    colors.add(allColors.get(new Random().nextInt(6)));
                    categoryName.add(degreeBean.getDegree());
                }
            }
        } else if ("教工年龄".equals(trim)) {
            size = teacherBean.getAgeList() != null ? teacherBean.getAgeList().size() : 0;

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    TeacherListBean.AgeListBean ageListBean = teacherBean.getAgeList().get(i);
                    entries.add(new BarEntry(i, ageListBean.getValue()));
                    colors.add(allColors.get(new Random().nextInt(6)));
                    categoryName.add(ageListBean.getName());
                }
            }
        } else if ("教工职称".equals(trim)) {
            size = teacherBean.getPoliticalTitle() != null ? teacherBean.getPoliticalTitle().size() : 0;

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    TeacherListBean.PoliticalTitleBean politicalTitleBean = teacherBean.getPoliticalTitle().get(i);
                    entries.add(new BarEntry(i, politicalTitleBean.getValue()));
                    colors.add(allColors.get(new Random().nextInt(6)));
                    categoryName.add(politicalTitleBean.getName());
                }
            }
        }
        // The names are passed in bar order, so axis value i shows category i.
        barChart.getXAxis().setValueFormatter(new CustBarChart.MyValueFormatter(categoryName,true));
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setColors(colors);
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(barDataSet);
        BarData data = new BarData(sets);
        // The bottom margin is fixed at 50 whatever the label lengths.
        barChart.setExtraBottomOffset(50);
        barChart.setData(data);
        barChart.invalidate();

    }

    /**
     * Slice values are shares of the total, e.g. counts 80 and 20 give 0.8 and 0.2. A total of
     * zero gives every share 0.
     */
    private void makePieChartData(List<PersonInfoBean> personInfoBeans) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The total is a float, so each share below comes from fractional division rather than
        // integer division.
        float num = 0;
        for (PersonInfoBean bean : personInfoBeans) {
            num += bean.getNum();
        }
        for (PersonInfoBean bean : personInfoBeans) {
            float f = num > 0 ? (float) bean.getNum() / num : 0f;
            // The slice value is the share while the label carries the raw count. A count of 80
            // out of 100 is drawn at 0.8 and labelled with 80.
            entries.add(new PieEntry(f, "" + bean.getName() + "    " + bean.getNum() + "人"));
            // These six names receive fixed colours; any other name gets a grey slice.
            if ("在职教工人数".equals(bean.getName())) {
                colors.add(Color.parseColor("#5890FF"));
            } else if ("教师岗".equals(bean.getName())) {
                colors.add(Color.parseColor("#48DB5B"));

            } else if ("行政岗".equals(bean.getName())) {
                colors.add(Color.parseColor("#2CC197"));

            } else if ("辅导员岗".equals(bean.getName())) {
                colors.add(Color.parseColor("#FF7878"));

            } else if ("安保岗".equals(bean.getName())) {
                colors.add(Color.parseColor("#8E30FF"));

            } else if ("工勤岗".equals(bean.getName())) {
                colors.add(Color.parseColor("#FBD06C"));

            } else {
                colors.add(Color.GRAY);
            }
        }
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(colors);
        PieData pieData = new PieData(set);
        chartPersonInfo.setData(pieData);
        chartPersonInfo.setCenterText("人员信息");
        chartPersonInfo.invalidate();
    }


    private void getTeacherList() {
        // Flag 10 is set before the shared fetch, in the same way getPersonInfo sets 0.
        hrImpl.setFlag(10);
        iLibPresenter.fetch();
    }


    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views and detaches the click listener before the base class
        // tears the view down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.tv_person)
    public void onViewClicked() {


        // The dialog is given tvPerson itself. makeChartData reads that view's text to pick the
        // category, so the redraw follows whatever label it holds when the callback runs. No fetch
        // is made; if no teacher data is held yet, nothing is redrawn.
        OADialogUtils.showPersonInfoDialog(context, tvPerson, new OADialogUtils.OnCallBack() {
            @Override
            public void onBack(String string) {
                TeacherListBean teacherBean = hrImpl.getTeacherBean();
                if (teacherBean != null) {
                    makeChartData(teacherBean);
                }
            }
        });
    }
}
