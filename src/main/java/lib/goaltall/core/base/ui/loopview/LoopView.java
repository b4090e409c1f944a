/*
 * Draws a vertical wheel of items and turns finger drags into a changed selection. Touch events
 * add the drag distance to offset. Each time offset passes half a row, the selection moves one
 * item and offset drops by a row, so onDraw paints up to seven rows around selected, shifted by
 * offset. Release resets offset to zero and reports selected to the listener. getItemText turns
 * each item into its label for both drawing and other lists.
 */
package lib.goaltall.core.base.ui.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wheel of items: the middle row is the selected one. A drag moves the rows; on release the wheel
 * settles on the nearest row and tells the listener its index (a new item list starts at the first
 * row and tells nobody). Items are shown as themselves
 * (strings) or by the attribute set with setAttName (beans, JSON objects, maps). With loop on, the
 * wheel runs round from the last item to the first.
 */
public class LoopView<T> extends View {
    /**
     * Rows the measured height holds; onDraw paints one more above and below, so rows sliding in
     * during a drag are already drawn.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<T> items = new ArrayList<>();
    private String attName = "";
    private int selected;
    /**
     * Pixel shift of the rows from their resting place, positive when the finger has moved down;
     * kept within half a row while the wheel can still move, and zero at rest.
     */
    private float offset;
    private float lastY;
    private boolean loop;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
        linePaint.setColor(Color.parseColor("#EEEEEE"));
    }

    /** The text a wheel or list shows for an item: the item itself, or its attribute attName. */
    public static String getItemText(Object item, String attName) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence || TextUtils.isEmpty(attName)) {
            return item.toString();
        }
        Object value;
        if (item instanceof Map) {
            value = ((Map<?, ?>) item).get(attName);
        } else {
            // Beans go through fastjson: toJSON gives a JSONObject for a bean, and any other
            // result, such as a number or a list, yields "" for the attribute.
            Object json = JSON.toJSON(item);
            value = json instanceof JSONObject ? ((JSONObject) json).get(attName) : null;
        }
        return value == null ? "" : value.toString();
    }

    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selected = 0;
        offset = 0;
        invalidate();
    }

    public List<T> getItems() {
        return items;
    }

    public void setAttName(String attName) {
        this.attName = attName == null ? "" : attName;
        invalidate();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCurrentPosition(int position) {
        // Out-of-range positions are ignored, which covers any position on an empty list, and the
        // listener is not called.
        if (position >= 0 && position < items.size()) {
            selected = position;
            offset = 0;
            invalidate();
        }
    }

    public int getSelectedItem() {
        return selected;
    }

    private float rowHeight() {
        // Row height is 2.4 times the text size, so with 40 px text a row is 96 px and onMeasure
        // asks for 480 px of height.
        return paint.getTextSize() * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, linePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, linePaint);
        int size = items.size();
        // i runs from -3 to 3: the selected row at i == 0 sits on the centre band between the two
        // lines, with three neighbours on each side.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (loop && size > 0) {
                // Wraps the index into range, negatives included: with 5 items, selected 0 and i
                // -2 give (-2 % 5 + 5) % 5 = 3.
                index = ((index % size) + size) % size;
            }
            if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * row + offset;
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#AEAEAE"));
            // Subtracting half of descent plus ascent centres the text on y, rather than setting
            // its baseline there.
            canvas.drawText(getItemText(items.get(index), attName), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items nothing moves or is reported, and step, which divides by the size, is
        // never reached.
        if (items.isEmpty()) {
            return true;
        }
        float row = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Example: with 100 px rows, a 130 px drag down leaves offset 130, so one pass
                // moves selected up one item and leaves 30 px. Without loop the guard stops at the
                // first item, and offset may grow past half a row there.
                while (offset > row / 2 && (loop || selected > 0)) {
                    offset -= row;
                    selected = step(-1);
                }
                while (offset < -row / 2 && (loop || selected < items.size() - 1)) {
                    offset += row;
                    selected = step(1);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zeroing offset snaps to the row selected now, which is the nearest one because
                // moves keep offset within half a row. The listener hears the index even if it did
                // not change.
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selected);
                }
                break;
        }
        return true;
    }

    private int step(int by) {
        int size = items.size();
        // The double modulo wraps both ways: with 5 items, step(1) from 4 gives 0 and step(-1)
        // from 0 gives 4. Without loop the while guards keep the result in range, so it equals
        // selected + by.
        return ((selected + by) % size + size) % size;
    }
}
