/*
 * Shows a book's title, publisher, author, publish date and collection locations, all read from
 * the serialized "BOOK_DATA" extra. initView fills the label rows and attaches a vertical list
 * adapter. No requests are made, so the success and error callbacks are empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.model.library.MainBookLocalsEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BookAppointmentAdapter;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import java.util.List;

/**
 * @Description 馆藏位置
 */
public class LibraryAppointmentActivity extends BaseActivity {

    @BindView(R.id.ltv_aba_name)
    LabeTextView ltv_aba_name;
    @BindView(R.id.ltv_aba_publish_name)
    LabeTextView ltv_aba_publish_name;
    @BindView(R.id.ltv_aba_auth)
    LabeTextView ltv_aba_auth;
    @BindView(R.id.ltv_aba_publish_time)
    LabeTextView ltv_aba_publish_time;
    @BindView(R.id.rv_aba_list)
    RecyclerView rv_aba_list;
    /**
     * Holds the entity from the intent. It stays null if the extra is missing or not this type.
     */
    private LibrayQueryEntity librayQueryEntity;

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // A failed cast is swallowed, leaving the entity null and every row blank.
            try {
                librayQueryEntity = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
            } catch (Exception e) {
            }
            if (librayQueryEntity != null) {
                ltv_aba_name.setRightText(librayQueryEntity.getTitle());
                ltv_aba_publish_name.setRightText(librayQueryEntity.getPublish());
                ltv_aba_auth.setRightText(librayQueryEntity.getAuther());
                // The entity has two publish-date getters that differ only in case. The lowercase
                // one wins, and the other is used only when it is null or empty. For example,
                // empty publishday with a filled publishDay shows publishDay.
                if(TextUtils.isEmpty(librayQueryEntity.getPublishday())){
                    ltv_aba_publish_time.setRightText(librayQueryEntity.getPublishDay());
                }else{
                    ltv_aba_publish_time.setRightText(librayQueryEntity.getPublishday());
                }
                List<MainBookLocalsEntity> mainBookLocals = librayQueryEntity.getMainBookLocals();
                // A null list leaves the RecyclerView without an adapter, while an empty list
                // gives an adapter with zero rows.
                if (mainBookLocals != null) {
                    // The adapter receives the whole entity as well as the location list, so each
                    // row can read book-level fields.
                    BookAppointmentAdapter appointmentAdapter = new BookAppointmentAdapter(this, R.layout.adapter_book_appointment, mainBookLocals, librayQueryEntity);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
                    layoutManager.setSmoothScrollbarEnabled(true);
                    // Auto-measure together with disabled nested scrolling lets the list grow to
                    // fit its rows and scroll with its parent instead of on its own.
                    layoutManager.setAutoMeasureEnabled(true);
                    rv_aba_list.setHasFixedSize(true);
                    rv_aba_list.setNestedScrollingEnabled(false);
                    rv_aba_list.setLayoutManager(layoutManager);
                    rv_aba_list.setAdapter(appointmentAdapter);
                }
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object t, String tag) {

    }

    @Override
    public void onError(String error, String tag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_appointment;
    }
}
