package com.videogo.widget.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.R;

/**
 * What a list shows when it has nothing: a picture and a line of text. Its owner adds it to the
 * screen (setting showing); hide() takes it off again.
 */
public class EZEmptyView extends LinearLayout {

    public boolean showing;
    public Builder builder;

    private EZEmptyView(Builder builder) {
        super(builder.activity);
        this.builder = builder;
        setId(R.id.empty_view);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(builder.activity);
        image.setImageResource(builder.image);
        addView(image);
        TextView description = new TextView(builder.activity);
        description.setText(builder.description);
        addView(description);
    }

    public void hide() {
        if (showing) {
            ((ViewGroup) getParent()).removeView(this);
            showing = false;
        }
    }

    public static class Builder {
        private final Activity activity;
        private int image = R.drawable.empty_view_default;
        private int description = R.string.empty_view_default;

        public Builder(Context context) {
            activity = (Activity) context;
        }

        public Builder setImage(int resId) {
            image = resId;
            return this;
        }

        public Builder setDescription(int resId) {
            description = resId;
            return this;
        }

        public EZEmptyView build() {
            return new EZEmptyView(this);
        }

        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        /** The container to show the view in; none is set here, so it goes over the activity. */
        public static ViewGroup getParent(Builder builder) {
            return null;
        }
    }
}
