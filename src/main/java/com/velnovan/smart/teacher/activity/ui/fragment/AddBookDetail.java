/*
 * Activity that shows one address-book contact, passed in the intent extra "item", with SMS,
 * mobile, landline and email shortcuts. init binds the views, reads the contact and fills the
 * screen through initData. Each shortcut first checks that the contact and the field it needs
 * exist, shows a toast and stops if not, and otherwise hands a phone or mail URI to the system
 * through an intent. The loading callbacks from ILibView do nothing here.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.BookUserBean;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class AddBookDetail extends GTBaseActivity implements ILibView {

    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.btn_msg)
    TextView btn_msg;
    @BindView(R.id.btn_mogile)
    TextView btn_mogile;
    @BindView(R.id.btn_tel)
    TextView btn_tel;
    @BindView(R.id.btn_email)
    TextView btn_email;

    @BindView(R.id.item_zhiwei)
    LableEditText item_zhiwei;
    @BindView(R.id.item_dept)
    LableEditText item_dept;
    @BindView(R.id.item_mobile)
    LableEditText item_mobile;
    @BindView(R.id.item_tel)
    LableEditText item_tel;
    @BindView(R.id.item_email)
    LableEditText item_email;
    @BindView(R.id.item_menpai)
    LableEditText item_menpai;
    /**
     * Contact read from the intent in init. It is null when the extra is missing, which initData
     * and every shortcut check.
     */
    BookUserBean addBook;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_add_book_detail);
    }

    @Override
    protected void init() {
        // Binding has to happen before initData, which writes into the bound views.
        ButterKnife.bind(this);
        addBook = (BookUserBean) getIntent().getSerializableExtra("item");
        initHead("通讯录详情", 1, 0);
        initData();
    }


    public void btnMsg(View view) {
        if (addBook == null || TextUtils.isEmpty(addBook.getPhone())) {
            toast("暂无手机号,无法发送短信");
            return;
        }
        // Opens a message composer addressed to the mobile number; the empty sms_body leaves the
        // text blank.
        Intent msg = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + addBook.getPhone()));
        msg.putExtra("sms_body", "");
        startActivity(msg);
    }

    public void btnMobile(View view) {

        if (addBook == null || TextUtils.isEmpty(addBook.getPhone())) {
            toast("暂无手机号,无法拨打电话");
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + addBook.getPhone()));
        startActivity(intent);
    }

    public void btnTel(View view) {

        if (addBook == null || TextUtils.isEmpty(addBook.getLandlineNumber())) {
            toast("暂无座机号,无法拨打电话");
            return;
        }
        // The landline shortcut dials getLandlineNumber, not the mobile number used by btnMsg and
        // btnMobile.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + addBook.getLandlineNumber()));
        startActivity(intent);
    }

    public void btnEmail(View view) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        if (addBook == null || TextUtils.isEmpty(addBook.getEmail())) {
            toast("暂无email,无法发送邮件");
            return;
        }
        // A mailto: URI on ACTION_SENDTO addresses the message to the contact; subject and body
        // start empty.
        intent.setData(Uri.parse("mailto:" + addBook.getEmail()));
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(intent);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String msg, List<?> datas) {

    }

    public void initData() {
        // The avatar loads only when a path exists and is not the literal "undefined". The path is
        // appended to the image server base, cropped to a circle and cached on disk.
        if (addBook != null && !TextUtils.isEmpty(addBook.getAvatar()) && !"undefined".equals(addBook.getAvatar())) {
            String url = GT_Config.serConf.getImg_ser() + addBook.getAvatar();
            RequestOptions override = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            Glide.with(context)
                    .load(url)
                    .apply(override)
                    .into(itemImg);
        }
        if (addBook == null) {
            return;
        }
        itemName.setText(addBook.getStaffName());
        // Each field is written only when non-empty, so a missing value keeps whatever the layout
        // shows by default.
        if (!TextUtils.isEmpty(addBook.getPosition())) {
            item_zhiwei.setText(addBook.getPosition());
        }
        if (!TextUtils.isEmpty(addBook.getDeptName())) {
            item_dept.setText(addBook.getDeptName());
        }
        if (!TextUtils.isEmpty(addBook.getPhone())) {
            item_mobile.setText(addBook.getPhone());
        }
        if (!TextUtils.isEmpty(addBook.getLandlineNumber())) {
            item_tel.setText(addBook.getLandlineNumber());
        }
        if (!TextUtils.isEmpty(addBook.getEmail())) {
            item_email.setText(addBook.getEmail());
        }
        if (!TextUtils.isEmpty(addBook.getHouseNumber())) {
            item_menpai.setText(addBook.getHouseNumber());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
