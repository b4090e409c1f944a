/*
 * Adapts the parent's OnBack callbacks: showDialog hands the parent an OnBack that forwards cancel
 * and confirm to the registered ConformClickEvent, and setTitle goes through tvTitle.
 */
package lib.goaltall.core.widget;

import android.content.Context;

/**
 * Yes/no question: the confirm dialog answering through a ConformClickEvent.
 */
public class ConformDialog extends ExitDialog {
    private ConformClickEvent event;

    public interface ConformClickEvent {
        void conform();

        void cancle();
    }

    public ConformDialog(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        tvTitle(title);
    }

    public void setConformClickEvent(ConformClickEvent event) {
        this.event = event;
    }

    /**
     * The listener is read when a button is pressed, not when the dialog is shown, so
     * setConformClickEvent may come after showDialog; with none set, a press calls nothing here.
     */
    public void showDialog() {
        showDialog(new OnBack() {
            @Override
            public void onCancle() {
                if (event != null) {
                    event.cancle();
                }
            }

            @Override
            public void onConfirm() {
                if (event != null) {
                    event.conform();
                }
            }
        });
    }
}
