/*
 * Shows a confirmation screen once the device's Wi-Fi link is up, with a back button in the title
 * bar and a Next button that moves on to the Wi-Fi setup screen.
 */
package com.videogo.add.device.apconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.R;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

public class ApConfigDeviceWifiSuccessTipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_config_device_wifi_success_tip);
        ButterKnife.bind(this);
        TitleBar mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.device_wifi_connected);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btnNext)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnNext) {
            Intent intent = new Intent(this, ApConfigWifiActivity.class);
            // Every extra this screen received, including the wrapped device config, is passed on
            // unchanged so the next screen can unwrap it.
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
            // Finishing here keeps this tip out of the back stack.
            finish();
        }
    }
}
