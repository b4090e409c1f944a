/*
 * Gives each cell a margin of half the space on every side, so two neighbours end up one full
 * space apart. onDraw paints those margins as four strips around each visible child.
 */
package lib.goaltall.core.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even space around the cells of a grid, filled with the given colour (transparent if none).
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int half;
    private final Paint paint = new Paint();

    public SpaceDecoration(int space) {
        this(space, Color.TRANSPARENT);
    }

    public SpaceDecoration(int space, int color) {
        // Integer halving means an odd space loses a pixel; e.g. 9 gives 4 per side and 8 between
        // cells.
        half = space / 2;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The outer edge of the grid gets only half a space, because nothing adds to it there.
        outRect.set(half, half, half, half);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // The top and bottom strips span the corners, while the side strips cover only the
            // child's height, so no corner is painted twice.
            c.drawRect(v.getLeft() - half, v.getTop() - half, v.getRight() + half, v.getTop(), paint);
            c.drawRect(v.getLeft() - half, v.getBottom(), v.getRight() + half, v.getBottom() + half, paint);
            c.drawRect(v.getLeft() - half, v.getTop(), v.getLeft(), v.getBottom(), paint);
            c.drawRect(v.getRight(), v.getTop(), v.getRight() + half, v.getBottom(), paint);
        }
    }
}
