/*
 * Shows a meeting notice that arrives in the launching Intent as a serialized NoticeReceve under
 * the key "item". createPresenter creates a NoticeReceveImpl model, keeps it in a field and wraps
 * it in the presenter. init binds the views and fills five label rows and the attachment picker
 * from the item. It then sets the notice id and flag 2 on that same model and calls the
 * presenter's fetch. The loading and response callbacks in this class have empty bodies.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.common_moudle.model.oa.notice.NoticeReceveImpl;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

//会议
public class HyDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * Each field is filled by HyDetailsActivity_ViewBinding, which looks up the id given in its
     * annotation.
     */
    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cev_adtr_swd_name;
    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;
    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;
    @BindView(R.id.cev_adtr_swd_specialty)
    LabeTextView cev_adtr_swd_specialty;
    @BindView(R.id.cev_adtr_swd_class)
    LabeTextView cev_adtr_swd_class;
    /**
     * The field name does not match its id. The binding looks it up as R.id.img_pick.
     */
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick_hy;
    /**
     * Shared by createPresenter and init. init dereferences it, so createPresenter must have set
     * it first.
     */
    NoticeReceveImpl noticeReceveImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Stored so that init can configure the same model instance that the presenter wraps.
        noticeReceveImpl = new NoticeReceveImpl();
        return new ILibPresenter(noticeReceveImpl);
    }

    @Override
    protected void setLayout() {
        // This layout must contain every id bound above, or binding throws for the first missing
        // one.
        setContentView(R.layout.hy_details_main);
    }

    @Override
    protected void init() {
        // Binding finds the views through the decor view. The layout must already be set, and no
        // field may be used before this call.
        ButterKnife.bind(this);
        initHead("会议通知详情", 1, 0);
        // If the extra is missing, item is null, and nothing is filled or fetched.
        NoticeReceve item = (NoticeReceve) getIntent().getSerializableExtra("item");
        if (item != null) {
            cev_adtr_swd_name.setRightText(item.getReceptionTitle());
            cev_adtr_swd_student_id.setRightText(item.getMeetingName());
            cev_adtr_swd_school_name.setRightText(item.getMeetingConveneTime());
            cev_adtr_swd_specialty.setRightText(item.getKeyParticipantsName());
            cev_adtr_swd_class.setRightText(item.getReceptionContent());
            // A null or empty attachment string skips setIds, so the picker keeps its initial
            // state.
            if (!TextUtils.isEmpty(item.getAccessory())) {
                img_pick_hy.setIds(item.getAccessory());
            }
            // The id and flag 2 are set before fetch so that the request is made for this notice.
            noticeReceveImpl.setNoticeId(item.getId());
            noticeReceveImpl.setFlg(2);
            iLibPresenter.fetch();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void hideLoading(String message, String type, List<?> list) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {

    }
}
