/*
 * Shows one school-calendar entry passed in the Intent as "item", and lets the user edit or delete
 * it. The entry's fields fill read-only labels. Editing opens AddOrEditSchoolCalendar with the
 * same entry and type "edit", and closes this page. Deleting sets the shared SchoolCalendarImpl's
 * flg to 7, hands it the entry and fetches. hideLoading then closes the page when the reply is
 * "del", or shows a toast on "err".
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarItem;
import com.velnovan.smart.teacher.activity.model.oa.SchoolCalendarImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;

/**
 * 校历（日程）二级页面
 */
public class SchoolCalendarDetailActivity extends GTBaseActivity implements ILibView {

    /**
     * 题目
     */
    @BindView(R.id.title)
    LableEditText title;
    /**
     * 地点
     */
    @BindView(R.id.place)
    LableEditText place;
    /**
     * 创建人
     */
    @BindView(R.id.create_user)
    LableEditText createUser;
    /**
     * 开始时间
     */
    @BindView(R.id.start_time)
    LableEditText startTime;
    /**
     * 内容
     */
    @BindView(R.id.content)
    LableEditText content;
    /**
     * 插入时间
     */
    @BindView(R.id.create_time)
    LableEditText createTime;
    /**
     * 点击删除按钮
     */
    @BindView(R.id.btn_sub)
    Button del;

    ScholCalendarItem item;

    SchoolCalendarImpl schoolCalendarImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept so the delete handler and showLoading can set and read its flg and entry.
        schoolCalendarImpl = new SchoolCalendarImpl();
        return new ILibPresenter<>(schoolCalendarImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.calendar_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("日程详情", 1, 1);
        topRightText.setText("编辑");
        // The entry must be in the Intent. Every label below reads from it without a null check.
        item = (ScholCalendarItem) getIntent().getSerializableExtra("item");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到编辑页面
                Intent intent = new Intent(SchoolCalendarDetailActivity.this, AddOrEditSchoolCalendar.class);
                intent.putExtra("item", item);
                intent.putExtra("type", "edit");
                startActivityForResult(intent, 2);
                // The detail page closes as soon as the editor opens, so the user returns past it
                // when leaving the editor.
                finish();
            }
        });
        // 设置数据
        title.setText(item.getTitle());
        place.setText(item.getPlace());
        createUser.setText(item.getCreateUser());
        startTime.setText(item.getMemoireTime());
        content.setText(item.getMemoireContent());
        createTime.setText(item.getCreateTime());

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 删除事件
                schoolCalendarImpl.setFlg(7);
                schoolCalendarImpl.setSchoolCalensarItem(item);
                iLibPresenter.fetch();
            }
        });
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showLoading() {
        // The loading dialog appears only for the delete request, which is the only request this
        // page makes.
        if (schoolCalendarImpl.getFlg() == 7) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String error, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(error)) {
            toast(msg);
        } else if ("del".equals(error)) {
            finish();
        }
    }
}
