/*
 * Shows the first level of a contact list: one expandable row per department, each with a nested
 * list of that department's people. The adapter's data is the department-name list of an
 * AddBookImpl, so setAddBookImpl must run before any row is built. buildAdapter then reads three
 * things from that model: the name list, the department-number list at the same position, and a
 * map from number to people. Each row gets a new AddBookUserAdapter for its nested ListView, and
 * tapping the row header shows or hides the nested list's container.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.AddBook;
import com.velnovan.smart.teacher.activity.model.AddBookImpl;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.Tools;

import java.util.List;

/**
 * << 通讯录第一层adapter >>
 */
public class AddBookAdapter extends LibBaseAdapter<String, AddBookAdapter.ViewHolder> {

    public static class ViewHolder {
        RelativeLayout toplay;
        public CheckBox item_check;
        public ImageView item_arr_icon;
        public TextView name;
        public ListView lv;
        LinearLayout grid_lay;
    }

    /**
     * Source of all row data. It is null until setAddBookImpl runs, and buildAdapter reads it
     * without a null check.
     */
    AddBookImpl addBookImpl;
    LibBaseCallback call;

    public void setT(LibBaseCallback call) {
        this.call = call;
    }

    public AddBookAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder v, View view) {
        v.toplay = view.findViewById(R.id.top_lay);
        v.item_arr_icon = view.findViewById(R.id.item_arr_icon);
        v.name = view.findViewById(R.id.item_name);
        v.item_check = view.findViewById(R.id.item_check);
        v.lv = view.findViewById(R.id.common_list);
        v.grid_lay = view.findViewById(R.id.grid_lay);
    }

    @Override
    public void buildAdapter(int i, ViewHolder vh) {
        ViewHolder finalVh = vh;
        // The name list and the number list are read at the same index i, so they must share one
        // order and each must have at least as many entries as there are rows.
        String dept = addBookImpl.getDeptNameList().get(i);
        // An empty department name shows a fixed fallback label instead of a blank header.
        if (Tools.isEmpty(dept)) {
            dept = "无分配部门";
        }
        finalVh.item_check.setVisibility(View.GONE);

        String dpc = addBookImpl.getDeptNumList().get(i);
        // The map is keyed by department number, not by name. For example, a number whose list
        // holds three people gives a header such as "Math(3)".
        List<AddBook> list = addBookImpl.getMapList().get(dpc);

        AddBookUserAdapter adapter = new AddBookUserAdapter(context);
        // Only a non-empty people list sets the count header and attaches the nested adapter. A
        // null or empty list leaves the header text and the nested ListView unchanged.
        if (list != null && list.size() > 0) {
            finalVh.name.setText(String.format("%s(%d)", dept, list.size()));
            finalVh.lv.setAdapter(adapter);
            adapter.setData(list);
        }

        finalVh.toplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden container is shown with a down arrow. Any other visibility hides it and
                // shows a right arrow.
                if (finalVh.grid_lay.getVisibility() == View.GONE) {
                    finalVh.grid_lay.setVisibility(View.VISIBLE);
                    finalVh.item_arr_icon.setBackgroundResource(R.drawable.icon_arr_three_down_small);
                } else {
                    finalVh.grid_lay.setVisibility(View.GONE);
                    finalVh.item_arr_icon.setBackgroundResource(R.drawable.icon_arr_three_right_small);
                }
            }
        });
    }


    public AddBookImpl getAddBookImpl() {
        return addBookImpl;
    }

    public void setAddBookImpl(AddBookImpl addBookImpl) {
        // Setting the model also replaces the adapter data with the model's department names, so
        // the row count equals the size of that name list.
        this.addBookImpl = addBookImpl;
        this.setData(addBookImpl.getDeptNameList());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_teacher_group_list_item;
    }
}
