/*
 * Reserves height pixels below each list item and fills that gap with paint. initPaint must run
 * before the first draw, because onDraw uses paint. With height left at 0, nothing shows.
 */
package com.videogo.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given height under each item of a list.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    public int height;
    public Paint paint;

    public void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom gets an offset, which pushes the next item down by height.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills the gap from the child's bottom edge down by height, across the child's width.
            // Only children currently laid out are visited.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
