package com.oblatix.realplay;

import android.os.Bundle;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.main.RootActivity;

/**
 * Live view of a camera. Its plainest form here: it names the camera it is given ("deviceSerial",
 * "channelNo"); the video itself comes from the device's SDK, which this app does not hold.
 */
public class MultiRealPlayActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView camera = new TextView(this);
        camera.setText(getString(R.string.live_view_camera, getIntent().getStringExtra("deviceSerial"),
                getIntent().getIntExtra("channelNo", 1)));
        setContentView(camera);
    }
}
