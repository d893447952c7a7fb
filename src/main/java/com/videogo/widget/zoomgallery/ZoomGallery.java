package com.videogo.widget.zoomgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * A row of pictures swiped one at a time. A tap on the picture in view goes to the click listener
 * (an AdapterView takes no plain click listener of its own).
 */
public class ZoomGallery extends Gallery {

    public ZoomGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        setOnItemClickListener(listener == null ? null : new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onClick(ZoomGallery.this);
            }
        });
    }
}
