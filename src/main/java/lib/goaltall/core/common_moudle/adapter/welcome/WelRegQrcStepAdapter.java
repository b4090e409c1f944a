/*
 * Lists check-in steps with a number, a name and a status line. A step is done only when its
 * status is exactly "已办理". Steps not done show a button that reports the row position to the
 * callback set through setI.
 */
package lib.goaltall.core.common_moudle.adapter.welcome;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;

/**
 * 报到流程的步骤：步骤名、办理情况；未办理的步骤有“办理”按钮，点击以 ("1", 行号) 回调。
 */
public class WelRegQrcStepAdapter extends LibBaseAdapter<StepInfo, WelRegQrcStepAdapter.ViewHolder> {
    /**
     * Stays null until setI is called; while it is null the button does nothing.
     */
    LibBaseCallback call;

    public WelRegQrcStepAdapter(Context context) {
        this.context = context;
    }

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.status = (TextView) view.findViewById(R.id.item_status_text);
        holder.btn = (TextView) view.findViewById(R.id.item_btn);
    }

    @Override
    public void buildAdapter(final int position, ViewHolder holder) {
        StepInfo item = li.get(position);
        // Numbering starts at 1: position 0 shows "1. " before the step name.
        holder.name.setText((position + 1) + ". " + item.getReportingSteps());
        boolean done = "已办理".equals(item.getTransactStatus());
        // A done step appends the confirming teacher and time after two spaces; any other status
        // shows "未办理".
        holder.status.setText(done ? "已办理  " + item.getConfirmTeacher() + " " + item.getConfirmTime() : "未办理");
        holder.btn.setVisibility(done ? View.GONE : View.VISIBLE);
        // The listener is set even when the button is hidden. The position is passed as text, e.g.
        // "2" for the third step.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (call != null) {
                    call.callback("1", String.valueOf(position));
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.common_wel_step_item;
    }

    public class ViewHolder {
        TextView name;
        TextView status;
        TextView btn;
    }
}
