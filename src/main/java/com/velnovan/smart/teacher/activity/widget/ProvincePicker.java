/*
 * A labelled form row that lets the user pick from a wheel of options loaded from the
 * province.json asset, and reports the chosen ProvierCityArea to a LibBaseCallback supplied by the
 * caller. Each constructor inflates the lable_datepicker layout through initView, which builds
 * both dialogs and loads the wheel data via setProvice, getData and getJson. A tap on the inner
 * item layout opens the wheel picker. Its selection comes back through callback, which passes it
 * to the listener set with setI and then dismisses the picker. The isEnable flag gates both tap
 * handlers, and the setters restyle views that are already inflated, so they must run after
 * construction.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.ProvierCityArea;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.Tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.helper.DialogListItem;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class ProvincePicker extends RelativeLayout implements LibBaseCallback<ProvierCityArea> {
    TextView labelText;// 标签
    TextView textVal;// 值
    TextView lRequired;// 是否必填
    private LinearLayout layTitle;
    private View line;

    boolean showLine=true;
    boolean required=false;
    public boolean isEnable=true;

    public DialogListItem dialog;
    private Context mContext;


    private String lable_text;
    private String hint_text;

    private DialogWheelPicker dialogWheelPicker;
    /**
     * Holds the parsed wheel entries. Each getData call replaces it, and it is checked before the
     * wheel picker is shown, so an empty list keeps the picker closed.
     */
    private List<ProvierCityArea> options1Items=new ArrayList<>();

    /**
     * Registers the listener that receives the picked entry; until it is set, callback neither
     * passes on the choice nor dismisses the picker.
     */
    public void setI(LibBaseCallback callback) {
        this.call =  callback;
    }

    public LibBaseCallback call;

    public ProvincePicker(Context context) {
        super(context);
        this.mContext=context;
        initView();

    }

    /**
     * Only this constructor reads the LableDatePicker styled attributes; the others keep the field
     * defaults (line shown, not required, enabled).
     */
    public ProvincePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs,
                    R.styleable.LableDatePicker);
            showLine = a.getBoolean(R.styleable.LableDatePicker_lableShowLine,true);
            required = a.getBoolean(R.styleable.LableDatePicker_lableRequired,false);
            isEnable=a.getBoolean(R.styleable.LableDatePicker_lableEnable, true);

        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            if (a != null) {
                a.recycle();
            }
        }
        initView();

    }

    public ProvincePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initView();

    }

    public ProvincePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext=context;
        initView();


    }

    private void initView() {

        View view = View.inflate(getContext(), com.velnovan.smart.teacher.activity.R.layout.lable_datepicker, this);
        RelativeLayout layout =view.findViewById(com.velnovan.smart.teacher.activity.R.id.item_layout);
        labelText = view.findViewById(com.velnovan.smart.teacher.activity.R.id.l_text);
        layTitle = view.findViewById(com.velnovan.smart.teacher.activity.R.id.lay_title);
        lRequired = view.findViewById(com.velnovan.smart.teacher.activity.R.id.l_required);
        textVal = view.findViewById(com.velnovan.smart.teacher.activity.R.id.l_val);
        line =  view.findViewById(com.velnovan.smart.teacher.activity.R.id.l_line);

        // Both fields are still unset when a constructor reaches this point, so the label and its
        // derived hint are applied later by setLable_text.
        if (!TextUtils.isEmpty(lable_text)){
            labelText.setText(lable_text);
        }
        if (TextUtils.isEmpty(hint_text)&&!Tools.isEmpty(lable_text)){
            hint_text="请选择"+lable_text;
        }
        textVal.setHint(hint_text);

        setRequired(required);

        dialog=new DialogListItem<>(getContext());

        setProvice();

        // Taps on the row outside item_layout open the list dialog; taps inside item_layout are
        // consumed by its own listener below and open the wheel instead.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnable) {
                    return;
                }
                dialog.show();
            }
        });
        if (!showLine) {
            line.setVisibility(GONE);
        }


        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled rows ignore taps, with no options there is nothing to pick, and the
                // picker exists only if setProvice got data.
                if (isEnable&&options1Items.size() > 0&&dialogWheelPicker!=null) {
                    dialogWheelPicker.show();
                }
            }
        });
    }

    /**
     * Creates the wheel picker once and reuses it on later calls, registers this view as its
     * callback and passes it the options with the key "text". getData runs twice here, so the
     * asset is read and parsed twice.
     */
    public void setProvice(){
        if(getData()!=null){
            if(dialogWheelPicker==null){
                dialogWheelPicker =new DialogWheelPicker(mContext);
            }
            dialogWheelPicker.setT(this);
            dialogWheelPicker.setData(getData(),"text");
        }
    }
    /**
     * Reads province.json, parses it as a JSON array and uses only its first element. That
     * element's options array is serialized back to a string and re-parsed as a list of
     * ProvierCityArea, so [{"options":[{…},{…}]},{…}] yields a two-item list and the second
     * top-level element is ignored. If parsing yields null or an empty array, the previous
     * options1Items is returned unchanged.
     */
    public List<ProvierCityArea> getData() {
        String str = getJson("province.json");
        JSONArray jsonArr = JSONObject.parseArray(str);//得到所有对象的json数组
        if (jsonArr != null && jsonArr.size() > 0) {
            for (int i = 0; i < jsonArr.size(); i++) {
                JSONObject str1 = jsonArr.getJSONObject(i);
                if(i==0){//只指定读取第一个
                    options1Items = JSONObject.parseArray(JSONObject.toJSONString(str1.getJSONArray("options")), ProvierCityArea.class);
                }

            }
        }
        return options1Items;
    }

    /**
     * Concatenates the asset's lines without their line breaks. A missing or unreadable asset is
     * only logged, and the text read so far, possibly the empty string, is returned.
     */
    public String getJson(String fileName) {

        StringBuilder sb = new StringBuilder();
        AssetManager am = mContext.getAssets();
        // try-with-resources closes the reader, and with it the asset stream, on success and on
        // failure.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    am.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }
    public void setRequired(boolean required) {
        this.required = required;
        if (!this.required) {
            lRequired.setVisibility(GONE);
        } else {
            lRequired.setVisibility(VISIBLE);
        }
    }

    /**
     * Besides the size, this forces the label colour to color_333333 and puts a 25dp start margin
     * on the value. The cast requires the value view's parent to be a RelativeLayout, or it throws
     * ClassCastException.
     */
    public void setLabelTextSize(float textSize) {
        if (labelText != null) {
            labelText.setTextSize(textSize);
            labelText.setTextColor(getContext().getResources().getColor(com.velnovan.smart.teacher.activity.R.color.color_333333));
        }
        if (textVal != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textVal.getLayoutParams();
            layoutParams.setMarginStart(dp2px(getContext(), 25));
            textVal.setLayoutParams(layoutParams);
            textVal.setTextSize(textSize);
        }
    }

    public void setLabelStyle() {
        if (labelText != null) {
            // The cast requires the label's parent in the inflated layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelText.getLayoutParams();
            layoutParams.setMarginStart(dp2px(getContext(), 10));
            labelText.setLayoutParams(layoutParams);
        }
    }

    public void setLabelTextColor(int color) {
        if (labelText != null) {
            labelText.setTextColor(color);
        }
    }
    /**
     * Converts dp to pixels using the display density and truncates the fraction: 25dp at density
     * 2.0 gives 50px, and 10dp at 1.5 gives 15px.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public void setText(String text) {
        textVal.setText(text);
    }

    public String getText() {
        return textVal.getText().toString();
    }

    public void setTextGravity(int gravity) {
        textVal.setGravity(gravity);
    }

    public void setLable_text(String lable_text) {
        this.lable_text = lable_text;
        labelText.setText(lable_text);
        // The hint is derived only while hint_text is empty, so after setLable_text("A") a later
        // setLable_text("B") changes the label but keeps the hint built from "A".
        if (TextUtils.isEmpty(hint_text)){
            hint_text="请选择"+lable_text;
            textVal.setHint(hint_text);
        }
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        if (showLine){
            line.setVisibility(VISIBLE);
        }else {
            line.setVisibility(GONE);
        }
    }

    public String getLable_text() {
        return lable_text;
    }
    /**
     * Only gates the two tap handlers; the row's appearance stays the same.
     */
    public  void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
    /**
     * Receives the wheel picker's selection because setProvice registered this view on it. The
     * choice is passed on, and the picker dismissed, only when both the picker and a listener from
     * setI exist.
     */
    @Override
    public void callback(String title, ProvierCityArea data) {
        if(null!=dialogWheelPicker&&null!=call){
            call.callback(title,data);
            dialogWheelPicker.dismiss();
        }
    }
}
