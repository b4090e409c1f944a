// Stand-in for SmartTable (com.bin.david.form): draws a list of beans as a table. Columns are the
// bean's @SmartColumn fields in id order under a row of their names; a totals row follows when
// the bean's @SmartTable says count. The table scrolls by dragging (fixed columns stay at the
// left) and, when allowed, zooms by pinching.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.style.FontStyle;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final GestureDetector scroller;
    private final ScaleGestureDetector scaler;
    private String title;
    private final List<String[]> rows = new ArrayList<>();
    private boolean countRow;
    private boolean[] fixed = new boolean[0];
    private float[] widths = new float[0];
    private float rowHeight;
    private float zoom = 1f;
    private float minZoom = 1f;
    private float maxZoom = 1f;
    private boolean zoomEnabled;
    private float offsetX;
    private float offsetY;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text and grid colours are fixed in this stub; the library takes them from the font and
        // line styles set on its TableConfig.
        textPaint.setColor(0xff333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xffdddddd);
        scroller = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX += distanceX / zoom;
                offsetY += distanceY / zoom;
                invalidate();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(minZoom, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    /** Whether pinching zooms, and between which scales. */
    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoomEnabled = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    /** Shows the beans, one row each; the columns come from the class of the first. */
    public void setData(List<T> data) {
        rows.clear();
        title = null;
        countRow = false;
        List<Field> columns = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            Class<?> type = data.get(0).getClass();
            com.bin.david.form.annotation.SmartTable table = type.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
            if (table != null) {
                title = table.name();
                countRow = table.count();
            }
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getAnnotation(SmartColumn.class) != null) {
                        field.setAccessible(true);
                        columns.add(field);
                    }
                }
            }
            Collections.sort(columns, new Comparator<Field>() {
                @Override
                public int compare(Field a, Field b) {
                    return a.getAnnotation(SmartColumn.class).id() - b.getAnnotation(SmartColumn.class).id();
                }
            });
        }
        int sequence = config.showYSequence ? 1 : 0;
        int count = sequence + columns.size();
        fixed = new boolean[count];
        String[] header = new String[count];
        BigDecimal[] sums = new BigDecimal[count];
        for (int i = 0; i < columns.size(); i++) {
            SmartColumn column = columns.get(i).getAnnotation(SmartColumn.class);
            header[sequence + i] = column.name();
            fixed[sequence + i] = column.fixed();
        }
        if (sequence == 1) {
            header[0] = "";
            // The row-number column is always pinned at the left here, whereas the library leaves
            // that to a TableConfig setting for fixing the Y sequence.
            fixed[0] = true;
        }
        rows.add(header);
        for (int r = 0; data != null && r < data.size(); r++) {
            String[] row = new String[count];
            if (sequence == 1) {
                row[0] = String.valueOf(r + 1);
            }
            for (int i = 0; i < columns.size(); i++) {
                Object value;
                try {
                    value = columns.get(i).get(data.get(r));
                } catch (IllegalAccessException e) {
                    value = null;
                }
                row[sequence + i] = value == null ? "" : String.valueOf(value);
                if (value instanceof Number) {
                    BigDecimal sum = sums[sequence + i] == null ? BigDecimal.ZERO : sums[sequence + i];
                    sums[sequence + i] = sum.add(new BigDecimal(value.toString()));
                }
            }
            rows.add(row);
        }
        if (countRow) {
            String[] total = new String[count];
            for (int i = 0; i < count; i++) {
                total[i] = sums[i] == null ? "" : sums[i].stripTrailingZeros().toPlainString();
            }
            if (count > 0 && sums[0] == null) {
                total[0] = "总计";
            }
            rows.add(total);
        }
        measureCells();
        offsetX = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    private void measureCells() {
        textPaint.setTextSize(FontStyle.getDefaultTextSize());
        // Padding and row height come only from the text size here (half of it at each side, row
        // height twice it), where the library reads its horizontal and vertical padding from
        // TableConfig.
        float padding = textPaint.getTextSize() / 2;
        rowHeight = textPaint.getTextSize() * 2;
        widths = new float[fixed.length];
        for (String[] row : rows) {
            for (int i = 0; i < row.length; i++) {
                widths[i] = Math.max(widths[i], textPaint.measureText(row[i]) + 2 * padding);
            }
        }
    }

    private float titleHeight() {
        return config.showTableTitle && title != null ? rowHeight : 0;
    }

    private float tableWidth() {
        float width = 0;
        for (float w : widths) {
            width += w;
        }
        return width;
    }

    private float tableHeight() {
        return titleHeight() + rows.size() * rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size(widthMeasureSpec, tableWidth() * zoom), size(heightMeasureSpec, tableHeight() * zoom));
    }

    private static int size(int spec, float wanted) {
        int given = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return given;
            case MeasureSpec.AT_MOST:
                return Math.min(given, (int) Math.ceil(wanted));
            default:
                return (int) Math.ceil(wanted);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaler.onTouchEvent(event);
        }
        return scroller.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rows.isEmpty()) {
            return;
        }
        float viewWidth = getWidth() / zoom;
        float viewHeight = getHeight() / zoom;
        offsetX = Math.max(0, Math.min(offsetX, tableWidth() - viewWidth));
        offsetY = Math.max(0, Math.min(offsetY, tableHeight() - viewHeight));
        canvas.save();
        canvas.scale(zoom, zoom);
        float top = titleHeight();
        int last = rows.size() - 1;
        for (int r = 1; r <= last; r++) {
            if (!(r == last && countRow && config.fixedCountRow)) {
                drawRow(canvas, rows.get(r), top + r * rowHeight - offsetY, 0xffffffff);
            }
        }
        if (countRow && config.fixedCountRow && last > 0) {
            drawRow(canvas, rows.get(last), Math.min(top + last * rowHeight - offsetY, viewHeight - rowHeight), 0xffffffff);
        }
        // In the library the X sequence is a row of column letters (A, B, C...) and fixedXSequence
        // pins that row; this stub draws no letter row and uses the flag to pin the row of column
        // names instead.
        drawRow(canvas, rows.get(0), top - (config.fixedXSequence ? 0 : offsetY), 0xfff5f5f5);
        if (top > 0) {
            fillPaint.setColor(0xffffffff);
            canvas.drawRect(0, 0, viewWidth, top, fillPaint);
            canvas.drawText(title, viewWidth / 2, textBaseline(0), textPaint);
        }
        canvas.restore();
    }

    /** Scrolling columns first, then the fixed ones over them at the left edge. */
    private void drawRow(Canvas canvas, String[] row, float y, int background) {
        for (int pass = 0; pass < 2; pass++) {
            float x = -offsetX;
            float stick = 0;
            for (int i = 0; i < row.length; i++) {
                float left = fixed[i] ? Math.max(x, stick) : x;
                if (fixed[i]) {
                    stick = left + widths[i];
                }
                if (fixed[i] == (pass == 1)) {
                    fillPaint.setColor(background);
                    canvas.drawRect(left, y, left + widths[i], y + rowHeight, fillPaint);
                    canvas.drawLine(left, y + rowHeight, left + widths[i], y + rowHeight, linePaint);
                    canvas.drawLine(left + widths[i], y, left + widths[i], y + rowHeight, linePaint);
                    canvas.drawText(row[i], left + widths[i] / 2, textBaseline(y), textPaint);
                }
                x += widths[i];
            }
        }
    }

    private float textBaseline(float y) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return y + rowHeight / 2 - (metrics.ascent + metrics.descent) / 2;
    }
}
