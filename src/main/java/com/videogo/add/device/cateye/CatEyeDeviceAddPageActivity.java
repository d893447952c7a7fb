/*
 * Shows the cat-eye setup tip on the line-connect intro layout and, when next is tapped, goes on
 * to the connecting step.
 */
package com.videogo.add.device.cateye;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * How to bring the cat-eye online; then it is connected.
 */
public class CatEyeDeviceAddPageActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_connect_introduce_activity);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.cateye_add_title);
        titleBar.addBackButton();
        ((TextView) findViewById(R.id.tip)).setText(R.string.cateye_add_tip);
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen's own extras are passed on unchanged, so the device config it was
                // given reaches the connecting step.
                ActivityUtil.startAutoWifiConnectingActivity(CatEyeDeviceAddPageActivity.this, getIntent().getExtras());
            }
        });
    }
}
