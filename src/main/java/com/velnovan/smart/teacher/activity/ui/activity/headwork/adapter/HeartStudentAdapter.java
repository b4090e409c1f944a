/*
 * Renders student rows in one of several layouts, chosen by the tag string given at construction.
 * In the bedroom and editable contact modes, delete taps go back to the screen through
 * OnAddClickListener with the row position and an action string. The contact mode also reports
 * edits to the parent name and phone the same way. The listener must be set before any such tap or
 * edit, since the callbacks call it without a null check.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class HeartStudentAdapter extends CommonAdapter<HeartTalkStudentBean> {

    Context context;
    /**
     * Selects the binding branch in convert; it is read on every bind and is only set in the
     * constructor.
     */
    String tag;

    public HeartStudentAdapter(Context context, int layoutId, List<HeartTalkStudentBean> datas,String tag ) {
        super(context, layoutId, datas);
        this.context = context;
        this.tag = tag;
    }

    @Override
    protected void convert(ViewHolder holder, HeartTalkStudentBean bean, int position) {
        // A null tag throws here on the first bind, because tag is dereferenced; later branches
        // put the literal first. A tag matching none of the five values falls to the last branch.
        if (tag.equals("bedroom")) {
            holder.setText(R.id.tv_bedroom_name, bean.getStudentName());
            holder.setText(R.id.tv_bedroom_code, bean.getStudentNo());
            holder.setText(R.id.tv_bedroom_class, bean.getClassName());
            holder.setText(R.id.tv_bedroom_yx, bean.getDeptName());
            holder.setText(R.id.tv_bedroom_zy, bean.getMajorName());
            holder.setText(R.id.tv_bedroom_ssly, bean.getBuildingName());
            holder.setText(R.id.tv_bedroom_ssname, bean.getDormName());
            holder.setVisible(R.id.img_hscontect, true);
            // The lambda captures the position at bind time, so the callback reports the index the
            // row had when it was last bound.
            holder.setOnClickListener(R.id.img_hscontect, view -> onItemAddClick.onItemClick(position, "", "删除"));
        }else if ("hsContect".equals(tag)) {
            holder.setVisible(R.id.img_hscontect, true);
            holder.setText(R.id.tv_bedroom_name, bean.getStudentName());
            holder.setText(R.id.tv_bedroom_code, bean.getStudentNo());
            holder.setText(R.id.tv_bedroom_class, bean.getClassName());
            EditText evName = holder.getView(R.id.ev_bedroom_yx);
            EditText evPhone = holder.getView(R.id.ev_bedroom_zy);
            // A previous bind of this reused row may have left a watcher in the view's tag, keyed
            // by the view's own id. Removing it before setText stops the new row's text from being
            // reported under the old row's position.
            if (evName.getTag(R.id.ev_bedroom_yx) instanceof TextWatcher) {
                evName.removeTextChangedListener((TextWatcher) evName.getTag(R.id.ev_bedroom_yx));
            }
            if (evPhone.getTag(R.id.ev_bedroom_zy) instanceof TextWatcher) {
                evPhone.removeTextChangedListener((TextWatcher) evPhone.getTag(R.id.ev_bedroom_zy));
            }
            // Text is set while no watcher is attached, so filling the field from the bean fires
            // no name or phone callback.
            holder.setText(R.id.ev_bedroom_yx, bean.getParentsNames());
            holder.setText(R.id.ev_bedroom_zy, bean.getParentsPhone());
            holder.setOnClickListener(R.id.img_hscontect, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemAddClick.onItemClick(position, "", "删除");
                }
            });
            //家长姓名;//电话
            TextWatcher nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit sends the trimmed field text with the name action string; typing
                    // " ab " reports "ab".
                    onItemAddClick.onItemClick(position, s.toString().trim(), "姓名");
                }
            };
            holder.addTextChangedListener(R.id.ev_bedroom_yx, nameWatcher);
            // Storing the watcher in the tag lets the next bind find and remove it; without this,
            // watchers pile up on reused views.
            evName.setTag(R.id.ev_bedroom_yx, nameWatcher);
            TextWatcher phoneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    onItemAddClick.onItemClick(position, s.toString().trim(), "联系方式");
                }
            };
            holder.addTextChangedListener(R.id.ev_bedroom_zy, phoneWatcher);
            evPhone.setTag(R.id.ev_bedroom_zy, phoneWatcher);
        }else if ("hsContectDetails".equals(tag)) {
            holder.setText(R.id.tv_bedroom_name, bean.getStudentName());
            holder.setText(R.id.tv_bedroom_code, bean.getStudentNo());
            holder.setText(R.id.tv_bedroom_class, bean.getClassName());
            // This read-only mode reuses the department and major text views to show the parent
            // name and phone.
            holder.setText(R.id.tv_bedroom_yx, bean.getParentsNames());
            holder.setText(R.id.tv_bedroom_zy, bean.getParentsPhone());
        }else if ("bedroomDetails".equals(tag)) {
            holder.setText(R.id.tv_bedroom_name, bean.getStudentName());
            holder.setText(R.id.tv_bedroom_code, bean.getStudentNo());
            holder.setText(R.id.tv_bedroom_class, bean.getClassName());
            holder.setText(R.id.tv_bedroom_yx, bean.getDeptName());
            holder.setText(R.id.tv_bedroom_zy, bean.getMajorName());
            holder.setText(R.id.tv_bedroom_ssly, bean.getBuildingName());
            holder.setText(R.id.tv_bedroom_ssname, bean.getDormName());
        } else if ("teacherinfo".equals(tag)) {
            holder.setText(R.id.tv_hclass_name, bean.getStudentName());
            holder.setText(R.id.tv_hclass_code, bean.getStudentNo());
        }else {
            // The button follows the bean's checked state.
            holder.setChecked(R.id.radioButton,bean.isChecked());
            // Only this fallback mode makes the radio button visible; the other branches leave its
            // visibility untouched.
            holder.setVisible(R.id.radioButton,true);
            holder.setText(R.id.tv_hclass_name,bean.getStudentName());
            holder.setText(R.id.tv_hclass_code,bean.getStudentNo());
        }
    }

    OnAddClickListener onItemAddClick;

    /**
     * Receives the row position, the text (empty for delete) and an action string. The action says
     * whether to delete the row or update its parent name or phone.
     */
    public interface OnAddClickListener {
        void onItemClick(int position, String content, String tag);
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.onItemAddClick = listener;
    }

}
