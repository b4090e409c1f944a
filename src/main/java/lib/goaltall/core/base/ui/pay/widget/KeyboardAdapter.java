/*
 * Gives a RecyclerView one TextView key per entry of the supplied list and routes taps to a single
 * listener. Each bound key reads its position on click. Position 11 goes to onDeleteClick and
 * every other position to onKeyClick, and the listener looks up the label itself.
 */
package lib.goaltall.core.base.ui.pay.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The twelve keys of the number pad: "1" to "9", a blank key (position 9), "0" and delete
 * (position 11, told through onDeleteClick).
 */
public class KeyboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the delete key; its label is replaced by 删除 when bound, whatever the list holds
     * there.
     */
    static final int DELETE = 11;
    private final Context context;
    private final List<String> datas;
    private OnKeyboardClickListener listener;

    public interface OnKeyboardClickListener {
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);

        void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public KeyboardAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView key = new TextView(context);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(22);
        key.setTextColor(Color.parseColor("#333333"));
        key.setBackgroundColor(Color.WHITE);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (54 * context.getResources().getDisplayMetrics().density));
        params.setMargins(1, 1, 1, 1);
        key.setLayoutParams(params);
        return new RecyclerView.ViewHolder(key) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(position == DELETE ? "删除" : datas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (listener == null) {
                    return;
                }
                // Reads the holder's current position at tap time rather than the bound one, since
                // the holder may have been rebound since.
                int at = holder.getAdapterPosition();
                if (at == DELETE) {
                    listener.onDeleteClick(v, holder, at);
                } else {
                    listener.onKeyClick(v, holder, at);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One key per list entry; the list is the caller's and this class keeps only a reference
        // to it.
        return datas.size();
    }
}
