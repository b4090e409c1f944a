/*
 * Fragment that shows the signed-in user's card above a department tree of contacts, and lets the
 * user filter all contacts by name or phone. initView wires the tree and search lists, fills the
 * user card from the global sysUser and attaches the search watcher. loadData requests the book
 * through MainDataManager under the tag "addressBookList". onSuccess keeps the returned BookBean
 * list in bookBeans and shows it in the tree. Typing searches bookBeans and swaps the tree for the
 * result list; clearing the text swaps them back.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.base.adapter.BookSearchAdapter;
import com.velnovan.smart.teacher.activity.base.adapter.BookTreeAdapter;
import com.velnovan.smart.teacher.activity.db.bean.AddBookBean;
import com.velnovan.smart.teacher.activity.db.bean.BookBean;
import com.velnovan.smart.teacher.activity.db.bean.BookUserBean;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.DividerDecoration;

public class FmAddressBook extends BaseFragment {

    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_user_dept)
    TextView tvUserDept;
    private BookTreeAdapter treeAdapter;
    private BookSearchAdapter searchAdapter;
    /**
     * A single list handed to the tree adapter on each load; it is cleared and refilled rather
     * than replaced.
     */
    private List<MultiItemEntity> treeList = new ArrayList<MultiItemEntity>();
    /**
     * Raw result of the last load, the source for both the tree and searches. It is null until the
     * first successful load, so a search before then finds nothing.
     */
    private List<BookBean> bookBeans;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.rl_userInfo)
    RelativeLayout rlUserInfo;

    @Override
    protected void initView() {
        // Both adapters start with no data. The tree is filled in onSuccess and the search list by
        // the watcher.
        treeAdapter = new BookTreeAdapter(null);
        rvUser.setLayoutManager(new LinearLayoutManager(context));
        rvUser.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_eeeeee), 2));
        rvUser.setAdapter(treeAdapter);

        searchAdapter = new BookSearchAdapter(null);
        rvSearch.setLayoutManager(new LinearLayoutManager(context));
        rvSearch.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_eeeeee), 2));
        rvSearch.setAdapter(searchAdapter);

        initUser();
        // The watcher is a field initialiser, so it already exists when it is attached here.
        etSearch.addTextChangedListener(watcher);
    }

    public void initUser() {

        // Without a signed-in user, the card keeps its layout defaults.
        if (GT_Config.sysUser == null) {
            return;
        }
        tvUserName.setText(GT_Config.sysUser.getRealName());
        if (!TextUtils.isEmpty(GT_Config.sysUser.getMobile())) {
            tvUserMobile.setText(GT_Config.sysUser.getMobile());
        } else {
            // A missing mobile number shows placeholder text rather than an empty line.
            tvUserMobile.setText("暂无");
        }
        if (GT_Config.sysUser != null && GT_Config.sysUser.getDept() != null) {
            tvUserDept.setText(GT_Config.sysUser.getDept().getDeptName());
        }
        if (!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) && !TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) && !"undefined".equals(GT_Config.sysUser.getPhotoUrl())) {
            // The photo path is appended to the image server base. Empty paths and the literal
            // "undefined" are skipped, so no image request is made for them.
            String url = GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().circleCrop())
                    .into(ivUser);
        }
    }

    @Override
    protected void addListener() {

    }


    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        MainDataManager.getInstance().getBookList(context, "addressBookList", this);
    }

    @Override
    public void onError(String message, String mothname) {
        DialogUtils.cencelLoadingDialog();
        showToast(message);
    }

    @Override
    public void onSuccess(Object o, String mothname) {
        DialogUtils.cencelLoadingDialog();
        if ("addressBookList".equals(mothname)) {
            bookBeans = (List<BookBean>) o;
            // Clearing before addAll keeps a reload from appending a second copy of the tree.
            treeList.clear();
            treeList.addAll(bookBeans);
            treeAdapter.setNewData(treeList);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_address_book;
    }


    /**
     * @function:搜索监听
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Non-empty text hides the user card and the tree and shows the results list;
                // empty text restores them.
                if (!Tools.isEmpty(s.toString())) {
                    rlUserInfo.setVisibility(View.GONE);
                    rvUser.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                    String keys = s.toString();
                    List<BookUserBean> searchBooks = new ArrayList<>();
                    List<BookUserBean> resultSearchBooks = new ArrayList<>();
                    // Every contact is gathered by walking each BookBean's deptSorts and then each
                    // of their addressBookList entries, skipping null or empty levels.
                    if (bookBeans != null && bookBeans.size() > 0) {
                        for (BookBean bookBean : bookBeans) {
                            if (bookBean != null && bookBean.getDeptSorts() != null && bookBean.getDeptSorts().size() > 0) {
                                for (AddBookBean addBookBean : bookBean.getDeptSorts()) {
                                    if (addBookBean != null && addBookBean.getAddressBookList() != null
                                            && addBookBean.getAddressBookList().size() > 0) {
                                        searchBooks.addAll(addBookBean.getAddressBookList());
                                    }
                                }
                            }
                        }

                    }
                    for (BookUserBean userBean : searchBooks) {
                        // Matching is a plain substring test on the name, then on the phone. The
                        // else-if stops a contact that matches both from being added twice. For
                        // example, the key "138" matches any phone containing 138.
                        if (!Tools.isEmpty(userBean.getStaffName()) && userBean.getStaffName().contains(keys)) {
                            resultSearchBooks.add(userBean);
                        } else if (!Tools.isEmpty(userBean.getPhone()) && userBean.getPhone().contains(keys)) {
                            resultSearchBooks.add(userBean);
                        }
                    }

                    searchAdapter.setNewData(resultSearchBooks);
                } else {
                    rlUserInfo.setVisibility(View.VISIBLE);
                    rvUser.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
