package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.goaltall.core.R;

/**
 * Form row with a label, a required marker, a value text and a bottom line (layout
 * lable_datepicker). The value is shown, not typed; the pickers build on this row. Attributes come
 * from the LableDatePicker styleable by index: 0 bold, 1 enabled, 3 hint, 7 label, 8 value on the
 * right, 10 required, 11 bottom line.
 */
public class LableTextView extends LinearLayout {
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");

    protected TextView labelText;
    protected TextView lRequired;
    public TextView ltextView;
    protected ImageView rightImage;
    protected View line;

    protected String lable_text, hint_text;
    protected boolean isEnable = true, required = false, showLine = true, isRight = true, isBold = false;

    public LableTextView(Context context) {
        super(context);
        initView();
    }

    public LableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LableDatePicker);
        try {
            isBold = a.getBoolean(R.styleable.LableDatePicker_lableBold, false);
            isEnable = a.getBoolean(R.styleable.LableDatePicker_lableEnable, true);
            hint_text = a.getString(R.styleable.LableDatePicker_lableHint);
            lable_text = a.getString(R.styleable.LableDatePicker_lableName);
            isRight = a.getBoolean(R.styleable.LableDatePicker_lableOnRight, true);
            required = a.getBoolean(R.styleable.LableDatePicker_lableRequired, false);
            showLine = a.getBoolean(R.styleable.LableDatePicker_lableShowLine, true);
        } finally {
            a.recycle();
        }
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        View v = View.inflate(getContext(), R.layout.lable_datepicker, this);
        labelText = v.findViewById(R.id.l_text);
        lRequired = v.findViewById(R.id.l_required);
        ltextView = v.findViewById(R.id.l_val);
        rightImage = v.findViewById(R.id.l_right);
        line = v.findViewById(R.id.l_line);

        if (!TextUtils.isEmpty(lable_text)) {
            labelText.setText(lable_text);
        }
        if (TextUtils.isEmpty(hint_text) && isPicker()) {
            hint_text = isEnable ? "请选择" + (lable_text == null ? "" : lable_text) : "暂无";
        }
        ltextView.setHint(hint_text);
        setRequired(required);
        setShowLine(showLine);
        if (!isRight) {
            setGravityLeft();
        }
        if (isBold) {
            labelText.getPaint().setFakeBoldText(true);
        }
        rightImage.setVisibility(isPicker() && isEnable ? VISIBLE : GONE);
    }

    /**
     * A picker row gets an arrow and the hint "请选择" + label ("暂无" when disabled); a display
     * row has neither until set.
     */
    protected boolean isPicker() {
        return false;
    }

    public void setText(String text) {
        ltextView.setText(text == null ? "" : text);
    }

    /** The value only, never the hint: "" while nothing is set. */
    public String getText() {
        return ltextView.getText().toString().trim();
    }

    public void setLable(String text) {
        setLable_text(text);
    }

    public void setLable_text(String text) {
        lable_text = text == null ? "" : text;
        labelText.setText(lable_text);
    }

    public void setHint_text(String text) {
        hint_text = text;
        ltextView.setHint(text);
    }

    public void setRequired(boolean required) {
        this.required = required;
        lRequired.setVisibility(required ? VISIBLE : INVISIBLE);
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        line.setVisibility(showLine ? VISIBLE : GONE);
    }

    /** A colour resource for the value; 0 brings back the default colour. */
    public void setEditTextColor(int colorRes) {
        ltextView.setTextColor(colorRes == 0 ? DEFAULT_TEXT_COLOR : getResources().getColor(colorRes));
    }

    public void setLabelStyle() {
        setLabelStyle(10);
    }

    /** Space in dp before the label. */
    public void setLabelStyle(int marginDp) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) labelText.getLayoutParams();
        params.setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                getResources().getDisplayMetrics()));
        labelText.setLayoutParams(params);
    }

    public void setRightImageVieisble() {
        rightImage.setVisibility(VISIBLE);
    }

    public void setGravityLeft() {
        ltextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }
}
