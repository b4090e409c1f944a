/*
 * Shows the details of one borrow record. initView reads a BorrowRecordEntity from "BOOK_DATA",
 * fills the borrow and return times and picks the status icon by whether the state equals "已还". It
 * then shows a loading dialog and asks LibraryManager for the book details with tag "detial".
 * onSuccess and onError both close that dialog. onSuccess takes the result as a LibrayQueryEntity,
 * overlays the record's times, state and card number on it, fills the labels and chooses which
 * action button to show. btn1 hands that enriched entity to the history or renew screen and does
 * nothing until it exists.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Intent;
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
import com.velnovan.smart.teacher.activity.model.library.BorrowRecordEntity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * 图书借阅详情
 * */
public class BorrowDetialActivity extends BaseActivity {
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
    LabeTextView ltv_albd_xingtai;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;
    @BindView(R.id.ltv_albd_desc)
    LabeTextView ltv_albd_desc;
    @BindView(R.id.ltv_albd_brandcode)
    LabeTextView ltv_albd_brandcode;

    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;
    @BindView(R.id.iv_abd_status)
    ImageView iv_abd_status;
    @BindView(R.id.ltv_abd_jytime)
    LabeTextView ltv_abd_jytime;
    @BindView(R.id.ltv_abd_yhtime)
    LabeTextView ltv_abd_yhtime;
    @BindView(R.id.ltv_abd_ghtime)
    LabeTextView ltv_abd_ghtime;

    @BindView(R.id.btn_abd_record)
    Button btn_abd_record;
    @BindView(R.id.btn_abd_xj)
    Button btn_abd_xj;
    /**
     * Filled only by a successful "detial" response; btn1 checks it for null.
     */
    private LibrayQueryEntity data;
    /**
     * Null when the extra is missing or is not a BorrowRecordEntity, in which case nothing is
     * shown and no request is sent.
     */
    private BorrowRecordEntity librayQueryEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_detial;
    }


    @Override
    protected void initView() {
        // A failed cast is swallowed, leaving the field null.
        try {
            librayQueryEntity = (BorrowRecordEntity) getIntent().getSerializableExtra("BOOK_DATA");
        } catch (Exception e) {
        }
        if (librayQueryEntity != null) {
            // The upper-case getter wins when non-empty; for example, an empty BRROWTIME falls
            // back to getBorrowTime().
            if(!TextUtils.isEmpty(librayQueryEntity.getBRROWTIME())){
                ltv_abd_jytime.setRightText(librayQueryEntity.getBRROWTIME());
            }
            else{
                ltv_abd_jytime.setRightText(librayQueryEntity.getBorrowTime());
            }
            // The same return time fills both yhtime and ghtime.
            if(!TextUtils.isEmpty(librayQueryEntity.getRETURNTIME())){
                ltv_abd_yhtime.setRightText(librayQueryEntity.getRETURNTIME());
                ltv_abd_ghtime.setRightText(librayQueryEntity.getRETURNTIME());
            }
            else{
                ltv_abd_yhtime.setRightText(librayQueryEntity.getReturnTime());
                ltv_abd_ghtime.setRightText(librayQueryEntity.getReturnTime());
            }
            DialogUtils.showLoadingDialog(this, "正在加载...");
            // A returned book requests with "2" and keeps the ghtime row visible; any other state
            // requests with "0" and hides that row.
            if (TextUtils.equals("已还", librayQueryEntity.getBookState())) {
                iv_abd_status.setImageResource(R.mipmap.icon_yihuan_ts);
                ltv_abd_ghtime.setVisibility(View.VISIBLE);
                LibraryManager.getInstance().borrowDetail(this, "detial", librayQueryEntity.getMainkay(), librayQueryEntity.getBarcode(), librayQueryEntity.getCardNo(), "2", this);
            } else {
                iv_abd_status.setImageResource(R.mipmap.icon_zj);
                ltv_abd_ghtime.setVisibility(View.GONE);
                LibraryManager.getInstance().borrowDetail(this, "detial", librayQueryEntity.getMainkay(), librayQueryEntity.getBarcode(), librayQueryEntity.getCardNo(), "0", this);
            }

        }

    }

    @Override
    protected void addListener() {

    }


    @Override
    public void onError(String err, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(err);
    }

    @Override
    public void onSuccess(Object entity, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals(tag, "detial")) {
            try {
                // A failed cast leaves data as it was, null on the first response.
                data = (LibrayQueryEntity) entity;
            } catch (Exception e) {
            }
            if (data != null) {
                // Values from the record in the list override the detail response, so the labels
                // and later screens show the record's own times, state and card number.
                if(!TextUtils.isEmpty(librayQueryEntity.getBRROWTIME())){
                    data.setBorrowTime(librayQueryEntity.getBRROWTIME());
                }
                else{
                    data.setBorrowTime(librayQueryEntity.getBorrowTime());
                }
                if(!TextUtils.isEmpty(librayQueryEntity.getRETURNTIME())){
                    data.setRETURNTIME(librayQueryEntity.getRETURNTIME());
                }
                else{
                    data.setRETURNTIME(librayQueryEntity.getReturnTime());
                }
                data.setBookState(librayQueryEntity.getBookState());
                data.setCardNo(librayQueryEntity.getCardNo());
                ltv_albd_bookname.setRightText(data.getTitle());
                ltv_albd_bpublish_name.setRightText(data.getPublish());
                ltv_albd_auth.setRightText(data.getAuther());
                // Here the lower-case getter wins when non-empty; for example, an empty publishday
                // falls back to getPublishDay().
                if(TextUtils.isEmpty(data.getPublishday())){
                    ltv_albd_time.setRightText(data.getPublishDay());
                }
                else{
                    ltv_albd_time.setRightText(data.getPublishday());
                }

                if(TextUtils.isEmpty(data.getIsbn())){
                    ltv_albd_isbn.setRightText(data.getISBN());
                }else{
                    ltv_albd_isbn.setRightText(data.getIsbn());
                }
                if(TextUtils.isEmpty(data.getCallno())){
                    ltv_albd_bookselves.setRightText(data.getCallNo());
                }else{
                    ltv_albd_bookselves.setRightText(data.getCallno());
                }

                // This label is fixed text, not taken from the response.
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_brandcode.setRightText(data.getBarcode());
                ltv_albd_state.setRightText(data.getBookState());
                ltv_albd_address.setRightText(data.getLocalname());
                // Shown as cash and repertory joined by a slash, for example 3 and 5 give "3/5".
                ltv_albd_xingtai.setRightText(data.getCash() + "/" + data.getRepertory());
                ltv_albd_price.setRightText(data.getPrice());
                ltv_albd_fenlei.setRightText(data.getTypeName());
                // Returned books hide both buttons. Otherwise an IsBrow of "1" shows btn_abd_xj
                // and any other value shows btn_abd_record, while the other button keeps its
                // visibility from the layout.
                if (TextUtils.equals("已还", librayQueryEntity.getBookState())) {
                    btn_abd_record.setVisibility(View.GONE);
                    btn_abd_xj.setVisibility(View.GONE);
                }
                else{
                    if (TextUtils.equals(data.getIsBrow(), "1")) {
                        btn_abd_xj.setVisibility(View.VISIBLE);
                    } else {
                        btn_abd_record.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    @OnClick({R.id.btn_abd_record, R.id.btn_abd_xj})
    public void btn1(View view) {
        Intent intent;
        // Both targets receive the enriched data under "BOOK_DATA", not the record from the
        // intent.
        switch (view.getId()) {
            case R.id.btn_abd_record://历史记录
                if (data != null) {
                    intent = new Intent(BorrowDetialActivity.this, RenewRecordActivity.class);
                    intent.putExtra("BOOK_DATA", data);
                    startActivity(intent);
                }
                break;
            case R.id.btn_abd_xj://续借
                if (data != null) {
                    intent = new Intent(BorrowDetialActivity.this, BookRenewActivity.class);
                    intent.putExtra("BOOK_DATA", data);
                    startActivity(intent);
                }
                break;
        }
    }


}
