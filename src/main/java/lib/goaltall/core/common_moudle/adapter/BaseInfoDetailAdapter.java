/*
 * Builds list rows from BaseDetailViewItem entries. getView ignores convertView and inflates fresh
 * views each time, so text watchers and rating listeners never carry over from another item's row.
 * An item with a group title becomes a titled block. That block holds either a read-only
 * ImageGridSelPicker loaded from the item's value string, or one row per element of its view list.
 * buildRow chooses between a rating bar and a text field by module and styles the label. For
 * editable items it writes each change back into the item, so the list from getLi carries the
 * user's input.
 */
package lib.goaltall.core.common_moudle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;

/**
 * Shows a BaseDetailModel's group list: an entry with a group title is a titled block of rows (or
 * of attachments, for ImageGridSelPicker), any other entry one row of its own. A row shows its
 * label and value; an editable row keeps what is typed or rated in its item's value.
 */
public class BaseInfoDetailAdapter extends BaseAdapter {

    private Context context;
    private List<BaseDetailViewItem> li = new ArrayList<>();

    public BaseInfoDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BaseDetailViewItem> li) {
        // Null becomes an empty list so getCount and getView never touch a null list.
        this.li = li == null ? new ArrayList<BaseDetailViewItem>() : li;
        notifyDataSetChanged();
    }

    public List<BaseDetailViewItem> getLi() {
        return li;
    }

    @Override
    public int getCount() {
        return li.size();
    }

    @Override
    public Object getItem(int position) {
        return li.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseDetailViewItem item = li.get(position);
        // A null or empty group title means the item is drawn as a single plain row.
        if (TextUtils.isEmpty(item.getGroupTitle())) {
            return buildRow(item, parent);
        }
        View group = LayoutInflater.from(context).inflate(R.layout.common_item_base_info_group, parent, false);
        ((TextView) group.findViewById(R.id.group_title)).setText(item.getGroupTitle());
        LinearLayout lay = group.findViewById(R.id.group_lay);
        // Adding is switched off, so the picker only shows the attachments whose ids are in the
        // item's value string.
        if (item.getModule() == CommonModuleEnum.ImageGridSelPicker) {
            ImageGridSelPicker pick = new ImageGridSelPicker(context);
            pick.setAdd(false);
            pick.setIds(item.getValStr());
            lay.addView(pick);
        } else if (item.getViewList() != null) {
            // Each element is cast to BaseDetailViewItem and built inside the group layout; a null
            // list leaves only the title.
            for (Object row : item.getViewList()) {
                lay.addView(buildRow((BaseDetailViewItem) row, lay));
            }
        }
        return group;
    }

    private View buildRow(final BaseDetailViewItem item, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(R.layout.common_item_base_info_row, parent, false);
        TextView label = row.findViewById(R.id.row_label);
        EditText value = row.findViewById(R.id.row_value);
        RatingBar rating = row.findViewById(R.id.row_rating);
        label.setText(item.getLablelStr());
        // Color strings such as "#333333" are parsed; an empty one keeps the layout's color.
        if (!TextUtils.isEmpty(item.getLableTextColor())) {
            label.setTextColor(Color.parseColor(item.getLableTextColor()));
        }
        if (item.isBole()) {
            label.setTypeface(Typeface.DEFAULT_BOLD);
        }
        row.findViewById(R.id.row_line).setVisibility(item.isShowLine() ? View.VISIBLE : View.GONE);
        // Rating rows hide the text field and return early, so none of the text settings below
        // apply to them.
        if (item.getModule() == CommonModuleEnum.LableRatingBar) {
            value.setVisibility(View.GONE);
            rating.setVisibility(View.VISIBLE);
            // A non-editable item turns the bar into an indicator the user cannot change.
            rating.setIsIndicator(!item.isEdit());
            // A null or non-numeric value makes parseFloat throw, and the bar then shows zero
            // stars.
            try {
                rating.setRating(Float.parseFloat(item.getValStr()));
            } catch (RuntimeException e) {
                rating.setRating(0);
            }
            rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean fromUser) {
                    // The rating is truncated to a whole number before it is stored, e.g. 3.5
                    // stars is saved as "3". The listener is attached after setRating, so the
                    // initial value does not trigger it.
                    item.setValStr(String.valueOf((int) v));
                }
            });
            return row;
        }
        value.setText(item.getValStr());
        if (!TextUtils.isEmpty(item.getColor())) {
            value.setTextColor(Color.parseColor(item.getColor()));
        }
        if (item.getModule() == CommonModuleEnum.LableEditTextToRight) {
            value.setGravity(android.view.Gravity.RIGHT);
        }
        // Non-editable values sit in a disabled field with no hint or watcher.
        value.setEnabled(item.isEdit());
        if (item.isEdit()) {
            // For a label such as "电话" the hint reads "请输入电话"; a null label leaves just "请输入".
            value.setHint("请输入" + (item.getLablelStr() == null ? "" : item.getLablelStr()));
            value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit replaces the item's value with the full current text.
                    item.setValStr(s.toString());
                }
            });
        }
        return row;
    }
}
