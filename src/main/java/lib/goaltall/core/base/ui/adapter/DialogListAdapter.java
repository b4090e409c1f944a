package lib.goaltall.core.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.loopview.LoopView;

/**
 * Rows of a pick list: each entry shown as itself or by its attribute attName. The list handed to
 * setData is kept as is (getLi returns it), so positions from the ListView index it. With
 * multiple on, each row shows a check mark that follows the ListView's checked state.
 */
public class DialogListAdapter extends BaseAdapter {
    private final Context context;
    private List li = new ArrayList();
    private String attName = "";
    private boolean multiple;

    public DialogListAdapter(Context context) {
        this.context = context;
    }

    public void setAttName(String attName) {
        this.attName = attName;
    }

    public void setData(List data) {
        li = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    public List getLi() {
        return li;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
        notifyDataSetChanged();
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
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : View.inflate(context, R.layout.item_dialog_list, null));
        row.setText(LoopView.getItemText(li.get(position), attName));
        if (multiple) {
            row.setCheckMarkDrawable(R.drawable.selector_dialog_check);
        } else {
            // AppCompat's CheckedTextView looks resource 0 up and fails; no mark is a null drawable.
            row.setCheckMarkDrawable(null);
        }
        return row;
    }
}
