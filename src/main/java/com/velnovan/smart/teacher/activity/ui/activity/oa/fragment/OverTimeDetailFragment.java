/*
 * Shows the details of one overtime application and decides whether the current user gets the
 * approval button. init binds the views and turns the serialized detail model's bean into an
 * OverTimeApply. It fills the text fields and item list, then sets flag 9 and the process id on
 * the shared OverTimeApplyImpl and fetches. Tapping a list item sets flag 8 with that item's time
 * range and fetches again. Replies come back to hideLoading by tag: "processDetail" sets the
 * button's visibility, "record" opens a popup of records, and "err" shows a toast. The button
 * passes the process and bean to ApprovalOption.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.OverTimeDetailAdapter;
import com.velnovan.smart.teacher.activity.base.adapter.hr.OverTimeRecordlAdapter;
import com.velnovan.smart.teacher.activity.db.bean.OverTimeRecordBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeApply;
import com.velnovan.smart.teacher.activity.model.hr.OverTimeApplyImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.entrty.proc.SysUserList;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

public class OverTimeDetailFragment extends GTBaseFragment implements ILibView {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_normal_number)
    TextView tvNormalNumber;
    @BindView(R.id.tv_holiday_number)
    TextView tvHolidayNumber;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_reson_desc)
    TextView tvResonDesc;
    @BindView(R.id.lv_info)
    NoScrollListView lvInfo;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Holds the ButterKnife binding made in init; onDestroyView releases it, so init must have run
     * before the view is destroyed.
     */
    Unbinder unbinder;

    /**
     * Created in createPresenter and shared with the presenter; its flag and parameters are set
     * before each fetch, and its results are read back in hideLoading.
     */
    private OverTimeApplyImpl impl; //请求类
    private OverTimeApply bean;//初始数据
    /**
     * Read from the arguments in init; it supplies the process id and business value to the
     * approval screen.
     */
    private BaseDetailModel detailModel;  //基础model


    /**
     * Stores both values as serializable arguments. init reads only the "detailModel" entry and
     * builds the bean from its getBean().
     */
    public static OverTimeDetailFragment newInstance(OverTimeApply bean,BaseDetailModel detailModel) {
        OverTimeDetailFragment fragment = new OverTimeDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putSerializable("detailModel", detailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // impl is assigned here so that init, the item click and hideLoading all use the same
        // instance the presenter fetches through.
        impl = new OverTimeApplyImpl();
        return new ILibPresenter<>(impl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_overtime_detail);
    }


    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        if (getArguments()!=null){
            detailModel=(BaseDetailModel)getArguments().getSerializable("detailModel");
            // Converts whatever object getBean() holds to an OverTimeApply by writing it to
            // fastjson text and parsing it back, matching by field names.
            bean = JSON.parseObject(JSON.toJSONString(detailModel.getBean()),OverTimeApply.class);
        }

        if (bean != null) {
            // Flag 9 and the process id are put on impl before fetch; the reply is handled in
            // hideLoading.
            impl.setFlg(9);
            impl.setProcessId(bean.getProceessId());
            iLibPresenter.fetch();
            tvState.setText(bean.getApplyStatus());
            tvTitle.setText(bean.getHeading());
            tvApplyName.setText(bean.getRealName());
            tvDepartment.setText(bean.getDeptName());
            tvNormalNumber.setText(bean.getDailyTime());
            tvHolidayNumber.setText(bean.getHolidayTime());
            tvTotalNumber.setText(bean.getRequestTime());
            tvResonDesc.setText(bean.getOvertimeSubject());

            OverTimeDetailAdapter adapter = new OverTimeDetailAdapter(context);
            adapter.setData(bean.getRequestInfoList());
            lvInfo.setAdapter(adapter);
            // Each item click reuses the same impl. It switches the flag to 8 and overwrites the
            // start time, end time and id with this item's values, so the fetch uses the values
            // set last.
            adapter.setOnClick(new OverTimeDetailAdapter.onClick() {
                @Override
                public void click(OverTimeApply.ItemInfo itemInfo) {
                    impl.setFlg(8);
                    impl.setStartTime(itemInfo.getOvertimePlay());
                    impl.setId(bean.getUid());
                    impl.setEndTime(itemInfo.getOvertimeEnd());
                    iLibPresenter.fetch();
                }
            });
        }
    }


    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(getContext(), "加载中...");
    }

    /**
     * Closes the loading dialog first, then branches on tag; any tag other than the three handled
     * here only closes the dialog.
     */
    @Override
    public void hideLoading(String tag, String msg, List<?> data) {
        DialogUtils.cencelLoadingDialog();

        if ("err".equals(tag)) {
            toast(msg);
        }else if ("processDetail".equals(tag)){
            // Joins the handler names with commas and checks whether the logged-in user's real
            // name is among them; for example, handlers A and B give "A,B," before trimming.
            List<SysUserList> list=impl.getProcDetail().getSysUserList();
            String content="";
            boolean isHandler=false;
            if (list!=null&&list.size()>0){
                for (SysUserList bean:list){
                    content+=bean.getRealName()+",";
                    if (GT_Config.sysUser.getRealName().equals(bean.getRealName())){
                        isHandler=true;
                    }
                }
                // Drops the trailing comma the loop leaves, so "A,B," becomes "A,B"; the empty
                // check keeps substring off an empty string.
                if (!Tools.isEmpty(content)) {
                    content = content.substring(0,content.length()-1);
                }
            }
            // The current user's real name must equal one of the listed handlers' names, so the
            // button appears only when the current user is a listed handler. GT_Config.sysUser
            // must be set before this runs.
            if (isHandler){
                btnSub.setVisibility(View.VISIBLE);
            }else {
                if ("审批完成".equals(bean.getApplyStatus())||"不通过".equals(bean.getApplyStatus())){
                    btnSub.setVisibility(View.GONE);
                }else {
                    btnSub.setVisibility(View.GONE);
                }
            }

        }else if ("record".equals(tag)){
            // A non-empty record list opens the popup; a null or empty list shows a toast instead.
            List<OverTimeRecordBean>list=impl.getRecordBeans();
            if (list!=null&&list.size()>0){
                showRecordDialog(list);
            }else {
                toast("暂无记录");
            }

        }
    }

    /**
     * 弹窗显示记录列表
     * @param list 记录数据
     */
    private void showRecordDialog(List<OverTimeRecordBean> list){
        View layout= LayoutInflater.from(context).inflate(R.layout.dialog_overtime_record,null);
        TextView tv_close=(TextView) layout.findViewById(R.id.tv_record_close);
        ListView lvRecord=(ListView) layout.findViewById(R.id.lv_record);
        OverTimeRecordlAdapter adapter=new OverTimeRecordlAdapter(context);
        adapter.setData(list);
        lvRecord.setAdapter(adapter);
        PopupWindow popRecord=getPopupWindow(layout,true);
        popRecord.showAtLocation(tvApplyName,Gravity.CENTER,0,0);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popRecord.dismiss();
            }
        });
    }

    /**
     * Releases the ButterKnife bindings; calling unbind a second time on the binding throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * With full set to true it returns a match-parent popup with a translucent dark backdrop; with
     * false, a wrap-content popup on opaque white. Both are focusable, so they take key input such
     * as back.
     */
    private PopupWindow getPopupWindow(View view,boolean full){
        PopupWindow w=new PopupWindow(context);
        w.setContentView(view);
        ColorDrawable colorDrawable;
        if (full){
            w.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            w.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            colorDrawable=new ColorDrawable(Color.parseColor("#80000000"));
        }else {
            w.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            colorDrawable=new ColorDrawable(Color.parseColor("#ffffffff"));
        }
        w.setFocusable(true);
        w.setBackgroundDrawable(colorDrawable);
        w.setOutsideTouchable(false);
        return w;
    }

    /**
     * Opens ApprovalOption with the "oa" model, the overtime completion path, and the process id
     * and business value from detailModel, plus the bean, using request code 10. It then finishes
     * the host activity.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        Intent intent = new Intent(context, ApprovalOption.class);
        intent.putExtra("approval_model", "oa");
        intent.putExtra("approval_url", "requestOvertime/complete");
        intent.putExtra("processId", detailModel.getProcessId());
        intent.putExtra("bean", bean);
        intent.putExtra("businews", detailModel.getBusiness());
        startActivityForResult(intent, 10);
        getActivity().finish();
    }
}
