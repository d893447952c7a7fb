/*
 * Shows the wired-connection steps under a titled bar with a back button. On Next it starts the
 * connecting screen through ActivityUtil and hands on the extras this screen was started with.
 */
package com.videogo.add.device.step;

import android.os.Bundle;
import android.view.View;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * How to connect the device by cable (EXTRA_MODE MODE_LINE_CONNECT); then the device is connected.
 */
public class LineConnectgIntroduceActivity extends RootActivity {

    public static final String EXTRA_MODE = "com.mcu.rcasecurity.EXTRA_MODE";
    public static final int MODE_LINE_CONNECT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_connect_introduce_activity);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.wired_connection);
        titleBar.addBackButton();
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras go on unchanged, so whatever the caller put in reaches the connecting
                // screen. getExtras returns null when the intent carries none.
                ActivityUtil.startAutoWifiConnectingActivity(LineConnectgIntroduceActivity.this, getIntent().getExtras());
            }
        });
    }
}
