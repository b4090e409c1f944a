/*
 * Shows one library book's details, filling the labelled rows first from the book passed in the
 * intent and then again from the detail response. The same screen can submit that book for the
 * current teacher. Both the detail request and the submit go through the one MyLibrarylimp: flag 4
 * fetches details and flag 3 submits. responseSuccess does not read the flag. It tells the two
 * results apart by the response type: a LibrayQueryResponse refreshes the rows, and any other
 * response counts as a successful submit and closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.MyLibrarylimp;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
import com.velnovan.smart.teacher.activity.utils.LKJsonUtil;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 普通老师图书馆书籍详情页面
 */

public class LibraryDetialActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {


    /**
     * Created in createPresenter and shared with the presenter. init and onViewClicked set its
     * flag and payload on it just before each fetch, so the flag set last decides which request
     * fetch sends.
     */
    private MyLibrarylimp myLibrarylimp;
    @BindView(R.id.ltv_albd_bookname)
    LabeTextView ltv_albd_bookname;
    @BindView(R.id.ltv_albd_bpublish_name)
    LabeTextView ltv_albd_bpublish_name;
    @BindView(R.id.ltv_albd_auth)
    LabeTextView ltv_albd_auth;
    @BindView(R.id.ltv_albd_time)
    LabeTextView ltv_albd_time;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_ISBN;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    @BindView(R.id.ltv_albd_schcool)
    LabeTextView ltv_albd_schcool;
    @BindView(R.id.ltv_albd_indexnum)
    LabeTextView ltv_albd_indexnum;
    @BindView(R.id.ltv_albd_xingtai)
    LabeTextView ltv_albd_xingtai;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;
    @BindView(R.id.ltv_albd_address)
    LabeTextView ltv_albd_address;
    @BindView(R.id.btn_albd_sc)
    Button btn_albd;
    @BindView(R.id.ll_albd_btn)
    LinearLayout ll_albd_btn;

    /**
     * The book on screen. It starts as the intent's "BOOK_DATA" object and is replaced by the
     * server copy once details arrive. The submit button serializes this object, so a submit after
     * loading sends the server's copy.
     */
    private LibrayQueryEntity librayQueryEntity;

    /**
     * Reads the intent, shows or hides the button row, starts the detail request and shows the
     * intent's values at once. The detail response later overwrites those values.
     */
    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        ButterKnife.bind(this);
        initHead("书籍详情", 1, 0);
        ltv_albd_auth.setLeftText("作者：");
        if (getIntent() != null) {
            // When "IS_SC" is true the whole button row is hidden, so neither button can be
            // pressed. When the extra is absent it defaults to false and the row is shown.
            boolean  isSc=   getIntent().getBooleanExtra("IS_SC",false);
            if(isSc){
                ll_albd_btn.setVisibility(View.GONE);
            }else{
                ll_albd_btn.setVisibility(View.VISIBLE);
            }

            // A missing or wrongly typed extra leaves the field null, and any exception from the
            // cast is swallowed. With a null book nothing loads, the rows stay blank, and the
            // submit button only shows the failure toast.
            try {
                librayQueryEntity = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");

            } catch (Exception e) {


            }
            getIntent().getBooleanExtra("IS_CY",false);
            if (librayQueryEntity != null) {
                // The whole entity is serialized to JSON and sent as the detail request payload,
                // not just an id field.
                String id = LKJsonUtil.parseObjTJson(librayQueryEntity);
                DialogUtils.showLoadingDialog(this, "正在加载..");
                // The payload and flag must both be set before fetch(), because fetch reads
                // whatever the shared MyLibrarylimp currently holds.
                myLibrarylimp.setDataRequest(id);
                myLibrarylimp.setFlg(4);
                iLibPresenter.fetch();
                ltv_albd_bookname.setRightText(librayQueryEntity.getTitle());
                ltv_albd_bpublish_name.setRightText(librayQueryEntity.getPublish());
                ltv_albd_auth.setRightText(librayQueryEntity.getAuther());
                // The entity has two spellings for several fields. The lowercase getter wins
                // unless it is null or empty, and only then is the other spelling shown. For
                // example, if getIsbn() is empty and getISBN() holds a value, the ISBN row shows
                // getISBN(). The same rule applies to ISBN, call number and shelf.
                if (TextUtils.isEmpty(librayQueryEntity.getPublishday())) {
                    ltv_albd_time.setRightText(librayQueryEntity.getPublishDay());
                } else {
                    ltv_albd_time.setRightText(librayQueryEntity.getPublishday());

                }
                if (TextUtils.isEmpty(librayQueryEntity.getIsbn())) {
                    ltv_albd_ISBN.setRightText(librayQueryEntity.getISBN());
                } else {
                    ltv_albd_ISBN.setRightText(librayQueryEntity.getIsbn());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getCallno())) {
                    ltv_albd_indexnum.setRightText(librayQueryEntity.getCallNo());
                } else {
                    ltv_albd_indexnum.setRightText(librayQueryEntity.getCallno());
                }

                if (TextUtils.isEmpty(librayQueryEntity.getLocaldz())) {
                    ltv_albd_bookselves.setRightText(librayQueryEntity.getLOCALDZ());
                } else {
                    ltv_albd_bookselves.setRightText(librayQueryEntity.getLocaldz());
                }
                // The school row always shows a fixed district label, whatever the entity holds.
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_address.setRightText(librayQueryEntity.getLocalname());

                // Combines two counts into one text, for example cash 3 and repertory 10 show as
                // "3/10".
                ltv_albd_xingtai.setRightText(librayQueryEntity.getCash() + "/" + librayQueryEntity.getRepertory());
                ltv_albd_price.setRightText(librayQueryEntity.getPrice());
                ltv_albd_fenlei.setRightText(librayQueryEntity.getTypeName());
            }
        }
    }


    /**
     * Handles both buttons that the binding routes here. Only btn_albd_sc does anything; any other
     * id falls to the empty default.
     */
    @OnClick({R.id.btn_albd_sc, R.id.btn_albd_yy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_albd_sc:
                // Guards the later setters and serialization, which would fail on a missing book.
                if (librayQueryEntity == null) {
                    LKToastUtil.showToastShort("提交失败！");
                    return;
                }
                DialogUtils.showLoadingDialog(this, "正在提交..");
                // When a teacher is logged in, their id is stored with setStuId. With no teacher,
                // the entity keeps whatever student id it already had.
                if(GT_Config.sysTeacher!= null){
                    SysTeacher sysTeacher = GT_Config.sysTeacher;
                    librayQueryEntity.setStuId(sysTeacher.getId());
                }
                // Copies each non-empty lowercase value into the other spelling before
                // serializing, so the JSON carries the value under both names. If the lowercase
                // value is empty, the setter just writes back the existing value, which leaves it
                // unchanged.
                if (TextUtils.isEmpty(librayQueryEntity.getPublishday())) {

                    librayQueryEntity.setPublishDay(librayQueryEntity.getPublishDay());
                } else {
                    librayQueryEntity.setPublishDay(librayQueryEntity.getPublishday());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getdBKay())) {

                    librayQueryEntity.setDBKay(librayQueryEntity.getDBKay());
                } else {
                    librayQueryEntity.setDBKay(librayQueryEntity.getdBKay());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getIsbn())) {

                    librayQueryEntity.setISBN(librayQueryEntity.getISBN());
                } else {
                    librayQueryEntity.setISBN(librayQueryEntity.getIsbn());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getCallno())) {
                    librayQueryEntity.setCallNo(librayQueryEntity.getCallNo());
                } else {
                    librayQueryEntity.setCallNo(librayQueryEntity.getCallno());
                }

                if (TextUtils.isEmpty(librayQueryEntity.getLocaldz())) {
                    librayQueryEntity.setLOCALDZ(librayQueryEntity.getLOCALDZ());
                } else {
                    librayQueryEntity.setLOCALDZ(librayQueryEntity.getLocaldz());
                }
                // Flag 3 marks the next fetch as a submit. setCreatData supplies the body, so the
                // order flag, JSON, setCreatData, fetch must hold.
                myLibrarylimp.setFlg(3);
                String objTJson = LKJsonUtil.parseObjTJson(librayQueryEntity);
                myLibrarylimp.setCreatData(objTJson);
                iLibPresenter.fetch();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_libray_book_detial);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Builds the shared MyLibrarylimp with this activity as both its view and its response
     * callback. init dereferences myLibrarylimp, so this must have run before init.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        myLibrarylimp = new MyLibrarylimp(this, this);
        return new ILibPresenter<>(myLibrarylimp);
    }

    /**
     * Both requests report here. Results are routed by the response's class, not by the flag
     * argument.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity responseData, int flag) {
        // A detail response whose data is null leaves the screen as it is and does not close it.
        if (responseData != null && responseData instanceof LibrayQueryResponse) {
            LibrayQueryResponse librayMyScBookResponse = (LibrayQueryResponse) responseData;
            if (librayMyScBookResponse == null) return;
            LibrayQueryEntity data = librayMyScBookResponse.getData();
            if (data != null) {
                librayQueryEntity = data;
                ltv_albd_bookname.setRightText(data.getTitle());
                ltv_albd_bpublish_name.setRightText(data.getPublish());
                ltv_albd_auth.setRightText(data.getAuther());
                if (TextUtils.isEmpty(data.getPublishday())) {
                    ltv_albd_time.setRightText(data.getPublishDay());
                } else {
                    ltv_albd_time.setRightText(data.getPublishday());
                }
                if (TextUtils.isEmpty(data.getIsbn())) {
                    ltv_albd_ISBN.setRightText(data.getISBN());
                } else {
                    ltv_albd_ISBN.setRightText(data.getIsbn());
                }

                if (TextUtils.isEmpty(data.getCallno())) {
                    ltv_albd_indexnum.setRightText(data.getCallNo());
                } else {
                    ltv_albd_indexnum.setRightText(data.getCallno());
                }
                // librayQueryEntity was just set to data, so this reads the same object as the
                // rows above.
                if (TextUtils.isEmpty(librayQueryEntity.getLocaldz())) {
                    ltv_albd_bookselves.setRightText(librayQueryEntity.getLOCALDZ());
                } else {
                    ltv_albd_bookselves.setRightText(librayQueryEntity.getLocaldz());
                }
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_address.setRightText(data.getLocalname());
                ltv_albd_xingtai.setRightText(data.getCash() + "/" + data.getRepertory());
                ltv_albd_price.setRightText(data.getPrice());
                ltv_albd_fenlei.setRightText(data.getTypeName());
            }
        } else {
            // Reached for a null response or any response that is not a LibrayQueryResponse. The
            // success toast is shown and the screen closes.
            LKToastUtil.showToastShort("收藏成功！");
            finish();
        }
    }
}
