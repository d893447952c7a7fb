package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A switch of several positions, one per child view (the steps, laid out in the layout): tapping a
 * step selects it and tells onSwitchListener. The selected step is the one shown selected.
 */
public class ExSwitch extends LinearLayout {

    public interface OnSwitchListener {
        /** The user chose position; tag is this switch's id. */
        void onSwitch(int position, int tag);

        void onDragging();
    }

    public OnSwitchListener onSwitchListener;

    public ExSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentIndex(position, true);
                    if (onSwitchListener != null) {
                        onSwitchListener.onSwitch(position, getId());
                    }
                }
            });
        }
    }

    public void setCurrentIndex(int index, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
