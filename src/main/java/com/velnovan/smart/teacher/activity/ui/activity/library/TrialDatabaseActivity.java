/*
 * Shows a three-column grid of entries fetched once from LibraryManager when the screen is built.
 * The request is tagged "list"; onSuccess adds results only for that tag and refreshes the grid,
 * while onError cancels the loading dialog and shows a toast. Tapping a cell opens
 * InfoExpressWebActivity with that entry and a type value of 4.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.TextImageEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.TrialDataBaseAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class TrialDatabaseActivity extends BaseActivity {
    @BindView(R.id.rv_ard_base)
    RecyclerView rv_ard_base;
    private TrialDataBaseAdapter trialDataBaseAdapter;
    private List<TextImageEntity> mDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial_data_base;
    }

    @Override
    protected void initView() {
        mDataList = new ArrayList<>();
        trialDataBaseAdapter = new TrialDataBaseAdapter(this, R.layout.layout_libray_type_item, mDataList);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_ard_base.setLayoutManager(manager);
        rv_ard_base.setAdapter(trialDataBaseAdapter);
        trialDataBaseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // position comes from the adapter, which was built over mDataList, so it indexes
                // the same list.
                TextImageEntity entity = mDataList.get(position);
                Intent intent = new Intent(TrialDatabaseActivity.this, InfoExpressWebActivity.class);
                intent.putExtra("TAB_DATA", entity);
                intent.putExtra("INFO_WEB_TYPE", 4);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        DialogUtils.showLoadingDialog(this, "正在加载...");
        // The "list" tag passed here is what onSuccess compares against; this activity is also the
        // callback that receives onSuccess or onError.
        LibraryManager.getInstance().trialDb(this, "list", 1, this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String code, String msg) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(code);

    }

    @Override
    public void onSuccess(Object result, String requestCode) {
        // The dialog is cancelled before the tag check, so it closes even for a response with
        // another tag.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", requestCode)) {
            List<TextImageEntity> list = null;
            // If result is not a List the cast throws, the exception is swallowed and list stays
            // null, so nothing is added.
            try {
                list = (List<TextImageEntity>) result;
            } catch (Exception e) {
            }
            if (list != null && list.size() > 0) {
                // Rows are only appended, never cleared; the single request from initView fills
                // the grid once.
                mDataList.addAll(list);
                trialDataBaseAdapter.notifyDataSetChanged();
            }

        }

    }
}
