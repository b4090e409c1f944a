/*
 * Lets a user record the consumables used on a repair order, first finding the order by a typed or
 * scanned number and showing its details. Rows live as JSONObjects in a RecyclerView adapter, and
 * each bound row's pickers, text watcher and chooser launch write their changes straight into that
 * row's object. Picking a subclass goes through ChoiceConsumablesActivity; the launching row and
 * its views are held in fields so onActivityResult can write the choice back. Network calls pass
 * this activity as the callback, and onSuccess/onError tell the replies apart by the method keys
 * "maintainMaterialList", "guarantee" and "addGuarantee".
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.RepairStaticsManager;
import com.velnovan.smart.teacher.activity.model.repair.ConsumablesTypeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.HandlerCode;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.widget.ExitDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class AddConsumablesActivity extends BaseActivity {

    /**
     * Request code handed to EasyPermissions when requestPermissions asks for the camera
     * permission.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;
    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_left_text)
    TextView topLeftText;
    @BindView(R.id.top_right)
    LinearLayout topRight;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.share_title)
    LinearLayout shareTitle;
    @BindView(R.id.common_head)
    RelativeLayout commonHead;
    @BindView(R.id.btn_ir)
    Button btnIr;
    @BindView(R.id.et_consumables_odd_number)
    EditText etConsumablesOddNumber;
    @BindView(R.id.tv_consumables_inquiry)
    TextView tvConsumablesInquiry;
    @BindView(R.id.img_consumables_scan_code)
    ImageView imgConsumablesScanCode;
    @BindView(R.id.rv_consumables_into_query)
    RecyclerView rvConsumablesIntoQuery;
    @BindView(R.id.tv_consumables_add)
    TextView tvConsumablesAdd;
    @BindView(R.id.linear_bxmx)
    LinearLayout linearBxmx;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_kahao)
    LableEditText sKahao;
    @BindView(R.id.s_kaihuhang)
    LableEditText sKaihuhang;
    @BindView(R.id.s_shoukuan)
    LableEditText sShoukuan;
    @BindView(R.id.tv_consumables_delete)
    TextView tvConsumablesDelete;
    @BindView(R.id.ll_consumables)
    LinearLayout llConsumables;

    /**
     * Set from the "id" of a successful order lookup and sent with the rows on submit; stays null
     * until a lookup succeeds.
     */
    private String orderId;
    private SysUser user;
    /**
     * Holds the first row and is given to the adapter; the add handler later swaps in a new
     * one-element list just to carry a new row, so read rows from consumablesAdapter.getData().
     */
    private List<JSONObject> jsonObjects = new ArrayList<>();
    /**
     * Category names from the material list, shared by every row's category picker; empty until
     * that load succeeds.
     */
    private  List<String> typeSel= new ArrayList<>();
    /**
     * Options for every row's compensation picker.
     */
    private  List<String> whetherToPay= new ArrayList<>();
    /**
     * Parallel with jiekuanSelMoney: index i holds a subclass name and its unit price. It is an
     * ArrayList because putStringArrayListExtra requires one.
     */
    private ArrayList<String> jiekuanSel= new ArrayList<>();
    private List<String> jiekuanSelMoney= new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> consumablesAdapter;
    /**
     * Category tree from the material list; null until the load succeeds.
     */
    private List<ConsumablesTypeEntity> cTypes;
    /**
     * The position and views of the row that last opened the subclass chooser, so its result lands
     * in that row.
     */
    private int adapterPosition;
    private TextView s_baoxiao_xtypes;
    private EditText s_laim_shoukuans;
    private EditText s_laim_price_subtotals;
    public DialogWheelPicker dialog;
    /**
     * Scratch value for the quantity watcher, shared across rows and reset at the start of each
     * lookup.
     */
    private String unitPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.add_consumables_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        topTitle.setText("录入维修耗材");
        DialogUtils.showLoadingDialog(this, "正在加载...");
        RepairStaticsManager.getInstance().maintainMaterialList(this, "maintainMaterialList", this);
        // When no user is set, initView returns before the adapter is built, which leaves
        // consumablesAdapter null; addListener checks for that.
        user = GT_Config.sysUser;
        if (user==null)
            return;

        whetherToPay.add("是");
        whetherToPay.add("否");
        // The first row starts with the adding user's number and id and with compensation preset
        // to "否", the same defaults the add button uses.
        JSONObject  object = new JSONObject();
        object.put("addUser",user.getUserNumber());
        object.put("addUserId",user.getId());
        object.put("whetherCompensate","否");
        jsonObjects.add(object);


        // Each row is a JSONObject. Edits are written straight into the row's item, so
        // consumablesAdapter.getData() holds exactly what gets submitted.
        consumablesAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.add_consumables_detail_item) {
            @Override
            protected void convert(final BaseViewHolder helper, final JSONObject item) {
                final LableWheelPicker s_baoxiao_type = helper.getView(R.id.s_baoxiao_type);
                final TextView s_baoxiao_xtype = helper.getView(R.id.l_addc_editText_xtype);
                final EditText s_laim_shoukuan = helper.getView(R.id.l_addc_editText);
                final EditText s_laim_price_subtotal = helper.getView(R.id.l_addc_editText1);
                final LableWheelPicker s_whether_to_pay = helper.getView(R.id.s_whether_to_pay);//是否赔偿

                // With setGone, false hides the view and true shows it, so only the first row
                // lacks a delete icon and deletes can never remove it.
                if(helper.getAdapterPosition()==0){
                    helper.setGone(R.id.img_delete, false);
                }else{
                    helper.setGone(R.id.img_delete, true);
                }

                // Views are recycled, so a watcher from an earlier bind may still be attached. It
                // is removed before the setText calls below; otherwise filling this row's text
                // would write into the previous row's item.
                Object oldWatcher = s_laim_shoukuan.getTag(R.id.l_addc_editText);
                if (oldWatcher instanceof TextWatcher) {
                    s_laim_shoukuan.removeTextChangedListener((TextWatcher) oldWatcher);
                }

                s_baoxiao_type.setText(item.getString("categories"));
                s_baoxiao_xtype.setText(item.getString("subclass"));
                s_laim_shoukuan.setText(item.getString("usageQuantity"));
                String quantity = item.getString("usageQuantity");
                String price = item.getString("unitPrice");
                // The subtotal is rebuilt from the stored values, for example quantity "3" and
                // price "2.5" give 7.50; if either is missing the field is cleared.
                if (!TextUtils.isEmpty(quantity) && !TextUtils.isEmpty(price)) {
                    s_laim_price_subtotal.setText(new BigDecimal(quantity).multiply(new BigDecimal(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                } else {
                    s_laim_price_subtotal.setText("");
                }
                s_whether_to_pay.setText(item.getString("whetherCompensate"));


                // The picker shows the shared category list, while the callback writes to the item
                // captured by this bind.
                s_baoxiao_type.dialog.setData(typeSel, "");//大类
                s_baoxiao_type.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String key, Object t) {
                        s_baoxiao_type.setText((String) t);
                        item.put("categories",t);
                        // A new category invalidates the chosen subclass and its price. Clearing
                        // the quantity view fires this row's watcher, which also stores an empty
                        // usageQuantity.
                        item.remove("subclass");
                        item.remove("unitPrice");

                        s_baoxiao_xtype.setText("");//小类
                        s_laim_shoukuan.setText("");//数量
                        s_laim_price_subtotal.setText("");//单价
                    }
                });

                s_whether_to_pay.dialog.setData(whetherToPay, "");//是否赔偿
                s_whether_to_pay.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String key, Object t) {
                        s_whether_to_pay.setText((String) t);
                        item.put("whetherCompensate",t);
                    }
                });

                s_baoxiao_xtype.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A subclass can only be chosen once the row has a category.
                        if (TextUtils.isEmpty(s_baoxiao_type.getText())) {
                            showToast("请选择耗材大类");
                            return;
                        }
                        // Both lists are rebuilt from the chosen category's children so the names
                        // sent to the chooser line up with their prices by index.
                        jiekuanSel.clear();
                        jiekuanSelMoney.clear();
                        for (int i=0;i<cTypes.size();i++){//小类
                            if (TextUtils.equals(s_baoxiao_type.getText(),cTypes.get(i).getCategories())){
                                List<ConsumablesTypeEntity.ChildrenBean> children = cTypes.get(i).getChildren();
                                if (children != null && children.size() > 0) {
                                    for (int j = 0; j < children.size(); j++) {
                                        jiekuanSel.add(children.get(j).getSubclass());
                                        jiekuanSelMoney.add(children.get(j).getUnitPrice());
                                    }
                                }
                            }
                        }

                        // The position is read at click time rather than bind time, so it is still
                        // correct after earlier rows have been deleted.
                        adapterPosition = helper.getAdapterPosition();
                        s_baoxiao_xtypes=s_baoxiao_xtype;
                        s_laim_shoukuans=s_laim_shoukuan;
                        s_laim_price_subtotals=s_laim_price_subtotal;

                        // The chooser's reply comes back to onActivityResult under request code
                        // 102.
                        Intent intent = new Intent(AddConsumablesActivity.this, ChoiceConsumablesActivity.class);
                        intent.putStringArrayListExtra("infolist", jiekuanSel);
                        intent.putExtra("sign", 102);
                        startActivityForResult(intent,102);
                    }

                });

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // This appends the category's children again without clearing the lists,
                        // so they can also keep entries added for other rows' categories.
                        for (int i=0;cTypes!=null && i<cTypes.size();i++){//小类
                            if (TextUtils.equals(s_baoxiao_type.getText(),cTypes.get(i).getCategories())){
                                List<ConsumablesTypeEntity.ChildrenBean> children = cTypes.get(i).getChildren();
                                if (children != null && children.size() > 0) {
                                    for (int j = 0; j < children.size(); j++) {
                                        jiekuanSel.add(children.get(j).getSubclass());
                                        jiekuanSelMoney.add(children.get(j).getUnitPrice());
                                    }
                                }
                            }
                        }

                        // Finds the unit price by subclass name; the last matching entry wins.
                        // unitPrice is reset first, so when nothing matches, no subtotal is
                        // computed.
                        unitPrice = null;
                        for (int i = 0; i<jiekuanSel.size(); i++){
                           if (TextUtils.equals(s_baoxiao_xtype.getText(),jiekuanSel.get(i))){
                                unitPrice=jiekuanSelMoney.get(i);
                                item.put("unitPrice",unitPrice);
                           }
                        }

                        // The subtotal is rounded half-up to two places, for example "3" × "1.005"
                        // = 3.015 gives 3.02. When the quantity is empty or no price was found,
                        // the subtotal field is left as it was.
                        if (!TextUtils.isEmpty(""+s) && !TextUtils.isEmpty(unitPrice)){//计算小计
                            BigDecimal multiply = new BigDecimal(""+s).multiply(new BigDecimal((unitPrice)));
                            BigDecimal setScale = multiply.setScale(2,BigDecimal.ROUND_HALF_UP);
                            s_laim_price_subtotal.setText(setScale.toString());
                        }

                        // The quantity is stored as raw text, even when empty; the submit check
                        // rejects empty or non-positive values.
                        item.put("usageQuantity",""+s);

                    }
                };
                // The watcher is added after the setText calls above, so binding does not fire it.
                // It is also kept in a tag under the view's id so the next bind can remove it.
                s_laim_shoukuan.addTextChangedListener(watcher);
                s_laim_shoukuan.setTag(R.id.l_addc_editText, watcher);

                // Delete icon taps are routed to the item-child listener set in addListener.
                helper.addOnClickListener(R.id.img_delete);
            }
        };
        consumablesAdapter.setNewData(jsonObjects);

       LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvConsumablesIntoQuery.setLayoutManager(manager);
        rvConsumablesIntoQuery.setAdapter(consumablesAdapter);

    }

    //查询维保订单
    private void findRepairOrder(String orderNo) {
        // The reply arrives in onSuccess under "guarantee".
        DialogUtils.showLoadingDialog(this, "正在加载...");
        RepairStaticsManager.getInstance().findGuaranteeInfo(this, "guarantee", orderNo, this);
    }

    //新增耗材信息
    private void saveMaterialUseRecord() {
        DialogUtils.showLoadingDialog(this, "正在加载...");
        // Sends the adapter's live rows with orderId; the reply arrives under "addGuarantee".
        RepairStaticsManager.getInstance().saveMaterialUseRecord(this, "addGuarantee", consumablesAdapter.getData(),orderId, this);

    }


    private void requestPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        // With the camera permission already granted, the scan starts at once; its result is read
        // in onActivityResult. Otherwise only the permission prompt is shown.
        if (EasyPermissions.hasPermissions(context, perms)) {
            //调用扫码方法
            QrcodeUtils.qrcodeScan(this, HandlerCode.REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }


    @Override
    protected void addListener() {
        // This if has no braces and covers only this registration; the listeners below are set
        // either way.
        if (consumablesAdapter != null)
        consumablesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped row from the adapter's own list and rebinds every row, which
                // also moves watcher tags and positions.
                List<JSONObject> datas = consumablesAdapter.getData();
                datas.remove(position);
                consumablesAdapter.setNewData(datas);
                consumablesAdapter.notifyDataSetChanged();
            }
        });
        topLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvConsumablesInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query needs an order number, typed or filled in by a scan.
                if (TextUtils.isEmpty(getTv(etConsumablesOddNumber))) {
                    showToast("请输入报修单号");
                    return;
                }

                findRepairOrder(getTv(etConsumablesOddNumber));
            }
        });

        imgConsumablesScanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions();
            }
        });


        //添加耗材项
        tvConsumablesAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user==null)
                    return;
                // New rows get the same defaults as the first row in initView.
                JSONObject  object = new JSONObject();
                object.put("addUser",user.getUserNumber());
                object.put("addUserId",user.getId());
                object.put("whetherCompensate","否");

                // A fresh one-element list carries the row, and addData appends its contents to
                // the adapter's data.
                jsonObjects = new ArrayList<>();
                jsonObjects.add(object);
                consumablesAdapter.addData(jsonObjects);
            }
        });

        btnIr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows are checked in order, and the first missing or bad field stops the submit
                // with a toast. The quantity is read as an integer, so "0" and negative values are
                // rejected.
                for (int i=0;i<consumablesAdapter.getData().size();i++){
                    if (TextUtils.isEmpty(consumablesAdapter.getData().get(i).getString("categories"))){
                        showToast("请选择大类");
                        return;
                    }

                    if (TextUtils.isEmpty(consumablesAdapter.getData().get(i).getString("subclass"))){
                        showToast("请选择小类");
                        return;
                    }

                    if (TextUtils.isEmpty(consumablesAdapter.getData().get(i).getString("usageQuantity"))) {
                        showToast("请输入数量");
                        return;
                    }

                    if (consumablesAdapter.getData().get(i).getInteger("usageQuantity") <=0) {
                        showToast("数量输入有误，请重新输入");
                        return;
                    }
                }
                // The save is sent only after the user confirms in this dialog.
                ExitDialog dialog = new ExitDialog(context);
                dialog.tvTitle("提示");
                dialog.setContent("请确认是否提交维修耗材信息?");
                dialog.showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        saveMaterialUseRecord();//新增耗材信息
                    }
                });


            }
        });

    }




    @Override
    public void onError(String method, String msg) {
        // Failures only close the loading dialog; no message is shown and the screen keeps its
        // state.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object t, String method) {
        DialogUtils.cencelLoadingDialog();
        // A successful lookup fills the header views, shows the order section and records orderId.
        // A null result changes nothing, so an earlier order and its id stay in place.
        if ("guarantee".equals(method)) {
            if (null != t) {
                JSONObject jo = (JSONObject) t;
                llConsumables.setVisibility(View.VISIBLE);
                sApplyUser.setText(jo.getString("guaranteeType"));//服务类型
                sApplyDept.setText(jo.getString("realName") + "/" + jo.getString("telephone"));//报修人、联系电话
                sKaihuhang.setText(jo.getString("maintainName") +"/"+ jo.getString("maintainPhoto"));//维修工、联系电话
                sKahao.setText(jo.getString("guaranteePosition") );//设备位置
                sShoukuan.setText(jo.getString("createTime"));//报修时间
                orderId = jo.getString("id");
            }
        }else if ("maintainMaterialList".equals(method)) {
            // Each category name is appended to typeSel for the category pickers.
            cTypes = (List<ConsumablesTypeEntity>) t;
            if (cTypes != null && cTypes.size() > 0) {
                for (int i =0;i<cTypes.size();i++){
                    typeSel.add(cTypes.get(i).getCategories());
                }
            }
        }else if ("addGuarantee".equals(method)) {
            // After a successful save the screen closes.
            showToast("提交成功!");
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && !TextUtils.isEmpty(result.getContents())) {
            //扫码
            LogUtil.i("扫码：" + result.getContents());
            etConsumablesOddNumber.setText(result.getContents());
        }
        // Cancelled choices come back with no data and are ignored.
        if (requestCode == 102 &&  data != null) {
            String info = data.getStringExtra("data");
            // The subclass text is set before the quantity is cleared, so the watcher fired by the
            // clear finds the new subclass in jiekuanSel and stores its unitPrice in the item.
            s_baoxiao_xtypes.setText(info);
            s_laim_shoukuans.setText("");
            s_laim_price_subtotals.setText("");
            consumablesAdapter.getItem(adapterPosition).put("subclass",info);
        }

    }
}
