/*
 * Lets the user add a calendar entry or edit an existing one, choosing the mode from the intent's
 * "type" extra. In edit mode, init prefills the form from the passed item. onClick validates four
 * fields, copies them into the item and hands it to SchoolCalendarImpl with flag 5 for add or 6
 * for edit, then asks the presenter to fetch. Results come back through showLoading and
 * hideLoading. There, "add" or "update" finishes the screen with result code 2 or 3, and "err"
 * shows the message.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class AddOrEditSchoolCalendar extends GTBaseActivity implements ILibView,View.OnClickListener{
    @BindView(R.id.s_content)
    EditText content;
    @BindView(R.id.title)
    LableEditText tit;
    @BindView(R.id.place)
    LableEditText place;
    @BindView(R.id.s_start)
    LableDatePicker startDate;
    @BindView(R.id.btn_sub)
    Button sub;
    ScholCalendarItem item;
    String type;
    /**
     * Kept as a field besides being wrapped by the presenter, so the activity can set the item and
     * flag before each fetch and read the flag in showLoading.
     */
    SchoolCalendarImpl schoolCalendarImpl;



    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        schoolCalendarImpl =new SchoolCalendarImpl();
        return new ILibPresenter<>(schoolCalendarImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.add_or_update_school_calendar);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Any type other than "add", including a missing extra, takes the edit branch, so an edit
        // launch must carry the entry as a Serializable "item" extra.
        type=getIntent().getStringExtra("type");
        String whichType="";
        if("add".equals(type)){
            whichType="添加日程安排";
            // A fresh item gets its field values only at submit time.
            item=new ScholCalendarItem();
        }else{
            whichType="编辑日程安排";
            item= (ScholCalendarItem) getIntent().getSerializableExtra("item");
            tit.setText(item.getTitle());
            place.setText(item.getPlace());
            startDate.setText(item.getMemoireTime());
            startDate.setLable_text("请选择时间");
            content.setText(item.getMemoireContent());
        }
        initHead(whichType,1,0);
        sub.setOnClickListener(this);
    }


    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showLoading() {
        int flg =schoolCalendarImpl.getFlg();
        // 5 = add, 6 = edit
        if(flg == 5 || flg == 6){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }

    @Override
    public void hideLoading(String data, String err, List<?> datas) {
        DialogUtils.cencelLoadingDialog();
        // The caller can tell an added entry from an edited one by the result code, 2 or 3.
        if("err".equals(data)){
            toast(err);
        }else if("add".equals(data)){
            toast("添加成功");
            setResult(2);
            finish();
        }else if("update".equals(data)){
            toast("修改成功");
            setResult(3);
            finish();
        }

    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_sub){
            // Checks title, place, start time and content in that order, stopping at the first
            // empty one with a toast.
            if(TextUtils.isEmpty(tit.getText())){
                toast("请输入标题");
                return;
            }
            if(TextUtils.isEmpty(place.getText())){
                toast("请输入地址");
                return;
            }
            if(TextUtils.isEmpty(startDate.getText())){
                toast("请输入开始时间");
                return;
            }
            if(TextUtils.isEmpty(content.getText().toString())){
                toast("请输入内容");
                return;
            }
          if("add".equals(type)){
              //添加
              addSchoolCalendar();
          }else{
              //编辑
              updateSchoolCalendar();
          }

        }
    }

    private void updateSchoolCalendar() {
        // Edits the item received from the intent in place, so fields the form does not show are
        // sent back as they arrived.
        item.setTitle(tit.getText());
        item.setPlace(place.getText());
        item.setMemoireTime(startDate.getText());
        item.setMemoireContent(content.getText().toString());
        schoolCalendarImpl.setSchoolCalensarItem(item);
        schoolCalendarImpl.setFlg(6);
        iLibPresenter.fetch();
    }

    private void addSchoolCalendar() {
        // Copies the same fields as the update path; only flag 5 differs. The flag is set before
        // fetch because showLoading decides from it whether to show the dialog.
        item.setTitle(tit.getText());
        item.setPlace(place.getText());
        item.setMemoireTime(startDate.getText());
        item.setMemoireContent(content.getText().toString());
        schoolCalendarImpl.setSchoolCalensarItem(item);
        schoolCalendarImpl.setFlg(5);
        iLibPresenter.fetch();
    }

}
