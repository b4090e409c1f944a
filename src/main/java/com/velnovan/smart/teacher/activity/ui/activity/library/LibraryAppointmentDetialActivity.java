/*
 * Shows the details of a reserved book and lets the user cancel the reservation in two server
 * steps. The cancel button shows a loading dialog and sends the "cancle" request with the book's
 * mainkay and card number. When that returns zero, onSuccess sends the "canclesubscribe" request
 * with the barcode and card number. Its success shows a toast, triggers any refresh listener
 * registered in RefreshDataUtil, and closes the screen. An error from either step dismisses the
 * dialog and shows the message.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.model.library.ReturnValueEntity;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDatePicker;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * @Description 预约信息详情，可以取消预约
 */
public class LibraryAppointmentDetialActivity extends BaseActivity {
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
    @BindView(R.id.ltv_albd_brandcode)
    LabeTextView ltv_albd_brandcode;
    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;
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
    @BindView(R.id.ltv_albd_yy_time)
    LableDatePicker ltv_albd_yy_time;
    /**
     * Set once from the intent in initView and read again by both cancel steps, so it must be
     * present before the button is pressed.
     */
    private LibrayQueryEntity data;

    @Override
    protected void initView() {
        if (getIntent() != null) {
            try {
                data = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
            } catch (Exception e) {
            }
            // With no entity, every row stays blank.
            if (data != null) {
                //条形码
                ltv_albd_brandcode.setRightText(data.getBarcode());
                //书籍状态
                ltv_albd_state.setRightText(data.getBookState());
                //书名
                ltv_albd_bookname.setRightText(data.getTitle());
                //出版社
                ltv_albd_bpublish_name.setRightText(data.getPublish());
                //作者
                ltv_albd_auth.setRightText(data.getAuther());
                //出版时间
                if(TextUtils.isEmpty(data.getPublishday())){
                    // The lowercase getter wins, and the camel-case publishDay is used only when
                    // publishday is null or empty.
                    ltv_albd_time.setRightText(data.getPublishDay());
                }else{
                    ltv_albd_time.setRightText(data.getPublishday());
                }
                //ISBN
                if(TextUtils.isEmpty(data.getIsbn())){
                    // The same fallback applies to the ISBN: lowercase isbn first, then ISBN.
                    ltv_albd_isbn.setRightText(data.getISBN());
                }else{
                    ltv_albd_isbn.setRightText(data.getIsbn());
                }
                //索引号
                if(TextUtils.isEmpty(data.getCallno())){
                    // The call number fills both the index row and the shelf row, taking callno
                    // first and falling back to callNo.
                    ltv_albd_indexnum.setRightText(data.getCallNo());
                    ltv_albd_bookselves.setRightText(data.getCallNo());
                }else{
                    ltv_albd_indexnum.setRightText(data.getCallno());
                    ltv_albd_bookselves.setRightText(data.getCallno());
                }
                //校区
                ltv_albd_schcool.setRightText("璧山区");
                //馆藏点
                ltv_albd_address.setRightText(data.getLocalname());
                //价格
                ltv_albd_price.setRightText(data.getPrice());
                //类型
                ltv_albd_fenlei.setRightText(data.getTypeName());
                //预约时间
                ltv_albd_yy_time.setRightText(data.getSubscribeTime());
            }
        }
    }

    @Override
    public void onSuccess(Object t, String tag) {
        // The dialog is dismissed on every success before the tag is checked, so the second cancel
        // step runs without it.
        DialogUtils.cencelLoadingDialog();
        // The tag must match the "cancle" string passed from the button handler.
        if (TextUtils.equals("cancle", tag)) { //取消预约
            ReturnValueEntity obj = null;
            try {
                // A result of another type is swallowed, leaving obj null, and then nothing
                // happens and no message is shown.
                obj = (ReturnValueEntity) t;
            } catch (Exception e) {
            }
            if (obj != null) {
                // Only a return value of 0 starts the second step. Any other value shows the
                // server's message and stops.
                if (obj.getReturnValue() == 0) {
                    // The second step is keyed by barcode and card number, while the first used
                    // mainkay and card number. Its reply comes back to this activity under the
                    // "canclesubscribe" tag.
                    LibraryManager.getInstance().listsubscribeCancle(this, "canclesubscribe", data.getBarcode(),
                            data.getCardNo(), this);
                } else {
                    LKToastUtil.showToastShort(obj.getMsg());
                }
            }
        } else if (TextUtils.equals("canclesubscribe", tag)) { //取消预约成功的返回
            LKToastUtil.showToastShort("取消成功！");
            // The refresh listener is optional. When none is registered, the screen simply closes
            // without refreshing anything.
            RefreshDataInterface refresh = RefreshDataUtil.getInstance().getRefreshData();
            if (refresh != null) {
                refresh.refreshData();
            }
            // finish runs after the refresh call, so the previous screen's refresh is started
            // before this one closes.
            finish();
        }
    }

    @Override
    public void onError(String error, String tag) {
        // Either step can fail here, and both are handled the same way.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }

    @OnClick({R.id.btn_abad})
    public void btn1(View v) {
        switch (v.getId()) {
            case R.id.btn_abad: //取消预约点击事件
                // The dialog stays up until onSuccess or onError dismisses it.
                DialogUtils.showLoadingDialog(this,"正在加载...");
                LibraryManager.getInstance().listMainBookCancle("cancle", data.getMainkay(),
                        data.getCardNo(), this);
                break;
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_appointment_detial;
    }
}
