/*
 * Shows a book's details passed in through the intent and lets the user reserve it for a chosen
 * date through a chain of three LibraryManager requests. initView fills the labels from the book
 * record and the copy record. The reserve button checks the date and asks for the user's reader
 * card number. onSuccess picks the next step by tag: "cardNo" leads to a check of the copy's
 * barcode against that card, "returnvalue" with a zero result leads to the reservation request,
 * and "subscribe" closes the page. The fields below carry values between these steps.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.model.library.CardNoEntity;
import com.velnovan.smart.teacher.activity.model.library.MainBookLocalsEntity;
import com.velnovan.smart.teacher.activity.model.library.ReturnValueEntity;
import com.velnovan.smart.teacher.activity.utils.LKJsonUtil;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDatePicker;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * 预约详情
 */
public class AppointmentDetialActivity extends BaseActivity {
    //书单详情
    @BindView(R.id.ltv_albd_bookname)
    LabeTextView ltv_albd_bookname;//书名
    @BindView(R.id.ltv_albd_bpublish_name)
    LabeTextView ltv_albd_bpublish_name;//出版社
    @BindView(R.id.ltv_albd_auth)
    LabeTextView ltv_albd_auth;//作者
    @BindView(R.id.ltv_albd_time)
    LabeTextView ltv_albd_time;//出版时间
    @BindView(R.id.ltv_albd_schcool)
    LabeTextView ltv_albd_schcool;//学校
    @BindView(R.id.ltv_albd_address)
    LabeTextView ltv_albd_address;//借阅处
    @BindView(R.id.ltv_albd_indexnum)
    LabeTextView ltv_albd_indexnum;//索引号
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;//价格
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;//分类
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;//索引号
    @BindView(R.id.ltv_albd_desc)
    LabeTextView ltv_albd_desc;//描述
    @BindView(R.id.ltv_albd_yy_time)
    LableDatePicker ltv_albd_yy_time;//预约时间
    @BindView(R.id.ltv_albd_bradcode)
    LabeTextView ltv_albd_bradcode;//条形码
    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;//当前状态
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;//ISBN
    @BindView(R.id.btn_abad)
    Button btn_abad;//预约

    /**
     * Book record from the "BOOK_DATA" extra; in the last step it is filled with the reservation
     * details and sent as JSON.
     */
    private LibrayQueryEntity data;
    /**
     * Copy record from the "MAIN_BOOK" extra, which supplies the barcode and the current state.
     */
    private MainBookLocalsEntity mainBookLocalsEntity;
    /**
     * Chosen reservation date, saved on click for use in the final request.
     */
    private String rightText;
    private String barcode;
    /**
     * Reader card number from the "cardNo" response, reused by both later requests.
     */
    private String cardNo;

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // A failed cast is swallowed and leaves the field null, so its labels are simply not
            // filled.
            try {
                data = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
            } catch (Exception e) {
            }
            try {
                mainBookLocalsEntity = (MainBookLocalsEntity) getIntent().getSerializableExtra("MAIN_BOOK");
            } catch (Exception e) {
            }
            if (mainBookLocalsEntity != null) {
                barcode = mainBookLocalsEntity.getBarcode();
                ltv_albd_bradcode.setRightText(mainBookLocalsEntity.getBarcode());
                ltv_albd_state.setRightText(mainBookLocalsEntity.getBookState());
            }
            if (data != null) {
                ltv_albd_bookname.setRightText(data.getTitle());
                ltv_albd_bpublish_name.setRightText(data.getPublish());
                ltv_albd_auth.setRightText(data.getAuther());
                // The record can carry each value under either of two getters, and the lowercase
                // one wins when it is non-empty; for example, publishday "" and publishDay "2010"
                // shows "2010".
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
                if (TextUtils.isEmpty(data.getCallno())) {
                    ltv_albd_indexnum.setRightText(data.getCallNo());
                    ltv_albd_bookselves.setRightText(data.getCallNo());
                } else {
                    ltv_albd_indexnum.setRightText(data.getCallno());
                    ltv_albd_bookselves.setRightText(data.getCallno());
                }
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_address.setRightText(data.getLocalname());
                ltv_albd_price.setRightText(data.getPrice());
                ltv_albd_fenlei.setRightText(data.getTypeName());
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_detial;
    }

    @OnClick(R.id.btn_abad)
    public void btn1(View view) {
        if (view.getId() == R.id.btn_abad) {
            // Acts only while the button shows the reserve label; with any other text, the click
            // does nothing.
            if (TextUtils.equals("预约", btn_abad.getText().toString().trim())) {
                rightText = ltv_albd_yy_time.getRightText().toString().trim();
                if (TextUtils.isEmpty(rightText)) {
                    LKToastUtil.showToastShort("请选择预约时间");
                    return;
                }
                // The dialog is shown only here, and the first response of the chain dismisses it.
                DialogUtils.showLoadingDialog(this, "正在加载...");
                LibraryManager.getInstance().listReadNo(this, "cardNo", this);
            }
        }
    }

    @Override
    public void onError(String msg, String errorCode) {
        // A failing request anywhere in the chain ends it here; the page stays open, and a new
        // click starts again from the card lookup.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object successDataInfo, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("cardNo", tag)) {
            CardNoEntity cardNoEntity = null;
            try {
                cardNoEntity = (CardNoEntity) successDataInfo;
            } catch (Exception e) {
            }
            if (cardNoEntity != null) {
                cardNo = cardNoEntity.getCardNo();
                // A card response without a number stops the chain with a message instead of
                // checking the copy.
                if (cardNo != null) {
                    LibraryManager.getInstance().listMainBook(this, "returnvalue", barcode, cardNo, this);
                } else {
                    showToast("你的读书卡号不存在");
                }
            }
        } else if (TextUtils.equals("returnvalue", tag)) {
            ReturnValueEntity returnValueEntity = null;
            try {
                returnValueEntity = (ReturnValueEntity) successDataInfo;
            } catch (Exception e) {
            }
            if (returnValueEntity != null) {
                //0预约可以使用
                if (returnValueEntity.getReturnValue() == 0) {
                    // Copies the values gathered in the earlier steps into the book record before
                    // it is serialized.
                    if (data != null) {
                        data.setBarcode(barcode);
                        data.setSubscribeTime(rightText);
                        data.setCardNo(cardNo);
                        data.setBookState(mainBookLocalsEntity.getBookState());
                    }
                    String json = LKJsonUtil.parseObjTJson(data);
                    LibraryManager.getInstance().listsubscribe(this, "subscribe", json, cardNo, this);
                } else {
                    LKToastUtil.showToastShort(returnValueEntity.getMsg());
                }
            }
        } else if (TextUtils.equals("subscribe", tag)) {
            // This tag is reached only after all three requests have succeeded.
            LKToastUtil.showToastShort("预约成功！");
            finish();
        }
    }
}
