/*
 * Lists addresses loaded through RefreshDataUtil.evaluation under the sign "selectAddress" and
 * lets the user tick several of them. The required "sign" intent extra sets the mode: "look" hides
 * the checkboxes and adds no 完成 button, while any other value adds 完成, which returns
 * selectedAddresses as "data" with result code 101. The selection lives only in selectedAddresses
 * and is matched by id; convert derives each row's tick from it, and a click toggles both the list
 * and the visible checkbox. The loading dialog opened in initView is closed by onSuccess or
 * onError.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.db.bean.SelectAddressBean;
import lib.goaltall.core.widget.TitleView;

public class SelectAddressActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
    List<SelectAddressBean> selectedAddresses = new ArrayList<>();

    private BaseQuickAdapter<SelectAddressBean, BaseViewHolder> addressAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.select_address_main;
    }

    @Override
    protected void initView() {
        // The "sign" extra must be present, because equals is called on it here and in convert.
        String sign = getIntent().getStringExtra("sign");
        if(!sign.equals("look")){
            title_top.addRightListener("完成",getResources().getColor(R.color.color_29B1FF),new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The cast works because selectedAddresses is created as an ArrayList.
                    intent.putExtra("data", (Serializable) selectedAddresses);
                    setResult(101,intent);
                    finish();
                }
            });
        }
        DialogUtils.showLoadingDialog(this, "加载中...");
        RefreshDataUtil.getInstance().evaluation(this, "selectAddress", this);
        addressAdapter = new BaseQuickAdapter<SelectAddressBean, BaseViewHolder>(R.layout.select_address_item) {
            @Override
            protected void convert(BaseViewHolder helper, SelectAddressBean item) {
                if(sign.equals("look"))
                    helper.setGone(R.id.select_address_itemt_checkBox,false);
                // The tick is recomputed from selectedAddresses on every bind, so recycled rows
                // never keep a stale checkbox state.
                helper.setChecked(R.id.select_address_itemt_checkBox, isSelected(item));
                // Row text is "province city county" on the first line and the other field on the
                // second.
                helper.setText(R.id.select_address_itemt_textView, item.getProvince()+" "+
                        item.getCity()+" "+item.getCounty()+"\n"+item.getOther());
            }
        };
    }

    @Override
    protected void addListener() {
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tick state is read from selectedAddresses, which holds the selection;
                // unticking removes entries by id.
                CheckBox select_address_itemt_checkBox = view.findViewById(R.id.select_address_itemt_checkBox);
                if (isSelected(addressAdapter.getItem(position))) {
                    select_address_itemt_checkBox.setChecked(false);
                    if(selectedAddresses!=null&&selectedAddresses.size()>0){
                        for(int i=0;i<selectedAddresses.size();i++){
                            if(selectedAddresses.get(i).getId().equals(addressAdapter.getItem(position).getId())){
                                selectedAddresses.remove(i);
                            }
                        }
                    }
                } else {
                    // Stores the adapter's own item, which isSelected later matches by id.
                    selectedAddresses.add(addressAdapter.getItem(position));
                    select_address_itemt_checkBox.setChecked(true);
                }
            }
        });

        // addListener uses addressAdapter, so initView must create it first.
        rv_alq_choice_query.setLayoutManager(new LinearLayoutManager(context));
        rv_alq_choice_query.setAdapter(addressAdapter);
    }

    /**
     * @param sign     请求标志
     * @param errorMsg 请求错误时的返回信息
     */
    @Override
    public void onError(String errorMsg, String sign) {
        DialogUtils.cencelLoadingDialog();
        showToast(errorMsg);
        // Only failure shows the no-data view; onSuccess does not hide it or show it for an empty
        // list.
        lv_alq_sign_into_nodata.setVisibility(View.VISIBLE);
    }

    /**
     * Linear scan comparing ids with equals, so each selected item's id must be non-null. An empty
     * selection returns false.
     */
    private boolean isSelected(SelectAddressBean item) {
        for (SelectAddressBean selected : selectedAddresses) {
            if (selected.getId().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param response 请求成功的返回数据
     * @param sign     请求标志
     */
    @Override
    public void onSuccess(Object response, String sign) {
        DialogUtils.cencelLoadingDialog();

        // Replaces the whole list. Ticks carry over to the new items because selection is matched
        // by id, not by object.
        addressAdapter.setNewData((List<SelectAddressBean>) response);
    }
}
