/*
 * A labelled text-input row: the two-argument constructor reads XML attributes into fields, and
 * initView inflates the row layout and applies them to a label, an EditText, a required marker, a
 * bottom line and a clickable overlay. The public setters change the same child views later, so
 * each of them depends on initView having already located those views. The overlay starts an
 * activity only after setOnclick has stored a target class, a context and an id.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.goaltall.core.R;

public class LableEditText extends RelativeLayout {
    TextView labelText, lRequired;
    public EditText leditText;
    View view_birthday, line;
    /**
     * Defaults used when no attribute overrides them; the attribute constructor replaces them
     * before initView reads them.
     */
    boolean isEnable = true, showLine = true, required = false, isRight = false, isclick = false;
    /**
     * Attribute reads can leave these null, which is why initView checks them with
     * TextUtils.isEmpty rather than comparing against "".
     */
    String textColor = "", inputType = "", text = "";//设置文字颜色
    boolean isBold = false;
    Context context;
    /**
     * id, cla and context stay unset until setOnclick fills them together; the overlay click
     * listener reads all three.
     */
    String id;
    Class cla;

    private String lable_text, hint_text;


    public LableEditText(Context context) {
        super(context);
        initView();
    }

    public LableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled in finally, so it is released even if one of the reads
        // throws.
        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(attrs, R.styleable.LableEditText);
            lable_text = a.getString(R.styleable.LableEditText_lableName);
            isEnable = a.getBoolean(R.styleable.LableEditText_lableEnable, true);
            hint_text = a.getString(R.styleable.LableEditText_lableHint);
            showLine = a.getBoolean(R.styleable.LableEditText_lableShowLine, true);
            required = a.getBoolean(R.styleable.LableEditText_lableRequired, false);
            isRight = a.getBoolean(R.styleable.LableEditText_lableOnRight, false);
            textColor = a.getString(R.styleable.LableEditText_lableTextColor);
            isBold = a.getBoolean(R.styleable.LableEditText_lableBold, false);
            inputType = a.getString(R.styleable.LableEditText_lableInputType);
            text = a.getString(R.styleable.LableEditText_lableText);
        } finally {

            if (a != null) {
                a.recycle();
            }
        }

        // initView runs after the attributes are read because it applies those fields to the views
        // it inflates.
        initView();

    }

    public LableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LableEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children directly to this
        // RelativeLayout, so the findViewById calls below search that subtree.
        View v = View.inflate(getContext(), com.velnovan.smart.teacher.activity.R.layout.lable_edittext, this);


        labelText = v.findViewById(com.velnovan.smart.teacher.activity.R.id.l_text);
        leditText = v.findViewById(com.velnovan.smart.teacher.activity.R.id.l_editText);
        line = v.findViewById(com.velnovan.smart.teacher.activity.R.id.l_line);
        lRequired = v.findViewById(com.velnovan.smart.teacher.activity.R.id.l_required);
        view_birthday = v.findViewById(com.velnovan.smart.teacher.activity.R.id.view_birthday);

        if (!TextUtils.isEmpty(lable_text)) labelText.setText(lable_text);

        leditText.setEnabled(isEnable);

        if (!TextUtils.isEmpty(text)) {
            leditText.setText(text);
        }
        setRequired(required);
        if (isEnable) {
            // Builds a default hint from the label, for example label "Name" gives "请输入Name"; with
            // a null label the hint is just "请输入".
            if (TextUtils.isEmpty(hint_text)) hint_text = "请输入" + (lable_text == null ? "" : lable_text);
            leditText.setHint(hint_text);
        } else {
            // A disabled field shows the fixed placeholder "暂无" instead of any hint.
            leditText.setHint("暂无");
        }
        ;

        // INVISIBLE hides the line but keeps its space in the layout.
        if (showLine == false) line.setVisibility(View.INVISIBLE);
        setRequired(required);
        if (isRight) {
            leditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        if (!TextUtils.isEmpty(textColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it cannot parse.
            leditText.setTextColor(Color.parseColor(textColor));
        }

        setIsBold(isBold);
        setInputType(inputType);


        // The overlay does nothing until setOnclick sets isclick; that same call also stores the
        // context, so the Intent is never built before a context is present.
        view_birthday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isclick) {
                    Intent intent = new Intent(context, cla);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                }
            }
        });
    }

    public void setEditType(int type) {
        leditText.setInputType(type);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the marker's width is kept whether it is shown or not.
     */
    public void setRequired(boolean required) {
        this.required = required;
        if (!this.required) {
            lRequired.setVisibility(View.INVISIBLE);
        } else {
            lRequired.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Stores the target activity and the "id" extra for the overlay click, then makes the overlay
     * visible so it can receive touches.
     */
    public void setOnclick(boolean isclick, Context context, Class cla, String id) {
        this.isclick = isclick;
        this.context = context;
        this.cla = cla;
        this.id = id;
        view_birthday.setVisibility(VISIBLE);//设置点击效果
    }

    /**
     * Only turns fake bold on, for both the label and the input; passing false leaves the current
     * paint state as it is.
     */
    public void setIsBold(boolean isBold) {
        if (isBold == true) {
            TextPaint paint = labelText.getPaint();
            paint.setFakeBoldText(true);
            TextPaint paint2 = leditText.getPaint();
            paint2.setFakeBoldText(true);
        }
    }

    public String getLable_text() {
        return lable_text;
    }

    public String getText() {
        return leditText.getText().toString();
    }

    /**
     * Null or empty text is ignored, so this method cannot clear the field.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            leditText.setText(text);
        }
    }

    /**
     * Null or empty input is stored as "", so getLable_text returns "" rather than null after this
     * call.
     */
    public void setLable_text(String lable_text) {
        if (!TextUtils.isEmpty(lable_text)) {
            this.lable_text = lable_text;
            labelText.setText(lable_text);
        } else {
            this.lable_text = "";
            labelText.setText("");
        }

    }

    public void setTextGravity(int gravity) {
        leditText.setGravity(gravity);
    }

    /**
     * Shows HTML-formatted text in the required-marker view and hides the input with GONE, so the
     * row becomes read-only text.
     */
    public void setlRequiredText(String text) {
        lRequired.setText(Html.fromHtml(text));
        lRequired.setTextColor(getResources().getColor(com.velnovan.smart.teacher.activity.R.color.bg_black));
        leditText.setVisibility(GONE);
    }

    public String getHint_text() {
        return hint_text;
    }

    /**
     * Sets the hint exactly as given, with none of the "请输入" default that initView builds.
     */
    public void setHint_text(String hint_text) {
        this.hint_text = hint_text;
        leditText.setHint(hint_text);
    }


    public boolean isEnable() {
        return isEnable;
    }

    /**
     * 设置输入框是否可编辑状态
     *
     * @param enable
     */
    public void setEnable(boolean enable) {
        // Turning focusability off along with enabled prevents the field from taking focus or
        // raising the keyboard.
        this.isEnable = enable;
        leditText.setEnabled(isEnable);
        leditText.setFocusable(isEnable);//设置输入框是否能获取焦点
        leditText.setFocusableInTouchMode(isEnable);
    }

    /**
     * Only records the flag; the right gravity is applied in initView, and setTextGravity changes
     * it directly.
     */
    public void setGravyRight(boolean isRight) {
        this.isRight = isRight;
    }

    /**
     * 动态设置编辑框的文本颜色
     *
     * @param textColor
     */
    public void setTextColor(String textColor) {
        // An empty string is skipped, and any other value goes straight to Color.parseColor.
        if (!"".equals(textColor)) {
            this.textColor = textColor;
            leditText.setTextColor(Color.parseColor(textColor));
        }
    }

    /**
     * 显示或隐藏底部线条
     *
     * @param showLine
     */
    public void showLine(boolean showLine) {

        // Hides the line with GONE, which removes its space, unlike the INVISIBLE used in
        // initView; passing true changes nothing.
        if (!showLine) {
            line.setVisibility(GONE);
        }
    }

    /**
     * 设置输入框的输入类型
     *
     * @param inputType
     */
    public void setInputType(String inputType) {
        // Maps attribute strings to input types: "numberDecimal" and "numberDecimal|number" give
        // the same decimal-number type, and any other string leaves the current type unchanged.
        if (!TextUtils.isEmpty(inputType)) {
            if ("number".equals(inputType)) {//设置为数字类型
                leditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if ("numberDecimal".equals(inputType)) {//设置金额类型
                leditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            } else if ("phone".equals(inputType)) {//设置手机号类型
                leditText.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if ("numberDecimal|number".equals(inputType)) {//设置金额类型
                leditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    /**
     * 设置标签文本和编辑输入框之间的间距
     *
     */
    public void setLabelStyle() {
        if (labelText != null) {
            // The cast requires the label's parent in the inflated layout to be a LinearLayout;
            // any other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelText.getLayoutParams();
            layoutParams.setMarginStart(dp2px(getContext(), 10));
            labelText.setLayoutParams(layoutParams);
        }
    }

    /**
     * 把dp转换px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {
        // Scales by screen density and truncates, for example 10dp at density 2.0 gives 20px and
        // at density 1.5 gives 15px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.getResources().getDisplayMetrics());
    }
}
