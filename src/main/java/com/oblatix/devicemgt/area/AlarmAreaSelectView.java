/*
 * Keeps the area as a row-major char array copied from the info's area string, with '1' for a
 * selected cell and '0' for a clear one. A touch maps to one cell and writes '1', or '0' in rubber
 * mode, and drawing fills each '1' cell. The info stays as it was set, so it is the baseline for
 * isContentChanged, while getAlarmAreaInfo builds a new info from the edited cells.
 */
package com.oblatix.devicemgt.area;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;

import java.util.Arrays;

/**
 * The camera's picture with the motion detection grid over it: touching cells selects them, or in
 * rubber mode clears them. Selected cells are drawn in translucent red.
 */
public class AlarmAreaSelectView extends View {

    public interface onAreaDrawListener {
        void onDrawContentChanged(boolean noSelect);
    }

    private final Paint selectedPaint = new Paint();
    private Bitmap cover;
    private boolean drawable = true;
    private boolean rubberMode;
    private AlarmMotionDetectAreaInfo info;
    private char[] cells;
    private onAreaDrawListener listener;

    public AlarmAreaSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(0x80FF0000);
    }

    public void setCover(Bitmap cover) {
        this.cover = cover;
        invalidate();
    }

    public void setDrawable(boolean drawable) {
        this.drawable = drawable;
    }

    /** Shows this area; isContentChanged compares what is drawn with it. */
    public void setAlarmAreaInfo(AlarmMotionDetectAreaInfo info) {
        this.info = info;
        cells = info == null ? null : info.area.toCharArray();
        invalidate();
    }

    /** The area as drawn now. */
    public AlarmMotionDetectAreaInfo getAlarmAreaInfo() {
        // Needs an earlier setAlarmAreaInfo with a non-null info.
        return new AlarmMotionDetectAreaInfo(info.columns, info.rows, new String(cells));
    }

    public void setOnAreaDrawListener(onAreaDrawListener listener) {
        this.listener = listener;
    }

    public void clearSelectArea() {
        Arrays.fill(cells, '0');
        changed();
    }

    public void setRubberMode(boolean rubberMode) {
        this.rubberMode = rubberMode;
    }

    public boolean isContentChanged() {
        return info != null && !info.area.equals(new String(cells));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false drops the gesture when drawing is off, no area is set, or the view has
        // no size yet; the size check also avoids dividing by zero.
        if (!drawable || cells == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // The touch is scaled to a cell and clamped, so a finger dragged past an edge marks the
        // edge cell. With width 600 and 22 columns, x 300 gives column 11, and x 650 gives 23,
        // clamped to 21.
        int column = Math.max(0, Math.min(info.columns - 1, (int) (event.getX() * info.columns / getWidth())));
        int row = Math.max(0, Math.min(info.rows - 1, (int) (event.getY() * info.rows / getHeight())));
        char value = rubberMode ? '0' : '1';
        // Only a real change redraws and notifies, so dragging within one cell calls the listener
        // once.
        if (cells[row * info.columns + column] != value) {
            cells[row * info.columns + column] = value;
            changed();
        }
        return true;
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            // noSelect is true when no '1' is left.
            listener.onDrawContentChanged(new String(cells).indexOf('1') < 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        if (cells == null) {
            return;
        }
        // Cell sizes are floats so the grid spans the whole view; for example, 600 / 22 is about
        // 27.27 pixels.
        float width = getWidth() / (float) info.columns;
        float height = getHeight() / (float) info.rows;
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] == '1') {
                int column = i % info.columns;
                int row = i / info.columns;
                canvas.drawRect(column * width, row * height, (column + 1) * width, (row + 1) * height, selectedPaint);
            }
        }
    }
}
