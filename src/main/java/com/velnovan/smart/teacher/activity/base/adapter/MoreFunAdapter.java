/*
 * Builds a list of menu groups, each with a title and a non-scrolling grid of child menus served
 * by its own SysMenuAdapter. On each bind, the child adapter receives the shared isPont flag and
 * statusMap, and the children are filtered before they are shown. Set statusMap before the list
 * binds, because setStatusMap does not refresh the list. setPont does refresh the list, so the new
 * flag reaches every grid.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.ui.custom.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysMenu;

public class MoreFunAdapter extends LibBaseAdapter<SysMenu, MoreFunAdapter.ViewHolder> {
    /**
     * Copied into each child SysMenuAdapter when a row binds.
     */
    boolean isPont = false;
    /**
     * Keyed by child menu name; an entry whose status is 1 lets that child show unless the
     * server-name rule below applies.
     */
    Map<String, Dictionary> statusMap = new HashMap<>();

    public MoreFunAdapter(Context context){
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.itemLay = (RelativeLayout) view.findViewById(R.id.item_lay);
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.gridView = (NoScrollGridView) view.findViewById(R.id.item_grid);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // li is the base adapter's data list.
        SysMenu menu = li.get(position);
        holder.name.setText(menu.getName());
        // A group with a null or empty child list hides its whole item layout.
        if(menu.getChildList() == null || menu.getChildList().size() == 0){
            holder.itemLay.setVisibility(View.GONE);
        }else{
            holder.itemLay.setVisibility(View.VISIBLE);
            // A new child adapter is created on every bind, so it always picks up the current flag
            // and map.
            SysMenuAdapter adapter = new SysMenuAdapter(this.context);
            adapter.setPont(isPont);
            holder.gridView.setAdapter(adapter);
            adapter.setStatusMap(statusMap);
            List<SysMenu> mList = new ArrayList<>();
            for (SysMenu smenu: menu.getChildList()) {
                // If the configured server name contains that fixed text, every child is kept.
                // Otherwise only children with a map entry of status 1 are kept; for example, A at
                // 1 and B at 0 keeps only A.
                if(GT_Config.getSerConfig(this.context).getName().contains("国通")){
                    mList.add(smenu);
                }else{
                    if(statusMap.get(smenu.getName()) == null || statusMap.get(smenu.getName()).getStatus() != 1){
                    }else{
                        mList.add(smenu);
                    }}
            }

            // An empty filtered list hides the title and the grid but leaves the item layout
            // visible.
            if(mList.size() > 0){
                adapter.setData(mList);
                holder.name.setVisibility(View.VISIBLE);
                holder.gridView.setVisibility(View.VISIBLE);
            }else{
                adapter.setData(mList);
                holder.name.setVisibility(View.GONE);
                holder.gridView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_more_fun_list_item;
    }

    public class ViewHolder {
        RelativeLayout itemLay;
        public TextView name;
        NoScrollGridView gridView;
    }

    public Map<String, Dictionary> getStatusMap() {
        return statusMap;
    }

    /**
     * This does not refresh the list, so the new map applies only to later binds.
     */
    public void setStatusMap(Map<String, Dictionary> statusMap) {
        this.statusMap = statusMap;
    }

    public boolean isPont() {
        return isPont;
    }

    public void setPont(boolean pont) {
        isPont = pont;
        notifyDataSetChanged();
    }
}
