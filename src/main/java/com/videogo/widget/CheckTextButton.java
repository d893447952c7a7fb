package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A text button of the full-screen overlays.
 */
public class CheckTextButton extends Button {

    public CheckTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
