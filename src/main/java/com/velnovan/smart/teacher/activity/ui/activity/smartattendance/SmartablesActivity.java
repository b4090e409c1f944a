/*
 * Lets the user pick one or more entries from a single list of buildings, grades, departments,
 * majors or classes, chosen by the integer "sign" extra (101 to 105), and hands the picks back
 * through static lists on GT_Config. init reads sign, builds only the matching adapter, and either
 * shows the list already held in GT_Config or requests it from SmartManager under a string tag,
 * which onSuccess matches to fill the field and the adapter. Each bean's whether flag is the
 * selection state: row taps, the select-all row and each adapter's convert read or write it, and
 * selectStatus derives the select-all icon from it. The top-right button checks the list, stores
 * it back into GT_Config, sets the result code to sign and finishes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HeartToHeartTalkListlimp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.oa.SmartBuildingBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartClassBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartDeptBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartGradeBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartMajorBean;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

/**
 * Serves as its own view, data callback and subscriber: every SmartManager request below passes
 * this, so replies arrive in onSuccess or onError with the tag that was sent.
 */
public class SmartablesActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
    @BindView(R.id.et_student_name)
    EditText et_student_name;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    /**
     * Tapping this row sets or clears every item of the current list, and ivSelectAllXz is lit
     * only while every item is selected.
     */
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.iv_select_all_xz)
    ImageView ivSelectAllXz;

    /**
     * Only the adapter for the current sign is created in init; the other four stay null, and
     * onSuccess and the select-all listener use the one that matches their tag or sign.
     */
    private BaseQuickAdapter<SmartBuildingBean, BaseViewHolder> buildingAdapter;
    private BaseQuickAdapter<SmartGradeBean, BaseViewHolder> gradeAdapter;
    private BaseQuickAdapter<SmartDeptBean, BaseViewHolder> deptAdapter;
    private BaseQuickAdapter<SmartMajorBean, BaseViewHolder> majorAdapter;
    private BaseQuickAdapter<SmartClassBean, BaseViewHolder> classAdapter;
    HeartToHeartTalkListlimp heartToHeartTalkListlimp;
    /**
     * Working lists; init points the one for the current sign at the GT_Config list itself, which
     * may be null, so setWhether calls on those beans change the objects GT_Config holds.
     */
    private List<SmartBuildingBean> blObject = new ArrayList<>();
    private List<SmartGradeBean> gradeObject = new ArrayList<>();
    private List<SmartDeptBean> deptObject = new ArrayList<>();
    private List<SmartMajorBean> majorObject = new ArrayList<>();
    private List<SmartClassBean> classObject = new ArrayList<>();
    /**
     * Mode code from the launching intent: 101 building, 102 grade, 103 department, 104 major and
     * 105 class, going by the bean type each branch uses; it is 0 when the extra is absent, and
     * then no adapter or list is set up.
     */
    private int sign;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The helper is kept in a field as well as wrapped in the presenter handed back to the
        // base class.
        heartToHeartTalkListlimp = new HeartToHeartTalkListlimp(this, this);
        return new ILibPresenter<>(heartToHeartTalkListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choice_smart_student_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        topRightText.setText("完成");
        // Stores the current list back into GT_Config only when its check passes. Building mode
        // has no check, grade mode needs a non-empty list with at least one whether flag set, and
        // the other three modes need only a non-empty list. On failure it shows a toast and
        // returns without finishing.
        topRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (sign == 101) {
                    GT_Config.smartBuildingList = blObject;
                } else if (sign == 102) {
                    // The null and empty checks run first, so anyGradeSelected never walks a null
                    // list; for example three grades that are all unchecked fail here with the
                    // toast.
                    if (gradeObject == null || gradeObject.isEmpty() || !anyGradeSelected()) {
                        toast("请最少选择一项!");
                        return;
                    }
                    GT_Config.smartGradeList = gradeObject;
                } else if (sign == 103) {
                    if (deptObject == null || deptObject.isEmpty()) {
                        toast("请最少选择一项!");
                        return;
                    }
                    // Department, major and class lists pass with every item unchecked, as long as
                    // the list has items.
                    GT_Config.smartDeptList = deptObject;
                } else if (sign == 104) {
                    if (majorObject == null || majorObject.isEmpty()) {
                        toast("请最少选择一项!");
                        return;
                    }
                    GT_Config.smartMajorList = majorObject;
                } else if (sign == 105) {
                    if (classObject == null || classObject.isEmpty()) {
                        toast("请最少选择一项!");
                        return;
                    }
                    GT_Config.smartClassList = classObject;
                }
                // The result code is the sign itself and the intent has no extras, so the caller
                // must read the choice from GT_Config; an unknown sign stores nothing but still
                // returns that code and finishes.
                setResult(sign, intent);
                finish();
            }
        });
        // Read before the branches below; the default 0 matches none of them.
        sign = getIntent().getIntExtra("sign", 0);
        if (sign == 101) {
            initHead("选择考勤位置", 1, 1);
            // A GT_Config list with items is shown as is, keeping its flags; only a null or empty
            // one triggers the network load below.
            blObject = GT_Config.smartBuildingList;
            buildingAdapter = new BaseQuickAdapter<SmartBuildingBean, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, SmartBuildingBean item) {
                    // The check icon is shown on each row and its selected state is set from the
                    // bean on every bind, so recycled rows show the right state after scrolling.
                    helper.setGone(R.id.iv_wrg_xz, true);
                    ImageView imageView = helper.getView(R.id.iv_wrg_xz);
                    helper.setText(R.id.tv_hclass_name, item.getBuildName());
                    imageView.setSelected(item.isWhether());
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_choice_query.setLayoutManager(layoutManager);
            rv_alq_choice_query.setAdapter(buildingAdapter);
            if (blObject == null || blObject.isEmpty()) {
                // The loading dialog stays up until onSuccess or onError closes it, and the tag
                // "buildingList" routes the reply.
                DialogUtils.showLoadingDialog(context, "加载中。。。");
                SmartManager.getInstance().attendanceBuildingSetupList(context, "buildingList", this);
            } else {
                buildingAdapter.setNewData(blObject);
            }
            // Toggles from the row icon's current state rather than from the bean, writes the same
            // state into the bean at that position, then sets the select-all icon, which lights
            // only when every item is now selected.
            buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_wrg_xz);
                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        blObject.get(position).setWhether(false);
                    } else {
                        imageView.setSelected(true);
                        blObject.get(position).setWhether(true);
                    }
                    if (selectStatus()) {
                        ivSelectAllXz.setSelected(true);
                    } else {
                        ivSelectAllXz.setSelected(false);
                    }
                }
            });
        } else if (sign == 102) {

            initHead("选择考勤年级", 1, 1);
            // Same flow as the building branch, with the tag "gradeList"; onSuccess trims a loaded
            // grade list to its last six items.
            gradeObject = GT_Config.smartGradeList;
            gradeAdapter = new BaseQuickAdapter<SmartGradeBean, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, SmartGradeBean item) {
                    helper.setGone(R.id.iv_wrg_xz, true);
                    helper.setText(R.id.tv_hclass_name, item.getDataValue());
                    ImageView imageView = helper.getView(R.id.iv_wrg_xz);
                    imageView.setSelected(item.isWhether());
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_choice_query.setLayoutManager(layoutManager);
            rv_alq_choice_query.setAdapter(gradeAdapter);
            if (gradeObject == null || gradeObject.isEmpty()) {
                DialogUtils.showLoadingDialog(context, "加载中。。。");
                SmartManager.getInstance().getGradeList(context, "gradeList", this);
            } else {
                gradeAdapter.setNewData(gradeObject);
            }
            // Same toggle as for buildings, applied to gradeObject.
            gradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_wrg_xz);
                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        gradeObject.get(position).setWhether(false);
                    } else {
                        imageView.setSelected(true);
                        gradeObject.get(position).setWhether(true);
                    }
                    if (selectStatus()) {
                        ivSelectAllXz.setSelected(true);
                    } else {
                        ivSelectAllXz.setSelected(false);
                    }

                }
            });
        } else if (sign == 103) {
            initHead("选择考勤院系", 1, 1);
            // Same flow again, with departments loaded under the tag "deptList".
            deptObject = GT_Config.smartDeptList;
            deptAdapter = new BaseQuickAdapter<SmartDeptBean, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, SmartDeptBean item) {
                    helper.setGone(R.id.iv_wrg_xz, true);
                    helper.setText(R.id.tv_hclass_name, item.getDeptName());
                    ImageView imageView = helper.getView(R.id.iv_wrg_xz);
                    imageView.setSelected(item.isWhether());
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_choice_query.setLayoutManager(layoutManager);
            rv_alq_choice_query.setAdapter(deptAdapter);
            if (deptObject == null || deptObject.isEmpty()) {
                DialogUtils.showLoadingDialog(context, "加载中。。。");
                SmartManager.getInstance().newDeptInfo(context, "deptList", this);
            } else {
                deptAdapter.setNewData(deptObject);
            }
            deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_wrg_xz);
                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        deptObject.get(position).setWhether(false);
                    } else {
                        imageView.setSelected(true);
                        deptObject.get(position).setWhether(true);
                    }
                    if (selectStatus()) {
                        ivSelectAllXz.setSelected(true);
                    } else {
                        ivSelectAllXz.setSelected(false);
                    }
                }
            });
        } else if (sign == 104) {
            initHead("选择考勤专业", 1, 1);
            // Same flow for majors, except that the request is scoped by a department id.
            majorObject = GT_Config.smartMajorList;
            majorAdapter = new BaseQuickAdapter<SmartMajorBean, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, SmartMajorBean item) {
                    helper.setGone(R.id.iv_wrg_xz, true);
                    helper.setText(R.id.tv_hclass_name, item.getMajorFullName());
                    ImageView imageView = helper.getView(R.id.iv_wrg_xz);
                    imageView.setSelected(item.isWhether());

                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_choice_query.setLayoutManager(layoutManager);
            rv_alq_choice_query.setAdapter(majorAdapter);
            if (majorObject == null || majorObject.isEmpty()) {
                // getStringExtra gives null when "deptId" was not put on the intent, and that null
                // is passed on to the request.
                String deptId = getIntent().getStringExtra("deptId");
                DialogUtils.showLoadingDialog(context, "加载中。。。");
                SmartManager.getInstance().majorInfo(context, "majorList", deptId, this);
            } else {
                majorAdapter.setNewData(majorObject);
            }
            majorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_wrg_xz);
                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        majorObject.get(position).setWhether(false);
                    } else {
                        imageView.setSelected(true);
                        majorObject.get(position).setWhether(true);
                    }
                    if (selectStatus()) {
                        ivSelectAllXz.setSelected(true);
                    } else {
                        ivSelectAllXz.setSelected(false);
                    }
                }
            });
        } else if (sign == 105) {
            initHead("选择考勤班级", 1, 1);
            // Same flow for classes, with the request scoped by a major id.
            classObject = GT_Config.smartClassList;
            classAdapter = new BaseQuickAdapter<SmartClassBean, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, SmartClassBean item) {
                    helper.setGone(R.id.iv_wrg_xz, true);
                    helper.setText(R.id.tv_hclass_name, item.getClassName());
                    ImageView imageView = helper.getView(R.id.iv_wrg_xz);
                    imageView.setSelected(item.isWhether());

                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_choice_query.setLayoutManager(layoutManager);
            rv_alq_choice_query.setAdapter(classAdapter);
            if (classObject == null || classObject.isEmpty()) {
                // A missing "majorId" extra passes null to the request in the same way.
                String majorId = getIntent().getStringExtra("majorId");
                DialogUtils.showLoadingDialog(context, "加载中。。。");
                SmartManager.getInstance().administrativeClass(context, "classList", majorId, this);
            } else {
                classAdapter.setNewData(classObject);
            }
            classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_wrg_xz);
                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        classObject.get(position).setWhether(false);
                    } else {
                        imageView.setSelected(true);
                        classObject.get(position).setWhether(true);
                    }
                    if (selectStatus()) {
                        ivSelectAllXz.setSelected(true);
                    } else {
                        ivSelectAllXz.setSelected(false);
                    }
                }
            });
        }
        // Sets the select-all icon from the list as it stands; while a request is pending the list
        // is null or empty, so the icon starts unlit, and onSuccess does not change it.
        if (selectStatus()) {
            ivSelectAllXz.setSelected(true);
        } else {
            ivSelectAllXz.setSelected(false);
        }
    }

    /**
     * These view callbacks do no work; loading is shown and closed through DialogUtils around the
     * SmartManager calls instead.
     */
    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String e, String tag) {
        // Only closes the dialog; the list and adapter keep whatever they held, often nothing.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object entity, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("buildingList".equals(tag)) {
            blObject = (List<SmartBuildingBean>) entity;
            buildingAdapter.setNewData(blObject);
        } else if ("gradeList".equals(tag)) {
            gradeObject = (List<SmartGradeBean>) entity;
            // Keeps only the last six grades: with 8 items, subList(0, 2).clear() removes the
            // first two from the backing list, leaving what were items 2 to 7.
            if (gradeObject.size() > 6) {
                gradeObject.subList(0, gradeObject.size() - 6).clear();
            }
            gradeAdapter.setNewData(gradeObject);
        } else if ("deptList".equals(tag)) {
            deptObject = (List<SmartDeptBean>) entity;
            deptAdapter.setNewData(deptObject);
        } else if ("majorList".equals(tag)) {
            majorObject = (List<SmartMajorBean>) entity;
            majorAdapter.setNewData(majorObject);
        } else if ("classList".equals(tag)) {
            classObject = (List<SmartClassBean>) entity;
            classAdapter.setNewData(classObject);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int tag) {

    }

    /**
     * Binds views here so llSelectAll is non-null when its listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Flips the icon first, then takes the new flags from the list itself: if any item is
        // unselected every item is set, otherwise every item is cleared. For example, with 2 of 3
        // grades checked selectStatus is false and all 3 become true; with all 3 checked they are
        // all cleared. setNewData then redraws the rows from those flags.
        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivSelectAllXz.isSelected()) {
                    ivSelectAllXz.setSelected(false);
                } else {
                    ivSelectAllXz.setSelected(true);
                }
                // Taken before the loops change any flag, so it describes the list as it was
                // before this tap.
                boolean selectStatus = selectStatus();
                if (sign == 101) {
                    for (SmartBuildingBean bLObject : blObject) {
                        if (!selectStatus) {
                            bLObject.setWhether(true);
                        } else {
                            bLObject.setWhether(false);
                        }
                    }
                    buildingAdapter.setNewData(blObject);
                } else if (sign == 102) {
                    for (SmartGradeBean bLObject : gradeObject) {
                        if (!selectStatus) {
                            bLObject.setWhether(true);
                        } else {
                            bLObject.setWhether(false);
                        }
                    }
                    gradeAdapter.setNewData(gradeObject);
                } else if (sign == 103) {
                    for (SmartDeptBean bLObject : deptObject) {
                        if (!selectStatus) {
                            bLObject.setWhether(true);
                        } else {
                            bLObject.setWhether(false);
                        }
                    }
                    deptAdapter.setNewData(deptObject);
                } else if (sign == 104) {
                    for (SmartMajorBean bLObject : majorObject) {
                        if (!selectStatus) {
                            bLObject.setWhether(true);
                        } else {
                            bLObject.setWhether(false);
                        }
                    }
                    majorAdapter.setNewData(majorObject);
                } else if (sign == 105) {
                    for (SmartClassBean bLObject : classObject) {
                        if (!selectStatus) {
                            bLObject.setWhether(true);
                        } else {
                            bLObject.setWhether(false);
                        }
                    }
                    classAdapter.setNewData(classObject);
                }
            }
        });
    }

    /**
     * True only when the current list is non-null, non-empty and every item has whether set; a
     * null or empty list gives false at once. A sign outside 101 to 105 skips every branch and
     * returns true.
     */
    private boolean selectStatus() {
        if (sign == 101) {
            if (blObject != null && blObject.size() > 0) {
                for (SmartBuildingBean subObject : blObject) {
                    if (!subObject.isWhether()) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else if (sign == 102) {
            if (gradeObject != null && gradeObject.size() > 0) {
                for (SmartGradeBean subObject : gradeObject) {
                    if (!subObject.isWhether()) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else if (sign == 103) {
            if (deptObject != null && deptObject.size() > 0) {
                for (SmartDeptBean subObject : deptObject) {
                    if (!subObject.isWhether()) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else if (sign == 104) {
            if (majorObject != null && majorObject.size() > 0) {
                for (SmartMajorBean subObject : majorObject) {
                    if (!subObject.isWhether()) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else if (sign == 105) {
            if (classObject != null && classObject.size() > 0) {
                for (SmartClassBean subObject : classObject) {
                    if (!subObject.isWhether()) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one grade has whether set. It takes gradeObject to be non-null, which the
     * done listener checks before calling it.
     */
    private boolean anyGradeSelected() {
        for (SmartGradeBean item : gradeObject) {
            if (item.isWhether()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity itself is the context for the view.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
