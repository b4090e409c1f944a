/*
 * Shows the staff directory as one flat list, with each department name as a header row followed
 * by its users, and lets the user tick users by tapping them. The directory comes from the
 * caller's intent or, when that is absent, from a fetch through SelectImpl with flag 1, whose
 * "users" callback supplies the list. Ticks are stored on the BookUserBean objects themselves, so
 * the list handed back on 确定 carries the selection without any separate bookkeeping.
 */
package lib.goaltall.core.common_moudle.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.entrty.welcome.AddBookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookUserBean;
import lib.goaltall.core.common_moudle.model.SelectImpl;

/**
 * Picks staff from the directory, department by department. The "bookBeans" extra is the
 * directory with an earlier choice (kept as it is), else the directory is loaded; 确定 hands the
 * directory with the users ticked back under "bookBeans".
 */
public class SelectUserActivity extends GTBaseActivity implements ILibView {

    ListView lvUser;
    SelectImpl selectImpl;
    List<BookBean> bookBeans;
    /**
     * Flat list the adapter shows: String department names mixed with BookUserBean users, in
     * directory order. buildRows rebuilds it from bookBeans.
     */
    List<Object> rows = new ArrayList<>();
    /**
     * Reads rows directly, so rows must be changed before notifyDataSetChanged is called.
     */
    RowAdapter rowAdapter = new RowAdapter();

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
        initHead("选择人员", 1, 1);
        topRightText.setText("确定");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Returns the same list that was received or loaded. Its users were toggled in
                // place, so their select flags are the result.
                data.putExtra("bookBeans", (Serializable) bookBeans);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        lvUser = findViewById(R.id.lv_select);
        lvUser.setAdapter(rowAdapter);
        lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows are Strings and do nothing when tapped; only user rows flip their
                // select flag.
                if (rows.get(position) instanceof BookUserBean) {
                    BookUserBean user = (BookUserBean) rows.get(position);
                    user.setSelect(!user.isSelect());
                    rowAdapter.notifyDataSetChanged();
                }
            }
        });
        // A non-null extra is shown as it is, keeping any ticks from an earlier pick. Otherwise
        // flag 1 makes the model load the directory, and the result arrives in hideLoading.
        bookBeans = (List<BookBean>) getIntent().getSerializableExtra("bookBeans");
        if (bookBeans == null) {
            selectImpl.setFlg(1);
            iLibPresenter.fetch();
        } else {
            buildRows();
        }
    }

    /**
     * Flattens bookBeans into each department's name followed by all its users. For example, dept
     * A with 2 users and dept B with none gives 4 rows: A, u1, u2, B. Entries without a dept list
     * are skipped, and a dept whose user list is null still gets its header. Rows hold the same
     * user objects as bookBeans.
     */
    private void buildRows() {
        rows.clear();
        for (BookBean book : bookBeans) {
            if (book.getDeptSorts() == null) {
                continue;
            }
            for (AddBookBean dept : book.getDeptSorts()) {
                rows.add(dept.getDeptName());
                if (dept.getAddressBookList() != null) {
                    rows.addAll(dept.getAddressBookList());
                }
            }
        }
        rowAdapter.notifyDataSetChanged();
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
        } else if ("users".equals(type)) {
            // The loaded directory replaces bookBeans so that 确定 returns the very objects being
            // ticked.
            bookBeans = selectImpl.getBookList();
            buildRows();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    class RowAdapter extends BaseAdapter {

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
            CheckBox check = convertView.findViewById(R.id.cb_select);
            Object row = rows.get(position);
            // Views are recycled across both row kinds, so visibility and text are set on every
            // call, not only when a view is inflated.
            boolean user = row instanceof BookUserBean;
            group.setVisibility(user ? View.GONE : View.VISIBLE);
            name.setVisibility(user ? View.VISIBLE : View.GONE);
            check.setVisibility(user ? View.VISIBLE : View.GONE);
            if (user) {
                name.setText(((BookUserBean) row).getStaffName());
                check.setChecked(((BookUserBean) row).isSelect());
            } else {
                group.setText((String) row);
            }
            return convertView;
        }
    }
}
