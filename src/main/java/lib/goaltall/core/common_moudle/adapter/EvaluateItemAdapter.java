/*
 * Lists evaluation indicators, each with its item name, target and a score cell. In state 0,
 * tapping the score cell opens a DialogWheelPicker of whole scores. The chosen score is stored in
 * selMap under the indicator id, and the list is redrawn so the cell shows it. In state 1 the cell
 * shows the saved result and does nothing when tapped. getSelMap returns the live map, so callers
 * read the picks from it directly.
 */
package lib.goaltall.core.common_moudle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.db.bean.TeacherTestInstallListBean;

/**
 * 测评指标：测评项、考核指标和分数。state 0 时点分数从 1 到该项满分中选，选中的分数按指标 id
 * 记在 getSelMap()；state 1 只显示已评的分数。
 */
public class EvaluateItemAdapter extends LibBaseAdapter<TeacherTestInstallListBean, EvaluateItemAdapter.ViewHolder> {
    /**
     * 1 means view only; 0 and any other value mean scoring.
     */
    int state = 0;
    Map<String, Integer> selMap = new HashMap<>();

    public EvaluateItemAdapter(Context context) {
        this.context = context;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Map<String, Integer> getSelMap() {
        return selMap;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.target = (TextView) view.findViewById(R.id.item_zhibiao);
        holder.score = (TextView) view.findViewById(R.id.item_score);
    }

    @Override
    public void buildAdapter(int i, final ViewHolder holder) {
        final TeacherTestInstallListBean item = li.get(i);
        holder.name.setText(item.getTestItem());
        holder.target.setText(item.getCheckTarget());
        if (state == 1) {
            holder.score.setText(item.getResultNumber());
            // Clearing the listener ensures that a cell first bound in scoring mode no longer
            // opens the picker.
            holder.score.setOnClickListener(null);
            return;
        }
        Integer sel = selMap.get(item.getId());
        // Before a pick the cell prompts with the maximum, e.g. "请评分(满分10)".
        holder.score.setText(sel == null ? "请评分(满分" + item.getTestScore() + ")" : String.valueOf(sel));
        holder.score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> scores = new ArrayList<>();
                // The maximum is used only when the test score is all digits. "10" gives choices 1
                // to 10, while null, "" or "9.5" gives 0 and an empty picker.
                int max = !TextUtils.isEmpty(item.getTestScore()) && TextUtils.isDigitsOnly(item.getTestScore()) ? Integer.parseInt(item.getTestScore()) : 0;
                for (int s = 1; s <= max; s++) {
                    scores.add(String.valueOf(s));
                }
                DialogWheelPicker<String> picker = new DialogWheelPicker<>(context);
                picker.setData(scores, "");
                picker.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String action, Object obj) {
                        // Only action "1" counts as a choice; the picked string is parsed back
                        // into the stored int.
                        if ("1".equals(action)) {
                            selMap.put(item.getId(), Integer.parseInt((String) obj));
                            notifyDataSetChanged();
                        }
                    }
                });
                picker.show();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.common_evaluate_item;
    }

    public class ViewHolder {
        TextView name;
        TextView target;
        TextView score;
    }
}
