/*
 * Stacks a label above a SeekBar and maps progress 0–9 to speed 1–10. Each drag step by the user
 * updates speed and tells speedMoveListener. Lifting the finger sends the last speed to
 * speedChangeListener. setSpeed sets the value from code and notifies neither listener.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A slider of whole values from 1 to 10 with a label: moving it reports each value, letting go
 * reports the chosen one, which is kept in speed.
 */
public class SimpleSeekBarView extends LinearLayout {

    public interface OnSpeedChangListener {
        void onSpeedChange(int speed);
    }

    public interface OnSpeedMoveListener {
        void onSpeedMove(int speed);
    }

    private static final int MIN = 1;
    private static final int MAX = 10;

    public int speed = MIN;
    public OnSpeedChangListener speedChangeListener;
    public OnSpeedMoveListener speedMoveListener;
    private final SeekBar seekBar;
    private final TextView speedText;

    public SimpleSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        speedText = new TextView(context);
        addView(speedText);
        seekBar = new SeekBar(context);
        // Progress runs from 0 to 9, and adding MIN later gives speeds 1 to 10.
        seekBar.setMax(MAX - MIN);
        addView(seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Changes made from code, such as those from setSpeed, arrive with fromUser false
                // and are skipped, so the move listener hears only user drags.
                if (fromUser) {
                    // For example, progress 4 gives speed 5.
                    speed = progress + MIN;
                    if (speedMoveListener != null) {
                        speedMoveListener.onSpeedMove(speed);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Sends speed as it stands when the touch ends, even if the drag did not change
                // it.
                if (speedChangeListener != null) {
                    speedChangeListener.onSpeedChange(speed);
                }
            }
        });
    }

    public void setSpeed(int speed) {
        // Clamps to the range before moving the bar: 0 becomes 1 and 15 becomes 10.
        this.speed = Math.max(MIN, Math.min(MAX, speed));
        seekBar.setProgress(this.speed - MIN);
    }

    /**
     * The label shows only what the caller sets; it does not follow speed.
     */
    public void setSpeedText(String text) {
        speedText.setText(text);
    }
}
