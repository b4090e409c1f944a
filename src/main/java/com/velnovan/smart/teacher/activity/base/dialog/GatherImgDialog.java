/*
 * Shows a full-width dialog with a title, an image loaded from a URL, a pair of text buttons and a
 * close icon. Callers set the title, the image, the two button listeners and the visibility of
 * llMult through the setters after the views are bound. Tapping the close icon notifies the
 * optional onBack listener with onCancle and then closes the dialog.
 */
package com.velnovan.smart.teacher.activity.base.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.dialog.BaseDialog;

import lib.goaltall.core.widget.PSTextView;

/**
 * 单张大图提示信息
 */
public class GatherImgDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_cancle)
    PSTextView tvCancle;
    @BindView(R.id.tv_confirm)
    PSTextView tvConfirm;
    @BindView(R.id.ll_mult)
    LinearLayout llMult;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Kept for Glide, which ties the image request to this context.
     */
    private Context context;

    public GatherImgDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void init() {
        super.init();
        // The layout must be passed to initView before requestMatch widens the window.
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_gather_img, null));
        requestMatch();
    }


    /**
     * 使屏幕完全显示
     */
    private void requestMatch() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    /**
     * 标题
     *
     * @param strTitle
     */
    public void setTvTitle(String strTitle) {
        tvTitle.setText(strTitle);
    }

    /**
     * 设置图片路径
     *
     * @param url
     */
    public void setImg(String url) {
        // Glide loads the image asynchronously; when loading fails the default user face drawable
        // is shown instead.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().error(R.drawable.default_userface))
                .into(ivIcon);
    }

    /**
     * 设置取消的点击
     *
     * @param listener
     */
    public void setCancleClick(View.OnClickListener listener) {
        tvCancle.setOnClickListener(listener);
        dismiss();
    }

    /**
     * 设置确认的点击
     *
     * @param listener
     */
    public void setConfirmClick(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
        dismiss();
    }

    /**
     * 设置按钮的显示隐藏
     *
     * @param visible
     */
    public void setBtVisibil(int visible) {
        // visible takes a View constant such as VISIBLE, INVISIBLE or GONE.
        llMult.setVisibility(visible);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // onBack comes from BaseDialog and may be unset.
        if (onBack != null) {
            onBack.onCancle();
        }
        dismiss();
    }
}
