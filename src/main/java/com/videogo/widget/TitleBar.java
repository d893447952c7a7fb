/*
 * Builds a horizontal bar in code with a hidden back button, a title that takes the leftover
 * width, and a container for right-side views. Every back-button method goes through
 * addBackButton(OnClickListener), which replaces the button's single listener and shows the
 * button, so the last call decides what a back tap does. Title taps go to the listener given to
 * setTitleBarClickListener.
 */
package com.videogo.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.R;

/**
 * The bar at the top of a screen: a back button on the left, the title, and buttons on the right.
 */
public class TitleBar extends LinearLayout {

    /** Told of a tap on the back button, the title or the right button. */
    public interface ITitleBarClickListener {
        void onBackClick();

        void onRightButtonClick();

        void onTitleClick();
    }

    /** Told of a tap on the back button. */
    public interface TitlePressInterface {
        void onTitleBackPressed();
    }

    private final Button backButton;
    private final TextView titleView;
    private final LinearLayout rightLayout;
    private ITitleBarClickListener clickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new Button(context);
        backButton.setText(R.string.back);
        // Stays hidden until one of the back-button methods is called.
        backButton.setVisibility(GONE);
        addView(backButton);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title taps do nothing until setTitleBarClickListener has been called.
                if (clickListener != null) {
                    clickListener.onTitleClick();
                }
            }
        });
        // Zero width with weight 1 lets the title fill the space between the back button and the
        // right views.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightLayout = new LinearLayout(context);
        addView(rightLayout);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The back button, which closes the screen as the system back key does. */
    public void addBackButton() {
        // The view's context must be an Activity for the cast in this handler to work.
        addBackButton(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    /**
     * Same as addBackButton().
     */
    public void addDefaultBackButton() {
        addBackButton();
    }

    public void addBackButton(OnClickListener listener) {
        // A view holds one click listener, so this replaces any earlier one.
        backButton.setOnClickListener(listener);
        backButton.setVisibility(VISIBLE);
    }

    /**
     * Same as addBackButton(listener).
     */
    public void setBackListener(OnClickListener listener) {
        addBackButton(listener);
    }

    /**
     * Same as addBackButton(listener).
     */
    public void setBackClickListener(OnClickListener listener) {
        addBackButton(listener);
    }

    /**
     * The listener is called on every back tap, so it must not be null.
     */
    public void setTitlePressListener(final TitlePressInterface listener) {
        addBackButton(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleBackPressed();
            }
        });
    }

    public void setTitleBarClickListener(ITitleBarClickListener listener) {
        // The title's tap handler reads this same field, so title and back taps both go to the
        // latest listener.
        clickListener = listener;
        addBackButton(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at tap time rather than the argument.
                clickListener.onBackClick();
            }
        });
    }

    /**
     * Appends a new button after the views added earlier and returns it so the caller can change
     * it later.
     */
    public Button addRightButton(int textResId, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(textResId);
        button.setOnClickListener(listener);
        addRightView(button);
        return button;
    }

    public void addRightView(View view) {
        // Views are laid out left to right in the order they are added.
        rightLayout.addView(view);
    }
}
