/*
 * Binds LibrayQueryEntity records into rows of title, author, publisher and publication date. A
 * status badge is chosen from the record's approval status string by exact text match and hidden
 * for any status it does not know.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 记录列表的适配器，按审批状态显示标记
 */

public class StructureRecordAdapter extends CommonAdapter<LibrayQueryEntity> {


    public StructureRecordAdapter(Context context, int layoutId, List<LibrayQueryEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity librayQueryEntity, int position) {

        TextView tv_asr_title = (TextView) holder.getView(R.id.tv_asr_title);
        TextView tv_asr_auth = (TextView) holder.getView(R.id.tv_asr_auth);
        TextView tv_asr_pubsh = (TextView) holder.getView(R.id.tv_asr_pubsh);
        TextView tv_asr_pubsh_time = (TextView) holder.getView(R.id.tv_asr_pubsh_time);
        ImageView iv_asr_status = (ImageView) holder.getView(R.id.iv_asr_status);

        tv_asr_title.setText(librayQueryEntity.getTitle());

        tv_asr_auth.setText("作者：" + librayQueryEntity.getAuther());

        tv_asr_pubsh.setText("出版社：" + librayQueryEntity.getPublish());

        // The date comes from getPublishDay(), a different getter from the getPublishday() used in
        // LibrayQueryAdapter.
        tv_asr_pubsh_time.setText("出版时间："  + librayQueryEntity.getPublishDay());

        // 审批完成 gives icon_cned; 待审批 or 审批中 gives icon_submited; 不通过, 审批结束 or 驳回申请人 gives
        // icon_notg. Calling equals on the literal means a null status does not throw and simply
        // reaches the last case.
        String applyStatus = librayQueryEntity.getApplyStatus();
        if ("审批完成".equals(applyStatus)){
            iv_asr_status.setVisibility(View.VISIBLE);
            iv_asr_status.setBackgroundResource(R.mipmap.icon_cned);
        }else if ("待审批".equals(applyStatus) || "审批中".equals(applyStatus)){
            iv_asr_status.setVisibility(View.VISIBLE);
            iv_asr_status.setBackgroundResource(R.mipmap.icon_submited);
        }else if ("不通过".equals(applyStatus) || "审批结束".equals(applyStatus) || "驳回申请人".equals(applyStatus)){
            iv_asr_status.setVisibility(View.VISIBLE);
            iv_asr_status.setBackgroundResource(R.mipmap.icon_notg);
        }else{
            // Any other status, or null, hides the badge. Because every branch sets the
            // visibility, a recycled row never keeps the badge of its previous record.
            iv_asr_status.setVisibility(View.GONE);
        }

    }
}
