/*
 * Shows the same six-row list as its sibling pages, using item_budget_dept, and in initView also
 * requests month records from the "oa" service's personalAttendanceDay endpoint. The query carries
 * the signed-in user's id, a fixed date and a URL-encoded status. The answer returns through
 * onSuccess, tagged "1111", or through onError. The response is not put into the list; it only
 * produces a toast.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.db.bean.hr.MonthBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;

public class DeptFragment extends BaseFragment {

    @BindView(R.id.rv_dept)
    RecyclerView rvDept;

    private BaseQuickAdapter<String, BaseViewHolder> deptAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_dept;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        List<String> list = new ArrayList<>();
        list.add("1111");
        list.add("1111");
        list.add("1111");
        list.add("1111");
        list.add("1111");
        list.add("1111");
        deptAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_budget_dept, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        // The list is filled before the request goes out, so the rows appear whether or not the
        // request succeeds.
        rvDept.setLayoutManager(new LinearLayoutManager(context));
        rvDept.setAdapter(deptAdapter);

        try {
            // The status text is encoded as UTF-8 so that its non-ASCII characters are valid in
            // the query string. Every Java platform must support UTF-8, so the catch is not
            // expected to run.
            String status = URLEncoder.encode("考勤", "utf-8");
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceDay/queryUserMonthLeaveOrBusinessOrAttendance?" +
                    "teacherId=" + GT_Config.sysUser.getId() + "&date=2020-06&status=" + status);
            // "1111" is the tag onSuccess compares against to recognise this response as a list of
            // MonthBean.
            HttpUtils.httpReList(new GtReqInfo(), url, "1111", MonthBean.class, this);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String method) {
        // Responses carrying another tag are ignored. For a matching one, the count is shown, for
        // example "5个数据" when five records come back.
        if ("1111".equals(method)) {
            List<MonthBean> list = (List<MonthBean>) data;
            for (MonthBean bean : list) {

            }
            showToast(list.size() + "个数据");
        }
    }

    @Override
    public void onError(String errorCode, String msg) {
        // Only the error code is shown; msg is not displayed.
        showToast(errorCode);
    }
}
