package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.support.core.base.common.LibBaseCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;

/**
 * Form row whose value is a date and time picked on wheels, shown in the row's pattern (attribute
 * lablePattern, index 9 of the LableDatePicker styleable; "yyyy-MM-dd HH:mm" by default). A pick
 * sets the text and then calls the setI callback with tag "1" and the text. setText brings a value
 * the server sends (say with seconds) to the pattern, so getText is always in it; setTextMsg shows
 * a text as it is.
 */
public class LableDatePicker extends LableTextView {
    private static final String[] READ_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    private String pattern = "yyyy-MM-dd HH:mm";
    private CustomDatePicker picker;
    private LibBaseCallback call;

    public LableDatePicker(Context context) {
        super(context);
        init();
    }

    public LableDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LableDatePicker);
        if (!TextUtils.isEmpty(a.getString(R.styleable.LableDatePicker_lablePattern))) {
            pattern = a.getString(R.styleable.LableDatePicker_lablePattern);
        }
        a.recycle();
        init();
    }

    private void init() {
        picker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                setText(time);
                if (call != null) {
                    call.callback("1", getText());
                }
            }
        }, "1900-01-01 00:00", "2100-12-31 23:59");
        picker.setIsLoop(false);
        picker.showSpecificTime(pattern.contains("HH"));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnable) {
                    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                    picker.show(TextUtils.isEmpty(getText()) ? now : normalized(getText(), "yyyy-MM-dd HH:mm"));
                }
            }
        });
    }

    @Override
    protected boolean isPicker() {
        return true;
    }

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    /** The value in the row's pattern; a text that is no date stays as it is. */
    @Override
    public void setText(String text) {
        super.setText(TextUtils.isEmpty(text) ? "" : normalized(text, pattern));
    }

    private static String normalized(String text, String to) {
        for (String from : READ_PATTERNS) {
            try {
                SimpleDateFormat read = new SimpleDateFormat(from, Locale.CHINA);
                read.setLenient(false);
                return new SimpleDateFormat(to, Locale.CHINA).format(read.parse(text.trim()));
            } catch (ParseException e) {
                // next pattern
            }
        }
        return text;
    }

    public void setTextMsg(String text) {
        super.setText(text);
    }

    /** Sets the value to now. */
    public void setCurrentEndTime() {
        super.setText(new SimpleDateFormat(pattern, Locale.CHINA).format(new Date()));
    }

    /** false makes the row read-only: no picker, no arrow. */
    public void setEnableds(boolean enabled) {
        isEnable = enabled;
        rightImage.setVisibility(enabled ? VISIBLE : GONE);
    }
}
