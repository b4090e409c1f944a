package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Form row whose value is picked from a list: a tap opens `dialog` (after dialog.selChkbox(), a
 * multiple choice whose texts come back joined by ","). Disabled rows (lableEnable false) don't
 * open it.
 */
public class LableSelect extends LableTextView {
    public DialogListItem dialog;

    public LableSelect(Context context) {
        super(context);
        init();
    }

    public LableSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        dialog = new DialogListItem(getContext());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnable) {
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected boolean isPicker() {
        return true;
    }
}
