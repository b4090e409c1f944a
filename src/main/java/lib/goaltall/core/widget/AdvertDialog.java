/*
 * Reuses the confirm dialog's wiring with another layout: init swaps in the advert layout and
 * keeps its image view, and setImg later loads a picture into it through Glide.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The home screen's advert: a picture with "立即查看" (onConfirm) and a close button.
 */
public class AdvertDialog extends ExitDialog {
    private ImageView img;

    public AdvertDialog(Context context) {
        super(context);
    }

    /**
     * Overrides the parent's init so initView binds the shared buttons inside the advert layout;
     * img stays null until this has run.
     */
    @Override
    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(com.velnovan.smart.teacher.activity.R.layout.dialog_advert, null);
        img = view.findViewById(com.velnovan.smart.teacher.activity.R.id.iv_advert);
        initView(view);
    }

    public void setImg(String url) {
        Glide.with(getContext()).load(url).into(img);
    }
}
