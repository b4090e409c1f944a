/*
 * Shows the contact book as an expandable tree of group, department and user rows in one list,
 * picking each row's layout by item type. Group and department rows show a name and an arrow, and
 * a tap expands or collapses their children. User rows show the name, landline number and avatar,
 * and a tap opens AddBookDetail. Expanding changes which rows are in the list, so a row's position
 * is read when it is tapped.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.AddBookBean;
import com.velnovan.smart.teacher.activity.db.bean.BookBean;
import com.velnovan.smart.teacher.activity.db.bean.BookUserBean;
import com.velnovan.smart.teacher.activity.ui.fragment.AddBookDetail;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;

public class BookTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type values, each tied to the class convert casts to: GROUP to BookBean, DEPT to
     * AddBookBean, USER to BookUserBean.
     */
    public static final int GROUP = 0;
    public static final int DEPT = 1;
    public static final int USER = 2;

    public BookTreeAdapter(List<MultiItemEntity> data) {
        super(data);
        // Maps each item type to its row layout.
        addItemType(GROUP, R.layout.item_group_book);
        addItemType(DEPT, R.layout.item_dept_book);
        addItemType(USER, R.layout.item_user_book);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        // Any type other than GROUP or DEPT falls to the last branch and is cast to BookUserBean,
        // so an item whose class does not match its type throws ClassCastException.
        if ((item.getItemType() == GROUP)) {

            final BookBean bean = ((BookBean) item);

            String depName = bean.getDeptName();
            // An empty department name shows the unassigned-department label instead.
            helper.setText(R.id.tv_name, Tools.isEmpty(depName) ? "无分配部门" : depName);

            // Arrow down when expanded, right when collapsed. It is set on every bind because the
            // row view is reused.
            if (bean.isExpanded()) {
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_arr_three_down_small);
            } else {
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_arr_three_right_small);
            }

            helper.getView(R.id.ll_dept).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Read when the row is tapped, not when it is bound, because expanding or
                    // collapsing rows above shifts this row's position. For example, a group bound
                    // at 3 moves to 7 once an earlier group with four children expands.
                    int pos = helper.getAdapterPosition();
                    if (bean.isExpanded()) {
                        // expand and collapse come from BaseQuickAdapter and add or remove this
                        // item's sub-items below it.
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                }
            });

        } else if (item.getItemType() == DEPT) {
            // Same handling as the group row, one level down, for AddBookBean.
            final AddBookBean bean = ((AddBookBean) item);

            String depName = bean.getDeptName();
            helper.setText(R.id.tv_name, Tools.isEmpty(depName) ? "无分配部门" : depName);

            if (bean.isExpanded()) {
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_arr_three_down_small);
            } else {
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_arr_three_right_small);
            }

            helper.getView(R.id.ll_dept).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int pos = helper.getAdapterPosition();
                    if (bean.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                }
            });

        } else {
            final BookUserBean bean = ((BookUserBean) item);
            helper.setText(R.id.tv_name, bean.getStaffName());
            // Unlike the search list, this row shows the landline number, falling back to the
            // no-phone label when it is empty.
            if (!TextUtils.isEmpty(bean.getLandlineNumber())) {
                helper.setText(R.id.tv_mobile, bean.getLandlineNumber());
            } else {
                helper.setText(R.id.tv_mobile, "暂无电话");
            }
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                String headUrl = GT_Config.serConf.getImg_ser() + bean.getAvatar();
                RequestOptions options = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                Glide.with(mContext).load(headUrl).apply(options).into((ImageView) helper.getView(R.id.iv_img));
            } else {
                ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
                // Clearing cancels a pending avatar request from the row's earlier item before the
                // default image is set.
                Glide.with(mContext).clear(ivImg);
                ivImg.setImageResource(R.drawable.ic_home_teacher_default);
            }


            // Tapping a user row opens AddBookDetail with the bean under "item", the same as in
            // the search list.
            helper.getView(R.id.ll_user).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, AddBookDetail.class);
                    intent.putExtra("item", bean);
                    mContext.startActivity(intent);
                }
            });

        }

    }
}
