package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import lib.goaltall.core.R;

/**
 * Message dialog with an optional picture, a cancel and an OK button. OK calls the setI callback
 * with "1", cancel with "0"; the callback closes the dialog when it means to. With a picture the
 * dialog can't be closed by back or an outside touch; otherwise the boolean says whether it can.
 */
public class DialogConfrim extends CustomDialog {
    private final TextView cen, ok;
    private LibBaseCallback call;

    public DialogConfrim(Context context, String msg, Bitmap pic) {
        this(context, msg, pic, false);
    }

    public DialogConfrim(Context context, String msg, boolean cancelable) {
        this(context, msg, null, cancelable);
    }

    private DialogConfrim(Context context, String msg, Bitmap pic, boolean cancelable) {
        super(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_confrim, null);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        ImageView img = view.findViewById(R.id.d_img);
        if (pic != null) {
            img.setImageBitmap(pic);
        } else {
            img.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.d_msg)).setText(msg);
        cen = view.findViewById(R.id.d_cen);
        ok = view.findViewById(R.id.d_ok);
        cen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (call != null) {
                    call.callback("0", null);
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (call != null) {
                    call.callback("1", null);
                }
            }
        });
    }

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    /** 1 shows the cancel and the OK button, 0 hides it. */
    public void setVisibale(int cancel, int okay) {
        cen.setVisibility(cancel == 1 ? View.VISIBLE : View.GONE);
        ok.setVisibility(okay == 1 ? View.VISIBLE : View.GONE);
    }

    public void setOkText(String text) {
        ok.setText(text);
    }

    public void setCenText(String text) {
        cen.setText(text);
    }

    public void buildShow() {
        show();
    }
}
