/*
 * Loads one process through ProcDetailTabsImpl and lists its steps. createPresenter builds the
 * impl, init copies model and procId from the arguments into it and calls fetch, and hideLoading
 * then reads the ProcDetail the impl holds. It joins historyList and taskUserDoList into one list
 * for FlowAdapter and switches between that list and the no-data view.
 */
package lib.goaltall.core.common_moudle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.entrty.proc.HistoryList;
import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.common_moudle.model.ProcDetailTabsImpl;

/**
 * The 流程详情 tab: the steps of one approval process, handled ones first (who, when, the outcome
 * and the opinion), then the open ones with the users they wait for. When the latest handled step
 * refused or returned the application, the host hears "nopass" with that step, to show why.
 */
public class ProcFlowChat extends GTBaseFragment implements ILibView {

    ListView procList;
    LinearLayout nodataLay;
    ProcDetailTabsImpl procDetailTabsImpl;
    FlowAdapter flowAdapter;
    /**
     * Optional listener set through setI; hideLoading reports nopass only if call is already set
     * at that moment.
     */
    LibBaseCallback call;

    public static ProcFlowChat newInstance(String model, String procId, String procTypeName) {
        ProcFlowChat fragment = new ProcFlowChat();
        Bundle bundle = new Bundle();
        bundle.putString("model", model);
        bundle.putString("procId", procId);
        bundle.putString("procTypeName", procTypeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field as well as given to the presenter, so init can set its model and process
        // id and hideLoading can read the result; init relies on this having run first, since it
        // dereferences the field.
        procDetailTabsImpl = new ProcDetailTabsImpl();
        return new ILibPresenter<>(procDetailTabsImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_fm_proc_flow);
    }

    @Override
    protected void init() {
        procList = view.findViewById(R.id.proc_list);
        nodataLay = view.findViewById(R.id.nodata_lay);
        flowAdapter = new FlowAdapter();
        procList.setAdapter(flowAdapter);
        Bundle args = getArguments();
        if (args != null) {
            procDetailTabsImpl.setModel(args.getString("model"));
            procDetailTabsImpl.setProcessId(args.getString("procId"));
        }
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        // On err the toast shows, but the rows are still rebuilt below, now empty, so a failed
        // reload clears earlier steps and shows the no-data view.
        if ("err".equals(type)) {
            toast(msg);
        }
        ProcDetail detail = procDetailTabsImpl.getProcDetail();
        List<HistoryList> rows = new ArrayList<>();
        // Rows are added only on ok; handled steps go first and open tasks after, which is the
        // order the screen shows.
        if ("ok".equals(type) && detail != null) {
            if (detail.getHistoryList() != null) {
                rows.addAll(detail.getHistoryList());
            }
            if (detail.getTaskUserDoList() != null) {
                rows.addAll(detail.getTaskUserDoList());
            }
        }
        flowAdapter.setData(rows);
        procList.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        nodataLay.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // Takes the last historyList entry as the newest handled step, so it relies on that list
        // being in handling order; this check ignores type and uses whatever detail the impl
        // holds. Example: steps 提交, 通过, 驳回 send nopass with the 驳回 step; 提交, 驳回, 通过 send nothing.
        if (detail != null && detail.getHistoryList() != null && !detail.getHistoryList().isEmpty()) {
            HistoryList last = detail.getHistoryList().get(detail.getHistoryList().size() - 1);
            if (("不通过".equals(last.getCommentType()) || "驳回".equals(last.getCommentType())) && call != null) {
                call.callback("nopass", last);
            }
        }
    }

    class FlowAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount is 0 before the first setData; setData keeps the given list
         * itself.
         */
        List<HistoryList> li = new ArrayList<>();

        public void setData(List<HistoryList> li) {
            this.li = li;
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
            // Reuses recycled rows; every view in the row is set again below, so nothing from a
            // previous step carries over.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_item_proc_flow, parent, false);
            }
            HistoryList h = li.get(position);
            // An open step shows 待审批, the wait icon and its startTime; a closed one shows its
            // commentType, a reject or pass icon and its endTime.
            boolean open = TextUtils.isEmpty(h.getEndTime());
            ImageView status = convertView.findViewById(R.id.item_status);
            TextView act = convertView.findViewById(R.id.item_act);
            TextView user = convertView.findViewById(R.id.item_user);
            TextView result = convertView.findViewById(R.id.item_result);
            TextView msg = convertView.findViewById(R.id.item_msg);
            TextView time = convertView.findViewById(R.id.item_time);
            act.setText(h.getActName());
            user.setText(h.getAssignee());
            if (open) {
                result.setText("待审批");
                status.setImageResource(R.drawable.icon_proc_status_wait_approval);
            } else {
                result.setText(h.getCommentType());
                // Only 不通过 and 驳回 get the reject icon; every other closed outcome, 提交 or a null
                // commentType included, gets the pass icon.
                if ("不通过".equals(h.getCommentType()) || "驳回".equals(h.getCommentType())) {
                    status.setImageResource(R.drawable.icon_proc_status_reject);
                } else {
                    status.setImageResource(R.drawable.icon_proc_status_pass);
                }
            }
            msg.setText(h.getMessage());
            msg.setVisibility(TextUtils.isEmpty(h.getMessage()) ? View.GONE : View.VISIBLE);
            time.setText(open ? h.getStartTime() : h.getEndTime());
            return convertView;
        }
    }
}
