/*
 * Shows a list of candidate approvers passed in by the launching Intent and returns the tapped
 * entry as the activity result. The Intent extra "sign" picks the mode. With 1, "info" holds
 * TeacherListBean items, which are converted to fastjson JSONObjects and displayed by "userName".
 * With any other value, "info" holds SysUser items, displayed by the attribute named in "attName"
 * and filterable by real name through the search box. A row tap puts either the userId and
 * userName strings or the SysUser itself into the result and finishes; hideLoading swaps in a
 * fresh SysUser list when the model reports "turnuser".
 */
package lib.goaltall.core.common_moudle.activity.proc;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.TeacherListBean;
import lib.goaltall.core.base.ui.adapter.DialogListAdapter;
import lib.goaltall.core.common_moudle.model.ApprovalOptionImpl;
import lib.goaltall.core.db.bean.SysUser;

public class ApprovalRadioActivity extends GTBaseActivity implements ILibView {

    private ListView lvDialog;
    private EditText etKey;
    /**
     * Teacher list received from the Intent when sign is 1.
     */
    private List<TeacherListBean> list1;
    /**
     * Mode flag read once in init. A missing extra defaults to 0, so it takes the SysUser path.
     */
    private int sign;
    /**
     * Model behind the presenter; kept as a field so hideLoading can read the fetched user list
     * from it.
     */
    ApprovalOptionImpl approvalOptionImpl;

    private DialogListAdapter listAdapter;
    private ArrayList<SysUser> selectUser = new ArrayList<>();
    /**
     * Full SysUser list. Text filtering always runs over this list, and a "turnuser" result
     * replaces it.
     */
    private List<SysUser> list;
    /**
     * Reused buffer for filter matches, cleared before each non-empty query so earlier matches do
     * not pile up.
     */
    private List<SysUser> userList = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> shopAdapter;
    private String attName;
    private String tastname;
    private String returnStep;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        approvalOptionImpl = new ApprovalOptionImpl();
        return new ILibPresenter<>(approvalOptionImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_approval_return_user);
    }

    @Override
    protected void init() {
        initHead("选择审批人", 1, 0);
        etKey = (EditText) findViewById(R.id.et_key);
        lvDialog = (ListView) findViewById(R.id.lv_dialog);
        sign = getIntent().getIntExtra("sign",0);
        if(sign ==1 ){
            list1 = (List<TeacherListBean>) getIntent().getSerializableExtra("info");
            // Round-tripping through a JSON string turns the beans into JSONObject maps, so the
            // adapter and the click handler can read fields by key, such as "userName" and
            // "userId".
            List<JSONObject> data = JSONObject.parseArray(JSONObject.toJSONString(list1), JSONObject.class);
            listAdapter = new DialogListAdapter(getContext());
            listAdapter.setAttName("userName");
            lvDialog.setAdapter(listAdapter);
            listAdapter.setData(data);
        }else {
            attName = getIntent().getStringExtra("attName");
            tastname = getIntent().getStringExtra("tastname");
            returnStep = getIntent().getStringExtra("returnStep");
            list = (List<SysUser>) getIntent().getSerializableExtra("info");
            listAdapter = new DialogListAdapter(getContext());
            // The adapter shows whichever SysUser attribute the caller named in "attName".
            listAdapter.setAttName(attName);
            lvDialog.setAdapter(listAdapter);
            listAdapter.setData(list);
        }

        topRight.setVisibility(View.GONE);
        addListener();
    }
    private void addListener() {
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(sign == 1){

                }else {
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (list!=null && list.size()>0) {
                            userList.clear();
                            for (SysUser sysUser
                                    : list) {
                                if (sysUser.getRealName().contains(s.toString()))
                                    userList.add(sysUser);
                            }
                            listAdapter.setData(userList);
                        }

                    } else {
                        listAdapter.setData(list);
                    }
                }

            }
        });

        lvDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                 if(sign == 1){
                     // Position indexes the adapter's current data, so after filtering the tapped
                     // filtered entry is returned, not the item at that index of the full list.
                     JSONObject object = (JSONObject) listAdapter.getLi().get(position);
                     intent.putExtra("infoid", object.getString("userId"));
                     intent.putExtra("infoName",object.getString("userName"));

                 }else {
                     // The whole SysUser object goes back to the caller under "info".
                     intent.putExtra("info", (SysUser) listAdapter.getLi().get(position));
                 }
                // The caller reads the extras from this RESULT_OK Intent when the activity
                // finishes.
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    /**
     * Loads return-step users: the model gets the processId from the Intent, the returnStep field
     * and flag 4, then the presenter fetches. The outcome arrives in hideLoading as "turnuser" or
     * "err".
     */
    private void getReturnUser(String taskName) {
        approvalOptionImpl.setProcessId(getIntent().getStringExtra("processId"));
        approvalOptionImpl.setReturnStep(returnStep);
        approvalOptionImpl.setFlg(4);
        iLibPresenter.fetch();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        // The loading dialog is dismissed for every callback type before the type is checked.
        DialogUtils.cencelLoadingDialog();
        if ("turnuser".equals(type)){
            // Replacing the full list means later search text filters the newly fetched users.
            this.list = approvalOptionImpl.getTurnUserList();
            listAdapter.setData(this.list);
        }else if ("err".equals(type)){
            toast(msg);
        }

    }



    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dp2px(float dpValue) {
        // Scales dp by the screen density and truncates to int. For example, 10dp at density 1.5
        // gives 15px, and 3dp at 2.75 gives 8.25, cast to 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, this.context.getResources().getDisplayMetrics());
    }
}
