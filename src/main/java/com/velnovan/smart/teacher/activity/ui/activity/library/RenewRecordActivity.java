/*
 * Shows the details of one renewal record from a LibrayQueryEntity passed in the intent under
 * BOOK_DATA. initView relabels the shared start and end time rows for a renewal, hides the return
 * time row and fills each row. Where the entity offers two spellings of a field, it picks one
 * getter and falls back to the other. Without data, every row keeps its layout default.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

/**
 * 描述:续借记录详情
 */
public class RenewRecordActivity extends BaseActivity {
    @BindView(R.id.ltv_abd_start_time)
    LabeTextView ltv_abd_start_time;
    @BindView(R.id.ltv_abd_end_time)
    LabeTextView ltv_abd_end_time;
    @BindView(R.id.ltv_abd_return_time)
    LabeTextView ltv_abd_return_time;

    @BindView(R.id.ltv_albd_bpublish_name)
    LabeTextView ltv_albd_bpublish_name;
    @BindView(R.id.ltv_albd_indexnum)
    LabeTextView ltv_albd_indexnum;
    @BindView(R.id.ltv_albd_schcool)
    LabeTextView ltv_albd_schcool;
    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;
    @BindView(R.id.ltv_albd_desc)
    LabeTextView ltv_albd_desc;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_time)
    LabeTextView ltv_albd_time;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;
    @BindView(R.id.ltv_albd_auth)
    LabeTextView ltv_albd_auth;
    @BindView(R.id.ltv_albd_address)
    LabeTextView ltv_albd_address;
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;
    @BindView(R.id.ltv_albd_bookname)
    LabeTextView ltv_albd_bookname;
    @BindView(R.id.iv_arr_status)
    ImageView iv_abrd_status;
    @BindView(R.id.ltv_albd_brandcode)
    LabeTextView ltv_albd_brandcode;
    @BindView(R.id.tv_arr_stat)
    TextView tv_arr_stat;
    @BindView(R.id.ll_arr_tip)
    LinearLayout ll_arr_tip;
    private LibrayQueryEntity data;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_renew_record;
    }

    @Override
    protected void initView() {
        try {
            // An extra of the wrong type is swallowed, leaving data null so nothing is filled.
            data = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
        } catch (Exception e) {

        }
        if (data != null) {
            ltv_abd_return_time.setVisibility(View.GONE);
            ltv_abd_return_time.setVisibility(View.GONE);
            ltv_abd_start_time.setLeftText("续借时间：");
            ltv_abd_end_time.setLeftText("应还时间：");
            tv_arr_stat.setText("续借状态：");
            // The upper-case getters are tried first for both times; for example, an empty
            // getBRROWTIME falls back to getBorrowTime. The return time row stays hidden but still
            // receives the same end time.
            if (!TextUtils.isEmpty(data.getBRROWTIME())) {
                ltv_abd_start_time.setRightText(data.getBRROWTIME());
            } else {
                ltv_abd_start_time.setRightText(data.getBorrowTime());
            }
            if (!TextUtils.isEmpty(data.getRETURNTIME())) {
                ltv_abd_end_time.setRightText(data.getRETURNTIME());
                ltv_abd_return_time.setRightText(data.getRETURNTIME());
            } else {
                ltv_abd_end_time.setRightText(data.getReturnTime());
                ltv_abd_return_time.setRightText(data.getReturnTime());
            }
            ltv_albd_bookname.setRightText(data.getTitle());
            ltv_albd_bpublish_name.setRightText(data.getPublish());
            ltv_albd_auth.setRightText(data.getAuther());
            // For publish day, ISBN and call number the order is reversed: the lower-case getter
            // wins, and the other is used only when it is empty.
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
            // The call number fills both the index number row and the shelf row.
            if (TextUtils.isEmpty(data.getCallno())) {
                ltv_albd_indexnum.setRightText(data.getCallNo());
                ltv_albd_bookselves.setRightText(data.getCallNo());
            } else {
                ltv_albd_indexnum.setRightText(data.getCallno());
                ltv_albd_bookselves.setRightText(data.getCallno());
            }
            // The school row gets fixed text instead of a value from data.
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

    @Override
    public void onSuccess(Object result, String interId) {

    }

    @Override
    public void onError(String errorCode, String interId) {

    }
}
