/*
 * Binds TextImageEntity items into tiles that show an image and a title, sizes each tile from the
 * screen width, and sets a click on the tile that opens a screen chosen by the item's position.
 * The isInfo flag given at construction picks which of two position-to-screen tables the click
 * uses. convert is the per-item hook overridden from CommonAdapter, and it does all of the sizing,
 * filling and click setup.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.TextImageEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.CuratorMailboxActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.InfoExpressWebActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.ReferenceActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.ServiceInformationActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.ServiceWebActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.TrialDatabaseActivity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;

/**
 * 信息速递/服务信息的适配器
 */

public class InfoExpressAdapter extends CommonAdapter<TextImageEntity> {
    /**
     * Fixed at construction. True selects the seven-entry click table (positions 0 to 6), and
     * false selects the three-entry one (positions 0 to 2).
     */
    private boolean isInfo;
    /**
     * The order of datas matters because the click targets depend on each item's position, not on
     * its content.
     */
    public InfoExpressAdapter(Context context, int layoutId, List<TextImageEntity> datas, boolean isInfo) {
        super(context, layoutId, datas);
        this.isInfo = isInfo;
    }

    /**
     * Sizes the tile, fills the image and title from the entity, then replaces the tile's click
     * listener. position is final so the anonymous listener can capture the index it was bound
     * with.
     */
    @Override
    protected void convert(ViewHolder holder, TextImageEntity textImageEntity, final int position) throws ParseException {
        ImageView iv_llti_image = (ImageView) holder.getView(R.id.iv_llti_image);
        TextView iv_llti_text = (TextView) holder.getView(R.id.iv_llti_text);
        LinearLayout mLinearLayout = (LinearLayout) holder.getView(R.id.ll_llti_img);
        // The params are edited in place and reapplied. When the tile has no params yet, the
        // sizing is skipped and only the content and the click handling are set.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLinearLayout.getLayoutParams();
        if (layoutParams != null) {
            // Width is half of the screen minus a 30-unit gutter, and height is 3/10 of the same
            // span, using integer division. If getScreenWidth() gives 1080 and dp2px(30) gives 90,
            // width is 990 / 2 = 495 and height is 990 * 3 / 10 = 297.
            layoutParams.width = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) / 2;
            layoutParams.height = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) * 3/10 ;
            // Even positions get the 5-unit gap on the left and odd positions get it on the right,
            // so position 0 sets leftMargin and position 1 sets rightMargin.
            if (position % 2 == 0) {
                layoutParams.leftMargin = LKScreenUtil.dp2px(5);
            } else{
                layoutParams.rightMargin = LKScreenUtil.dp2px(5);
            }
            mLinearLayout.setLayoutParams(layoutParams);
        }

        // getImage() is passed as a drawable resource id, so entities must carry a resource id.
        iv_llti_image.setImageResource(textImageEntity.getImage());
        iv_llti_text.setText(textImageEntity.getTitle());

        if (isInfo) {
            mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions 0 to 4 all open InfoExpressWebActivity and differ only in the
                    // INFO_WEB_TYPE extra. Any position above 6 has no case, so tapping it does
                    // nothing.
                    switch (position) {
                        case 0:
                            Intent mIntent0 = new Intent(mContext, InfoExpressWebActivity.class);
                            mIntent0.putExtra("INFO_WEB_TYPE", 0);
                            mContext.startActivity(mIntent0);

                            break;
                        case 1:
                            Intent mIntent1 = new Intent(mContext, InfoExpressWebActivity.class);
                            mIntent1.putExtra("INFO_WEB_TYPE", 1);
                            mContext.startActivity(mIntent1);
                            break;
                        case 2:
                            Intent mIntent2 = new Intent(mContext, InfoExpressWebActivity.class);
                            // The extra is not the position: positions 2, 3 and 4 send 5, 6 and 7.
                            // Reordering the list therefore changes which web type each tile
                            // requests.
                            mIntent2.putExtra("INFO_WEB_TYPE", 5);
                            mContext.startActivity(mIntent2);
                            break;
                        case 3:
                            Intent mIntent3 = new Intent(mContext, InfoExpressWebActivity.class);
                            mIntent3.putExtra("INFO_WEB_TYPE", 6);
                            mContext.startActivity(mIntent3);
                            break;
                        case 4:
                            Intent mIntent4 = new Intent(mContext, InfoExpressWebActivity.class);
                            mIntent4.putExtra("INFO_WEB_TYPE", 7);
                            mContext.startActivity(mIntent4);
                            break;
                        case 5: //试用数据库
                            // Unlike the web entries, positions 5 and 6 open their own screens and
                            // pass no extra.
                            Intent mIntent5 = new Intent(mContext, TrialDatabaseActivity.class);
                            mContext.startActivity(mIntent5);
                            break;
                        case 6: //参考咨询
                            Intent mIntent6 = new Intent(mContext, ReferenceActivity.class);
                            mContext.startActivity(mIntent6);
                            break;
                    }
                }
            });
        } else {
            mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only positions 0 to 2 react here. Position 1 alone passes INFO_WEB_TYPE,
                    // with the value 1, and later positions do nothing when tapped.
                    switch (position) {
                        case 0:
                            Intent mIntent0 = new Intent(mContext, ServiceInformationActivity.class);
                            mContext.startActivity(mIntent0);
                            break;
                        case 1:
                            Intent mIntent1 = new Intent(mContext, ServiceWebActivity.class);
                            mIntent1.putExtra("INFO_WEB_TYPE", 1);
                            mContext.startActivity(mIntent1);
                            break;
                        case 2:
                            Intent mIntent2 = new Intent(mContext, CuratorMailboxActivity.class);
                            mContext.startActivity(mIntent2);
                            break;
                    }
                }
            });
        }
    }
}
