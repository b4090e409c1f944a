/*
 * Builds a full-width dialog at the bottom of the screen around a DialogListAdapter and forwards
 * the user's choice to one callback. The multiple flag, set only by selChkbox, decides whether a
 * tap on an entry closes the dialog or only checks it. attName is kept here and in the adapter, so
 * checkedText labels entries the same way the list shows them.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.adapter.DialogListAdapter;
import lib.goaltall.core.base.ui.loopview.LoopView;

/**
 * Bottom list dialog. setData takes the entries and the attribute to show (ignored for strings).
 * A tap on an entry closes the dialog and passes the entry to the callback with tag "1". After
 * selChkbox the entries are check boxes and OK passes the checked ones' texts joined by "," (tag
 * "1").
 */
public class DialogListItem<T> extends CustomDialog {
    private final ListView listView;
    private final TextView ok;
    private final DialogListAdapter adapter;
    private String attName = "";
    private boolean multiple;
    private LibBaseCallback call;

    public DialogListItem(Context context) {
        super(context, R.style.quick_option_dialog);
        View view = View.inflate(context, R.layout.dialog_list_item, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        listView = view.findViewById(R.id.lv_dialog);
        ok = view.findViewById(R.id.d_ok);
        adapter = new DialogListAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // In multiple mode the ListView's choice mode checks the entry on a tap, so the
                // dialog stays open until OK.
                if (multiple) {
                    return;
                }
                // Dismissed before the callback runs, so the callback always sees the dialog
                // closed.
                dismiss();
                if (call != null) {
                    // The callback gets the entry itself, not its shown text.
                    call.callback("1", adapter.getLi().get(position));
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (call != null) {
                    // This fires even when nothing is checked, and then passes "".
                    call.callback("1", checkedText());
                }
            }
        });
        // Set after setContentView: the window sits at the bottom and the full width comes from
        // its layout parameters.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setT(LibBaseCallback call) {
        this.call = call;
    }

    public void setData(List<T> data, String attName) {
        // A null attName becomes "", so the adapter and getItemText never get null.
        this.attName = attName == null ? "" : attName;
        adapter.setAttName(this.attName);
        adapter.setData(data);
    }

    /** Turns the list into check boxes confirmed with OK. */
    public void selChkbox() {
        multiple = true;
        // Without this choice mode the ListView records no checked positions, and checkedText
        // finds none.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter.setMultiple(true);
        ok.setVisibility(View.VISIBLE);
    }

    private String checkedText() {
        StringBuilder text = new StringBuilder();
        // For a ListView whose choice mode is none this is null, so the check on the next lines is
        // needed.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checked != null && checked.get(i)) {
                // The comma goes only between texts: checked positions 0 and 2 with texts "A" and
                // "C" give "A,C".
                if (text.length() > 0) {
                    text.append(",");
                }
                text.append(LoopView.getItemText(adapter.getItem(i), attName));
            }
        }
        return text.toString();
    }
}
