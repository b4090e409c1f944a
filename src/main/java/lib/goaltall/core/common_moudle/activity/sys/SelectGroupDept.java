/*
 * Loads every department through SelectImpl with flag 2. On the "depts" reply it lays them out as
 * a tree in two parallel lists: rows holds the departments in display order, and tops says for
 * each whether it is a top department. The adapter draws from both lists by position, and a tap
 * returns the department at that position.
 */
package lib.goaltall.core.common_moudle.activity.sys;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.SelectImpl;
import lib.goaltall.core.db.bean.Dept;

/**
 * Picks a department: the top departments each followed by the departments under them. The one
 * tapped goes back under "dept" with result code 50.
 */
public class SelectGroupDept extends GTBaseActivity implements ILibView {

    /**
     * Result code the caller checks for a picked department.
     */
    public static final int RESULT_DEPT = 50;

    ListView lvDept;
    SelectImpl selectImpl;
    /**
     * Kept the same length as rows; entry i tells whether rows.get(i) is drawn as a group header.
     */
    List<Dept> rows = new ArrayList<>();
    List<Boolean> tops = new ArrayList<>();
    DeptAdapter deptAdapter = new DeptAdapter();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        selectImpl = new SelectImpl();
        return new ILibPresenter<>(selectImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_select_list);
    }

    @Override
    protected void init() {
        initHead("选择部门", 1, 0);
        lvDept = findViewById(R.id.lv_select);
        lvDept.setAdapter(deptAdapter);
        lvDept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("dept", rows.get(position));
                setResult(RESULT_DEPT, data);
                finish();
            }
        });
        selectImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    /**
     * Orders the departments as a tree: each top department (no parent among the list) and then
     * every department under it.
     */
    private void buildRows(List<Dept> all) {
        rows.clear();
        tops.clear();
        // Numbers of every loaded department, used to tell whether a parent is among them.
        List<String> numbers = new ArrayList<>();
        for (Dept d : all) {
            numbers.add(d.getDeptNumber());
        }
        for (Dept top : all) {
            // Example: A(1, no parent), B(2, parent 1), C(3, parent 2) and D(4, parent 9) give
            // rows A, B, C, D with tops true, false, false, true; D counts as top because 9 is not
            // loaded.
            if (TextUtils.isEmpty(top.getParentNumber()) || !numbers.contains(top.getParentNumber())) {
                rows.add(top);
                tops.add(true);
                addChildren(all, top);
            }
        }
        // Notified after both lists are rebuilt, so the count and the flags agree.
        deptAdapter.notifyDataSetChanged();
    }

    private void addChildren(List<Dept> all, Dept parent) {
        for (Dept child : all) {
            // Depth first: each child is followed by its own children before its next sibling; a
            // parent with no number gets no children.
            if (parent.getDeptNumber() != null && parent.getDeptNumber().equals(child.getParentNumber())) {
                rows.add(child);
                tops.add(false);
                addChildren(all, child);
            }
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(type)) {
            toast(msg);
        } else if ("depts".equals(type)) {
            buildRows(selectImpl.getDeptList());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    class DeptAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_item_select, parent, false);
            }
            TextView group = convertView.findViewById(R.id.tv_group);
            TextView name = convertView.findViewById(R.id.tv_name);
            // The checkbox of the shared item layout stays hidden, since a single tap picks.
            convertView.findViewById(R.id.cb_select).setVisibility(View.GONE);
            boolean top = tops.get(position);
            // Both visibilities are set on every bind because a recycled view may come from the
            // other kind of row.
            group.setVisibility(top ? View.VISIBLE : View.GONE);
            name.setVisibility(top ? View.GONE : View.VISIBLE);
            (top ? group : name).setText(rows.get(position).getDeptName());
            return convertView;
        }
    }
}
