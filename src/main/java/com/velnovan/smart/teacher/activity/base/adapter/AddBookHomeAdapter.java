/*
 * Shows the same expandable department list, fed directly instead of through a model. The
 * adapter's own data holds the department names, while setDeptNumList and setMapList supply the
 * department numbers at matching positions and the map from number to people. Each bind first
 * resets the header to the bare name and detaches the nested adapter. It then fills both only when
 * a matching non-empty people list exists, so a reused row never keeps another department's
 * people. Tapping the header toggles the nested container.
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
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBookHomeAdapter extends LibBaseAdapter<String, AddBookHomeAdapter.ViewHolder> {

    /**
     * Starts empty so that buildAdapter can run before the setters are called. Entry i is the
     * department number for row i.
     */
    private List<String> deptNumList = new ArrayList<>();
    /**
     * Keyed by department number and looked up with the number at the row's own position.
     */
    private Map<String, List<AddBook>> mapList = new HashMap<>();

    public static class ViewHolder {
        RelativeLayout toplay;
        public CheckBox itemCheck;
        public ImageView itemArrIcon;
        public TextView name;
        public ListView lv;
        LinearLayout gridLay;
    }

    public AddBookHomeAdapter(Context context) {
        this.context = context;
    }

    public void setDeptNumList(List<String> deptNumList) {
        this.deptNumList = deptNumList;
    }

    public void setMapList(Map<String, List<AddBook>> mapList) {
        this.mapList = mapList;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder v, View view) {
        v.toplay = view.findViewById(R.id.top_lay);
        v.itemArrIcon = view.findViewById(R.id.item_arr_icon);
        v.name = view.findViewById(R.id.item_name);
        v.itemCheck = view.findViewById(R.id.item_check);
        v.lv = view.findViewById(R.id.common_list);
        v.gridLay = view.findViewById(R.id.grid_lay);
    }

    @Override
    public void buildAdapter(int i, ViewHolder vh) {
        final ViewHolder finalVh = vh;
        // getLi() is the inherited data list, which here holds department names.
        String dept = getLi().get(i);
        if (Tools.isEmpty(dept)) {
            dept = "无分配部门";
        }
        finalVh.itemCheck.setVisibility(View.GONE);

        finalVh.name.setText(dept);
        // Rows are reused, so without this reset a row whose department has no people would still
        // show the previous row's nested list.
        finalVh.lv.setAdapter(null);
        // Rows past the end of the number list show only the name. For example, with five numbers
        // (indices 0 to 4), row 5 gets no count and no nested list.
        if (deptNumList != null && deptNumList.size() > i) {
            String dpc = deptNumList.get(i);
            List<AddBook> list = mapList.get(dpc);

            AddBookUserAdapter adapter = new AddBookUserAdapter(context);
            if (list != null && list.size() > 0) {
                // For a department with 12 people the header reads "Name(12)".
                finalVh.name.setText(String.format("%s(%d)", dept, list.size()));
                finalVh.lv.setAdapter(adapter);
                adapter.setData(list);
            }
        }

        finalVh.toplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as in the department adapter: show the container with a down arrow,
                // otherwise hide it with a right arrow.
                if (finalVh.gridLay.getVisibility() == View.GONE) {
                    finalVh.gridLay.setVisibility(View.VISIBLE);
                    finalVh.itemArrIcon.setBackgroundResource(R.drawable.icon_arr_three_down_small);
                } else {
                    finalVh.gridLay.setVisibility(View.GONE);
                    finalVh.itemArrIcon.setBackgroundResource(R.drawable.icon_arr_three_right_small);
                }
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_select_teacher_group_list_item;
    }
}
