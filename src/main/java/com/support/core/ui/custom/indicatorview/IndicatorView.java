/*
 * Lays out one equally wide TextView per title and draws the underline itself in dispatchDraw. The
 * fields current and offset are shared between the pager listener and drawing. Scrolling updates
 * them continuously, while select fixes current, resets offset and recolours the titles.
 * setIndicatorTextArray and setViewPager may be called in either order, since each one ends by
 * calling select.
 */
package com.support.core.ui.custom.indicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The tab strip over a pager: one title per page (setIndicatorTextArray), the current page's title
 * coloured and underlined. Tapping a title turns the pager to its page; turning the pager moves the
 * mark.
 */
public class IndicatorView extends LinearLayout {

    private static final int SELECTED = Color.parseColor("#29B1FF");
    private static final int NORMAL = Color.parseColor("#333333");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // The underline uses the same colour as the selected title.
        paint.setColor(SELECTED);
    }

    public void setIndicatorTextArray(List<String> titles) {
        // Old titles are removed so a repeated call replaces them instead of adding more.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap recolours at once; the pager's onPageSelected then calls select again
                    // with the same index.
                    select(index);
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            // Width 0 with weight 1 gives every title an equal share of the strip.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the current index while it is still valid and otherwise clamps it to the last
        // title; an empty list gives 0.
        select(Math.min(current, Math.max(titles.size() - 1, 0)));
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page of the pair on screen and positionOffset the fraction
                // towards the next page, so halfway from page 1 to page 2 places the mark 1.5 tabs
                // in.
                current = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the page the pager already shows.
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        current = index;
        offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? SELECTED : NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no titles nothing is drawn, which also avoids dividing by a zero count.
        if (getChildCount() == 0) {
            return;
        }
        // Example: a width of 900 with 3 tabs gives tab = 300 and line = 100. With current = 1 and
        // offset = 0, left = 300 + 100 = 400, so the mark spans 400–500 and is 2 dp tall at the
        // bottom edge.
        float tab = getWidth() / (float) getChildCount();
        float line = tab / 3;
        float left = tab * (current + offset) + (tab - line) / 2;
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - h, left + line, getHeight(), paint);
    }
}
