/*
 * Hosts a two-tab ViewPager (to-do and approved leave items) and adds a batch-approval action to
 * the title bar. The action collects the ids of checked items from the to-do tab, asks whether to
 * agree or refuse, asks for confirmation, and then passes the ids to
 * StudentLeaveDataManager.completeInBatch with this activity as the callback. The result comes
 * back through onSuccess or onError under the method tag "approval", and a success reloads the
 * to-do tab. initView installs the title action before calling initContent, which creates both
 * fragments.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.LevelDetialEntity;
import com.velnovan.smart.teacher.activity.model.StudentLeaveDataManager;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.ConformDialog;
import lib.goaltall.core.widget.ExitSelectDialog;
import lib.goaltall.core.widget.TitleView;

public class StudentLeaveListActivity extends BaseActivity {
	
	@BindView(R.id.tv_abt_title)
	TitleView title_top;
	
	
	@BindView(R.id.aoc_ind_v)
	IndicatorView aoc_ind_v;// 指示器

	@BindView(R.id.vp_aoc_viewpager)
	ViewPager vp_aoc_viewpager;
	
	/**
	 * Created in initContent and read by the title action and by onSuccess; the action's null
	 * check covers a click before it exists.
	 */
	private HaveInHandFragment haveInHandFragment;
	private CompleteFragment completeFragment;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_base_tab;// 通用标准视图
	}
	
	@Override
	protected void initView() {
		title_top.setTitle("学生请假");
		// Saved so the anonymous dialog callbacks below, where this refers to the callback object,
		// can still reach the activity and its context.
		final StudentLeaveListActivity activity = this;
		title_top.addRightListener("批量审批", view -> {
			if(haveInHandFragment == null) return;
			// 收集已勾选条目的 id
			List<LevelDetialEntity> listData = haveInHandFragment.getData();
			// Only checked entries are added, in list order; a null or empty list leaves the array
			// empty.
			JSONArray array = new JSONArray();
			if(listData != null && listData.size() > 0){
				for (LevelDetialEntity entity: listData){
					if(entity.isChecked()){
						array.add(entity.getId());
					}
				}
			}
			// With nothing checked, the user sees a prompt and no dialog opens, so completeInBatch
			// never receives an empty array from this action.
			if(array.isEmpty()){
				showToast("请先勾选待审批的条目");
				return;
			}
			ExitSelectDialog exitDialog = new ExitSelectDialog(context);
			// The first button is the agree path and the second is the refuse path; each opens its
			// own confirmation dialog before anything is sent.
			exitDialog.setBtnOkOneText("同意");
			exitDialog.setbtnOkTwoText("拒绝");
			exitDialog.showDialog(new ExitSelectDialog.OnBack() {
				@Override
				public void onConfirm() {
					super.onConfirm();
					ConformDialog dialog = new ConformDialog(activity);
					dialog.setTitle("提示");
					dialog.setContent("是否批量同意？");
					dialog.setConformClickEvent(new ConformDialog.ConformClickEvent() {
						@Override
						public void conform() {
							// Sends "1" with the ids on the agree path. The array was built when
							// the title action was clicked, so checks changed while the dialogs
							// are open are not included.
							StudentLeaveDataManager.getInstance().completeInBatch(activity.context, "1", array, "approval", activity);
						}

						@Override
						public void cancle() {

						}
					});
					dialog.showDialog();
				}
				@Override
				public void onConfirmTwo() {
					super.onConfirmTwo();
					ConformDialog dialog = new ConformDialog(activity);
					dialog.setTitle("提示");
					dialog.setContent("是否批量拒绝？");
					dialog.setConformClickEvent(new ConformDialog.ConformClickEvent() {
						@Override
						public void conform() {
							// The same batch call with "2" on the refuse path; "approval" is the
							// tag that onSuccess matches.
							StudentLeaveDataManager.getInstance().completeInBatch(activity.context, "2", array, "approval", activity);
						}

						@Override
						public void cancle() {

						}
					});
					dialog.showDialog();
				}
			});
		});
		initContent();
	}
	
	@Override
	protected void addListener() {
	
	}
	
	@Override
	public void onError(String data, String method) {
		// Closes any loading dialog and shows the message it received unchanged.
		DialogUtils.cencelLoadingDialog();
		showToast(data);
	}
	
	@Override
	public void onSuccess(Object object, String method) {
		DialogUtils.cencelLoadingDialog();
		// Only the batch-approval tag shows the success toast and reloads the to-do tab; any other
		// tag just closes the loading dialog.
		if("approval".equals(method)){
			showToast("提交成功!");
			haveInHandFragment.refreshData();
		}
	}
	
	/**
	 * Fragments are added in the same order as the labels in listType, so tab 0 is the to-do list
	 * (HaveInHandFragment) and tab 1 is the approvals list (CompleteFragment).
	 */
	private void initContent() {
		
		List<String> listType = new ArrayList<>();
		
		listType.add("我的待办");
		listType.add("我的审批");
		
		aoc_ind_v.setIndicatorTextArray(listType);
		
		ProcDetailTabsAdapter procDetailTabsAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), listType);
		
		haveInHandFragment = new HaveInHandFragment();
		completeFragment = new CompleteFragment();
		
		procDetailTabsAdapter.addFragment(haveInHandFragment);
		procDetailTabsAdapter.addFragment(completeFragment);
		vp_aoc_viewpager.setAdapter(procDetailTabsAdapter);
		aoc_ind_v.setViewPager(vp_aoc_viewpager);
	}
	
}
