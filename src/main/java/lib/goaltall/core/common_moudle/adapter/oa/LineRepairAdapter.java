/*
 * Implements LibBaseAdapter's hooks for repair requests on the shared notice item layout, which
 * has four text views and a status image. buildAdapter fills the texts from the LineRepair at that
 * position and picks the badge background from its status text.
 */
package lib.goaltall.core.common_moudle.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.oa.LineRepair;

/**
 * 报修单列表项：报修类型、位置、联系人、时间和申请状态角标。
 */
public class LineRepairAdapter extends LibBaseAdapter<LineRepair, LineRepairAdapter.ViewHolder> {

    public LineRepairAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.title = (TextView) view.findViewById(R.id.item_title);
        holder.type = (TextView) view.findViewById(R.id.item_type);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        LineRepair item = li.get(i);
        // Type and position are joined by a full-width colon, e.g. "水电：302卫生间".
        holder.title.setText(item.getGuaranteeType() + "：" + item.getGuaranteePosition());
        holder.type.setText(item.getGuaranteeArea());
        // Contact name and phone are separated by two spaces; a null value is shown as "null".
        holder.user.setText("联系人：" + item.getRealName() + "  " + item.getTelephone());
        holder.time.setText(item.getCreateTime());
        // Three exact status texts map to the pass, reject and in-approval badges. Any other
        // value, null included, shows the waiting badge. Comparing from the literal means a null
        // status never throws.
        if ("审批完成".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("审批中".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.common_notice_item;
    }

    public class ViewHolder {
        TextView title;
        TextView type;
        TextView user;
        TextView time;
        ImageView status;
    }
}
