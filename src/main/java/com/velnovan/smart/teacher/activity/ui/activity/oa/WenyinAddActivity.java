/*
 * Form for a new print request. init fills in the applicant from GT_Config.sysUser, then chains
 * loads through the model's flg: flg 5 leads to "dicok", which fills the type picker and fetches
 * flg 6; "dicok2" fills the unit picker and fetches flg 7; "app_user" shows the approver picker
 * when approvers exist. Picking a type switches between the print/copy section and the
 * quantity/unit section. btnSub checks the visible section, and buildQuery submits with flg 3.
 * "subok" raises GT_Config.IS_REFSH and closes the form, so the list screen reloads.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.oa.WenYinImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.entrty.proc.ApprovalUser;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysUser;

/**
 * 文印申请
 */
public class WenyinAddActivity extends GTBaseActivity implements ILibView {
    private String TAG = "WenyinAddActivity";
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_type)
    LableWheelPicker s_type;
    @BindView(R.id.s_fname)
    LableEditText s_fname;
    @BindView(R.id.s_fpage)
    LableEditText s_fpage;
    @BindView(R.id.s_pnum)
    LableEditText s_pnum;
    @BindView(R.id.s_count)
    LableEditText s_count;
    @BindView(R.id.s_shuangmina)
    LableWheelPicker s_shuangmina;
    @BindView(R.id.s_guige)
    LableWheelPicker s_guige;
    @BindView(R.id.s_shuliang)
    LableEditText s_shuliang;
    @BindView(R.id.s_danwei)
    LableWheelPicker s_danwei;
    @BindView(R.id.s_content)
    EditText s_content;
    @BindView(R.id.s_shenpiren)
    LableWheelPicker s_shenpiren;

    @BindView(R.id.lay_print)
    LinearLayout lay_print;
    @BindView(R.id.lay_fuyin)
    LinearLayout lay_fuyin;
    @BindView(R.id.lay_appuser)
    LinearLayout lay_appuser;
    /**
     * Fixed choices for the double-sided and paper-size pickers; they are handed to the pickers in
     * initUsre and filled afterwards in init.
     */
    private List<String> isSel = new ArrayList<>();
    private List<String> guigeSel = new ArrayList<>();

    SysUser user;
    WenYinImpl wenyinImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept so flg and the request bean can be set on it before each fetch.
        wenyinImpl = new WenYinImpl();
        return new ILibPresenter<>(wenyinImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.oa_wenyin_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("文印申请", 1, 0);
        initUsre();

        // Flg 5 starts the load chain that continues in hideLoading.
        wenyinImpl.setFlg(5);
        iLibPresenter.fetch();

        isSel.add("否");
        isSel.add("是");

        guigeSel.add("A3");
        guigeSel.add("A4");
        guigeSel.add("B5");
        guigeSel.add("8K");
        guigeSel.add("16K");
    }

    @Override
    public void showLoading() {
        // Only submission (flg 3) shows a dialog; the dictionary and approver loads run without
        // one.
        if (wenyinImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
    }

    @Override
    public void hideLoading(String flg, String s, List<?> list) {
        if ("err".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            toast(s);
        } else if ("subok".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            // WenyinActivity reads this flag in onActivityResult to reload its list after the form
            // closes.
            GT_Config.IS_REFSH = true;
            toast(s);
            finish();
        } else if ("dicok".equals(flg)) {
            // The type picker shows each Dictionary's dataValue field.
            s_type.dialog.setData(wenyinImpl.getTypeList(), "dataValue");
            s_type.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flg, Object t) {
                    if ("1".equals(flg)) {
                        Dictionary dic = (Dictionary) t;
                        s_type.setText(dic.getDataValue());
                        // Print, mimeograph and copy show the print section; any other type shows
                        // the quantity/unit section. btnSub checks the same three strings.
                        if ("打印".equals(dic.getDataValue()) || "油印".equals(dic.getDataValue()) || "复印".equals(dic.getDataValue())) {
                            lay_print.setVisibility(View.VISIBLE);
                            lay_fuyin.setVisibility(View.GONE);
                        } else {
                            lay_print.setVisibility(View.GONE);
                            lay_fuyin.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // Next link of the chain: the unit dictionary.
            wenyinImpl.setFlg(6);
            iLibPresenter.fetch();
        } else if ("dicok2".equals(flg)) {
            s_danwei.dialog.setData(wenyinImpl.getUnitList(), "dataValue");
            s_danwei.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flg, Object t) {
                    if ("1".equals(flg)) {
                        Dictionary dic = (Dictionary) t;
                        s_danwei.setText(dic.getDataValue());
                    }
                }
            });
            wenyinImpl.setFlg(7);
            iLibPresenter.fetch();
        } else if ("app_user".equals(flg)) {
            // The approver row is shown only when the list is non-empty; otherwise currAppUser
            // stays null and buildQuery leaves out approverUid.
            if (wenyinImpl.getApprpvalUser() != null && wenyinImpl.getApprpvalUser().size() > 0) {
                lay_appuser.setVisibility(View.VISIBLE);
                s_shenpiren.setHint_text("请选择审批人");
                s_shenpiren.setShowLine(false);
                s_shenpiren.dialog.setData(wenyinImpl.getApprpvalUser(), "userName");
                s_shenpiren.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String flg, Object t) {
                        if ("1".equals(flg)) {
                            ApprovalUser b = (ApprovalUser) t;
                            // The chosen approver is stored for buildQuery.
                            currAppUser = b;
                            s_shenpiren.setText(b.getUserName());
                        }
                    }
                });

            }
        }

    }

    ApprovalUser currAppUser;

    @OnClick({R.id.submit_btn})
    public void btnSub() {
        // A type is required first, because it decides which group of fields is checked.
        if (TextUtils.isEmpty(s_type.getText())) {
            toast("请选择文印类型");
            return;
        } else if ("打印".equals(s_type.getText()) || "油印".equals(s_type.getText()) || "复印".equals(s_type.getText())) {
            if (TextUtils.isEmpty(s_fname.getText())) {
                toast("请输入文件名称");
                return;
            } else if (TextUtils.isEmpty(s_pnum.getText())) {
                toast("请输入打印份数");
                return;
            } else if (TextUtils.isEmpty(s_count.getText())) {
                toast("请输入总页数");
                return;
            } else if (TextUtils.isEmpty(s_shuangmina.getText())) {
                toast("请选择是否双面打印");
                return;
            } else if (TextUtils.isEmpty(s_guige.getText())) {
                toast("请选择规格");
                return;
            }
        }
        // Types outside the three print kinds need a quantity and a unit instead of the file
        // details.
        if (!"打印".equals(s_type.getText()) && !"油印".equals(s_type.getText()) && !"复印".equals(s_type.getText())) {
            if (TextUtils.isEmpty(s_shuliang.getText())) {
                toast("请输入数量");
                return;
            } else if (TextUtils.isEmpty(s_danwei.getText())) {
                toast("请选择单位");
                return;
            }
        }


        buildQuery();
    }

    private void buildQuery() {
        // Every field is sent whatever the type, so hidden fields still go out with their current
        // values, such as the default "否" for double-sided.
        JSONObject ob = new JSONObject();
        ob.put("printType", s_type.getText()); // 类型
        if (user != null) {
            ob.put("applyName", user.getRealName()); // 申请人
            ob.put("applyUser", user.getUserNumber()); // 申请人账号
            if (user.getDept() != null) {
                ob.put("deptName", user.getDept().getDeptName()); // 申请部门
                ob.put("deptNumber", user.getDept().getDeptNumber()); // 申请部门code
            }
        }
        ob.put("fileName", s_fname.getText());
        ob.put("printNumber", s_pnum.getText());
        ob.put("totalPage", s_count.getText());
        ob.put("ifTwoSided", s_shuangmina.getText());
        ob.put("specifications", s_guige.getText());

        if (currAppUser != null) {
            ob.put("approverUid", currAppUser.getUserId());// 审批人
        }
        ob.put("numbers", s_shuliang.getText());
        ob.put("unit", s_danwei.getText());
        ob.put("company", s_content.getText().toString());

        // The fields are wrapped under the key "bean" before being placed on the model.
        JSONObject bean = new JSONObject();
        bean.put("bean",ob);

        wenyinImpl.setBean(bean);
        // Flg 3 makes showLoading show the submit dialog, and the reply comes back as "subok" or
        // "err".
        wenyinImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    /**
     * Fills in the applicant name and department when a user is logged in, and sets up the
     * double-sided and paper-size pickers.
     */
    public void initUsre() {
        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
            }
        }
        // Double-sided defaults to "否", so the check in btnSub passes without the user making a
        // choice.
        s_shuangmina.setText("否");
        // The options are plain strings, so the field name is empty and the callback receives the
        // chosen string.
        s_shuangmina.dialog.setData(isSel, "");
        s_shuangmina.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object t) {
                if ("1".equals(flg)) {
                    s_shuangmina.setText((String) t);
                }
            }
        });

        s_guige.dialog.setData(guigeSel, "");
        s_guige.setShowLine(false);
        s_guige.setHint_text("请选择规格");
        s_guige.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object t) {
                if ("1".equals(flg)) {
                    s_guige.setText((String) t);
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }
}
