/*
 * Builds a number pad as a vertical layout: a close bar on top and a three-column grid of twelve
 * keys below, fed from datas through KeyboardAdapter. Callers attach their key listener with
 * setOnKeyBoardClickListener and read labels back by position from getDatas.
 */
package lib.goaltall.core.base.ui.pay.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Number pad under a bar (llBack) whose "×" hides the pad; show brings it back.
 */
public class KeyboardView extends LinearLayout {
    public LinearLayout llBack;
    /**
     * With three columns the entries make four rows: 1-3, 4-6, 7-9, then a blank key, 0 and
     * position 11, which the adapter labels as delete.
     */
    private final List<String> datas = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""));
    private final KeyboardAdapter adapter;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        llBack = new LinearLayout(context);
        llBack.setGravity(Gravity.RIGHT);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(22);
        close.setPadding(30, 6, 30, 6);
        llBack.addView(close);
        // Default close action; a host may set its own listener on llBack, which replaces this
        // one.
        llBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        addView(llBack);
        RecyclerView keys = new RecyclerView(context);
        keys.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new KeyboardAdapter(context, datas);
        keys.setAdapter(adapter);
        addView(keys);
    }

    public void setOnKeyBoardClickListener(KeyboardAdapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    /**
     * The live list the adapter shows, so a position from a key tap indexes straight into it.
     */
    public List<String> getDatas() {
        return datas;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
