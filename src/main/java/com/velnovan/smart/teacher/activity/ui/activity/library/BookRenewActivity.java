/*
 * Shows the details of one borrowed book, received as the serializable extra "BOOK_DATA", and lets
 * the user renew it. initView fills the labelled rows, choosing between two getter variants for
 * several fields. It also computes a renewal end date one month after the return date. The renew
 * button shows a loading dialog and calls LibraryManager.listRenew. onSuccess then updates the
 * screen for the "renew" reply, and onError dismisses the dialog and shows a toast.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.model.library.ReturnValueEntity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import lib.goaltall.core.utils.LKToastUtil;

public class BookRenewActivity extends BaseActivity {

    @BindView(R.id.ltv_albd_bookname)
    LabeTextView ltv_albd_bookname;
    @BindView(R.id.ltv_albd_bpublish_name)
    LabeTextView ltv_albd_bpublish_name;
    @BindView(R.id.ltv_albd_auth)
    LabeTextView ltv_albd_auth;
    @BindView(R.id.ltv_albd_time)
    LabeTextView ltv_albd_time;
    @BindView(R.id.ltv_albd_schcool)
    LabeTextView ltv_albd_schcool;
    @BindView(R.id.ltv_albd_address)
    LabeTextView ltv_albd_address;
    @BindView(R.id.ltv_albd_indexnum)
    LabeTextView ltv_albd_indexnum;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;
    @BindView(R.id.ltv_albd_desc)
    LabeTextView ltv_albd_desc;
    @BindView(R.id.iv_abrd_status)
    ImageView iv_abrd_status;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;
    @BindView(R.id.ltv_albd_brandcode)
    LabeTextView ltv_albd_brandcode;
    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;
    @BindView(R.id.ltv_abd_jytime)
    LabeTextView ltv_abd_jytime;
    @BindView(R.id.ltv_abd_yhtime)
    LabeTextView ltv_abd_yhtime;
    @BindView(R.id.ltv_abd_start_time)
    LabeTextView ltv_abd_start_time;
    @BindView(R.id.ltv_abd_end_time)
    LabeTextView ltv_abd_end_time;
    @BindView(R.id.btn_abd_xj)
    Button btn_abd_xj;
    /**
     * Stays null when the extra is missing or is not a LibrayQueryEntity. In that case no row is
     * filled and the renew button does nothing.
     */
    private LibrayQueryEntity data;

    @Override
    protected void initView() {
        // A failed cast is swallowed here, leaving data null.
        try {
            data = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
        } catch (Exception e) {

        }
        if (data != null) {
            // Borrow time prefers getBRROWTIME and falls back to getBorrowTime when that is empty.
            if (!TextUtils.isEmpty(data.getBRROWTIME())) {
                ltv_abd_jytime.setRightText(data.getBRROWTIME());
            } else {
                ltv_abd_jytime.setRightText(data.getBorrowTime());
            }
            // The return date fills both the due-date row and the renewal start row.
            if (!TextUtils.isEmpty(data.getRETURNTIME())) {
                ltv_abd_yhtime.setRightText(data.getRETURNTIME());
                ltv_abd_start_time.setRightText(data.getRETURNTIME());
                // The end row gets the return date plus one calendar month. Calendar clamps to the
                // month end, so day 31 becomes day 30 when the next month has 30 days.
                SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
                Date date_tmp;
                try {
                    date_tmp = smp.parse(data.getRETURNTIME());
                    Calendar rightNow = Calendar.getInstance();
                    rightNow.setTime(date_tmp);
                    rightNow.add(Calendar.MONTH, 1);
                    String returnall_time = smp.format(rightNow.getTime());
                    ltv_abd_end_time.setRightText(returnall_time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // This branch runs when the upper-case return time is empty. getReturnTime may
                // then be null, so a NullPointerException from parse is caught as well.
                ltv_abd_yhtime.setRightText(data.getReturnTime());
                ltv_abd_start_time.setRightText(data.getReturnTime());
                SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
                Date date_tmp;
                try {
                    date_tmp = smp.parse(data.getReturnTime());
                    Calendar rightNow = Calendar.getInstance();
                    rightNow.setTime(date_tmp);
                    rightNow.add(Calendar.MONTH, 1);
                    String returnall_time = smp.format(rightNow.getTime());
                    ltv_abd_end_time.setRightText(returnall_time);
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            // The returned icon shows only on an exact text match of the state. Any other state,
            // including null, gets the other icon.
            if (TextUtils.equals("已还", data.getBookState())) {
                iv_abrd_status.setImageResource(R.mipmap.icon_yihuan_ts);
            } else {
                iv_abrd_status.setImageResource(R.mipmap.icon_zj);
            }
            ltv_albd_bookname.setRightText(data.getTitle());
            ltv_albd_bpublish_name.setRightText(data.getPublish());
            ltv_albd_auth.setRightText(data.getAuther());
            // Publish day, ISBN and call number prefer the lower-case getter and fall back to the
            // other variant when it is empty. This is the reverse of the order used for the time
            // fields.
            if (TextUtils.isEmpty(data.getPublishday())) {
                ltv_albd_time.setRightText(data.getPublishDay());
            } else {
                ltv_albd_time.setRightText(data.getPublishday());
            }
            if (TextUtils.isEmpty(data.getIsbn())) {
                ltv_albd_isbn.setRightText(data.getISBN());
            } else {
                ltv_albd_isbn.setRightText(data.getIsbn());
            }
            // The call number fills both the index row and the shelf row.
            if (TextUtils.isEmpty(data.getCallno())) {
                ltv_albd_indexnum.setRightText(data.getCallNo());
                ltv_albd_bookselves.setRightText(data.getCallNo());
            } else {
                ltv_albd_indexnum.setRightText(data.getCallno());
                ltv_albd_bookselves.setRightText(data.getCallno());
            }
            // Fixed text, not taken from the book data.
            ltv_albd_schcool.setRightText("璧山区");
            ltv_albd_brandcode.setRightText(data.getBarcode());
            ltv_albd_state.setRightText(data.getBookState());
            ltv_albd_address.setRightText(data.getLocalname());
            ltv_albd_price.setRightText(data.getPrice());
            ltv_albd_fenlei.setRightText(data.getTypeName());
        }
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.btn_abd_xj})
    public void btn1(View v) {
        switch (v.getId()) {
            case R.id.btn_abd_xj:
                // No request is sent without book data.
                if (data == null) {
                    break;
                }
                DialogUtils.showLoadingDialog(this, "正在加载..");
                // The reply arrives in onSuccess with the tag "renew". The loading dialog shown
                // here is cancelled in onSuccess and onError.
                LibraryManager.getInstance().listRenew("renew", data.getBarcode(), data.getCardNo(), this);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_renew_detial;
    }

    @Override
    public void onSuccess(Object o, String tag) {
        // Replies with other tags are ignored.
        if (TextUtils.equals("renew", tag)) {
            DialogUtils.cencelLoadingDialog();
            ReturnValueEntity entity = null;
            // A reply of another type is swallowed, which leaves entity null and nothing shown
            // beyond the closed dialog.
            try {
                entity = (ReturnValueEntity) o;
            } catch (Exception e) {
            }
            if (entity != null) {
                // A return value of 0 means renewed: the borrow and due rows and the button are
                // hidden and the success image is shown. Any other value toasts the message and
                // leaves the screen unchanged.
                if (entity.getReturnValue() == 0) {
                    ltv_abd_jytime.setVisibility(View.GONE);
                    ltv_abd_yhtime.setVisibility(View.GONE);
                    iv_abrd_status.setImageResource(R.mipmap.icon_success_xj);
                    btn_abd_xj.setVisibility(View.GONE);
                } else {
                    LKToastUtil.showToastShort(entity.getMsg());
                }
            }
        }
    }

    @Override
    public void onError(String toastMessage, String method) {
        // Closes the dialog for every failure, whatever the method tag.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(toastMessage);
    }
}
