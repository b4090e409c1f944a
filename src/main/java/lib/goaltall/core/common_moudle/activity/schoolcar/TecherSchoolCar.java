/*
 * Books school-bus seats and lists the user's bookings by calling HttpUtils directly. Each request
 * carries a tag ("lines", "list" or "save"), and every answer comes back to onSuccess or onError
 * with that tag. The presenter wraps a plain CommonImpl, and showLoading and hideLoading are
 * empty, so only the submit shows a loading dialog. Opening the screen asks for the line
 * dictionary and the booking list at once, and a successful save reloads the list.
 */
package lib.goaltall.core.common_moudle.activity.schoolcar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 校车预定：选线路和日期、填人数和电话预定座位；下面列出我的预定。
 */
public class TecherSchoolCar extends GTBaseActivity implements ILibView, OnSubscriber<Object> {

    /**
     * Filled from the schoolCarLine dictionary; the callback in init copies the chosen entry's
     * data value into it.
     */
    LableWheelPicker sLine;
    LableDatePicker sDate;
    LableEditText sNum;
    LableEditText sTel;
    ListView listView;
    View nodata;
    CarAdapter carAdapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_school_car);
    }

    @Override
    protected void init() {
        initHead("校车预定", 1, 0);
        sLine = (LableWheelPicker) findViewById(R.id.s_line);
        sDate = (LableDatePicker) findViewById(R.id.s_date);
        sNum = (LableEditText) findViewById(R.id.s_num);
        sTel = (LableEditText) findViewById(R.id.s_tel);
        listView = (ListView) findViewById(R.id.common_list);
        nodata = findViewById(R.id.nodata_lay);
        carAdapter = new CarAdapter(context);
        listView.setAdapter(carAdapter);
        // Defaults to one rider; the phone starts as the signed-in user's mobile when there is a
        // user.
        sNum.setText("1");
        if (GT_Config.sysUser != null) {
            sTel.setText(GT_Config.sysUser.getMobile());
        }
        sLine.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String action, Object i) {
                if ("1".equals(action)) {
                    sLine.setText(((Dictionary) i).getDataValue());
                }
            }
        });
        // Asks for up to 100 line entries in one page.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=schoolCarLine");
        GtReqInfo req = new GtReqInfo();
        req.setPage(new Page(1, 100));
        HttpUtils.httpReList(req, url, "lines", Dictionary.class, this);
        getList();
    }

    private void getList() {
        // Without a signed-in user there is no uid to filter on, so the list is left as it is.
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "schoolCarReserve/list");
        GtReqInfo req = new GtReqInfo();
        // Asks only for this user's bookings, newest ride date first, at most the first 50.
        req.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        req.getOrder().add(new Order("rideDate", "DESC"));
        req.setPage(new Page(1, 50));
        HttpUtils.httpReList(req, url, "list", JSONObject.class, this);
    }

    public void btnSub(View view) {
        if (TextUtils.isEmpty(sLine.getText())) {
            toast("请选择乘车线路");
            return;
        }
        if (TextUtils.isEmpty(sDate.getText())) {
            toast("请选择乘车日期");
            return;
        }
        int num;
        // Parsing first gives 0 for any text that is not an int, so the one check below covers
        // blank, non-numeric and out-of-range input.
        try {
            num = Integer.parseInt(sNum.getText());
        } catch (NumberFormatException e) {
            num = 0;
        }
        // Example: "abc" parses to 0, "0" gives 0 and "-2" is not digits only, so all three stop
        // here; "3" passes with num 3.
        if (TextUtils.isEmpty(sNum.getText()) || !TextUtils.isDigitsOnly(sNum.getText()) || num <= 0) {
            toast("请输入乘车人数");
            return;
        }
        // Checked last, just before the body needs the user's id and name.
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            return;
        }
        JSONObject bean = new JSONObject();
        bean.put("uid", GT_Config.sysUser.getId());
        bean.put("realName", GT_Config.sysUser.getRealName());
        bean.put("lineName", sLine.getText());
        bean.put("rideDate", sDate.getText());
        // Parsing again cannot throw here, since the checks above let only a positive int through.
        bean.put("peopleNum", Integer.parseInt(sNum.getText()));
        bean.put("telephone", sTel.getText());
        DialogUtils.showLoadingDialog(context, "提交中...");
        // The save answer is read as a String, and onSuccess looks only at its tag.
        HttpUtils.httpRe(bean, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "schoolCarReserve/save"), "save", String.class, this);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // Closed for every tag, though only the save opened a dialog.
        DialogUtils.cencelLoadingDialog();
        if ("lines".equals(tag)) {
            sLine.dialog.setData((List<Dictionary>) data, "dataValue");
        } else if ("save".equals(tag)) {
            toast("预定成功");
            // A new booking shows up by reloading the whole list rather than adding a row.
            getList();
        } else if ("list".equals(tag)) {
            List<JSONObject> list = (List<JSONObject>) data;
            carAdapter.setData(list);
            // A null or empty list shows the empty view.
            nodata.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // Every failed request, the line and list loads included, ends in a toast with the given
        // message.
        DialogUtils.cencelLoadingDialog();
        toast(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
    }

    /**
     * Each row shows a booking's line, ride date, rider count with phone, and creation time, read
     * from its JSON.
     */
    static class CarAdapter extends LibBaseAdapter<JSONObject, CarAdapter.ViewHolder> {

        CarAdapter(Context context) {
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
        }

        @Override
        public void buildAdapter(int i, ViewHolder holder) {
            JSONObject item = li.get(i);
            holder.title.setText(item.getString("lineName"));
            holder.type.setText(item.getString("rideDate"));
            holder.user.setText("人数：" + item.getString("peopleNum") + "  电话：" + item.getString("telephone"));
            holder.time.setText(item.getString("createTime"));
        }

        @Override
        public int getLayout() {
            return R.layout.common_notice_item;
        }

        class ViewHolder {
            TextView title;
            TextView type;
            TextView user;
            TextView time;
        }
    }
}
