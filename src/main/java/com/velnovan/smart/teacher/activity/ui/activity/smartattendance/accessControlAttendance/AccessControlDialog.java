/*
 * Dialog listing contacts, each row showing a JSONObject's "Name" and "moble" fields beside a
 * phone button. The button opens an ExitDialog asking for confirmation, and confirming passes the
 * number to callPhone, which opens the system dialer. init inflates the layout and builds the
 * adapter, setTitle and setContent fill the dialog afterwards, and tv_confirm dismisses it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.dialog.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.widget.ExitDialog;

import org.jetbrains.annotations.NotNull;

public class AccessControlDialog extends BaseDialog {

    @BindView(R.id.tv_access_title)
    TextView tvAccessTitle;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private BaseQuickAdapter<JSONObject, BaseViewHolder> contactAdapter;
    /**
     * The context given to the constructor, used to build the confirmation dialog and to start the
     * dial intent.
     */
    private Context context;

    public AccessControlDialog(@NonNull @NotNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void init() {
        super.init();
        // The RecyclerView and TextViews used below must be bound to this inflated view by
        // initView before they are touched.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.access_control_dialog, null);
        initView(view);

        contactAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.access_control_dialog_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // Rows read "Name/moble", e.g. fields "A" and "123" give "A/123"; a missing key
                // shows as "null" through string concatenation.
                helper.setText(R.id.tv_name, item.getString("Name") + "/" + item.getString("moble"));
                helper.setOnClickListener(R.id.img_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExitDialog dialog = new ExitDialog(AccessControlDialog.this.context);
                        dialog.setContent("确认拨打电话" + item.getString("moble"));
                        dialog.showDialog(new ExitDialog.OnBack() {
                            @Override
                            public void onConfirm() {
                                // The number is read from the same row item at confirm time.
                                callPhone(item.getString("moble"));
                            }
                        });
                    }
                });
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(contactAdapter);
        // A zero change duration makes changed rows update at once instead of cross-fading.
        rvAlqSignIntoQuery.getItemAnimator().setChangeDuration(0);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * @description 点击拨打电话生成
     */
    protected void callPhone(String mobilePhone) {
        // A null or empty number shows a toast and opens nothing.
        if (TextUtils.isEmpty(mobilePhone)) {
            Toast.makeText(context, "手机号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobilePhone));
        // NEW_TASK lets startActivity work when the stored context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setTitle(String title) {
        // The null check covers calls made before the views are bound.
        if (tvAccessTitle != null) {
            tvAccessTitle.setText(title);
        }
    }

    public void setContent(List<JSONObject> list) {
        // A null or empty list keeps the current rows rather than clearing them.
        if (list != null && list.size() > 0) {
            contactAdapter.setNewData(list);
            contactAdapter.notifyDataSetChanged();
        }
    }
}
