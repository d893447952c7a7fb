/*
 * Asks for a Wi-Fi name and password, saves them through WifiConfigUtil.saveWifiPassword, then
 * closes.
 */
package com.videogo.add.device.confwifi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.videogo.add.R;
import com.videogo.add.device.WifiConfigUtil;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The name and password of a Wi-Fi network, kept on the phone for the next device set up.
 */
public class GatherWifiInfoActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_wifi_net_config_activity);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.device_wifi_set_title);
        titleBar.addBackButton();
        final EditText ssidEt = findViewById(R.id.wifi_name);
        final EditText passwordEt = findViewById(R.id.wifi_pwd);
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is required; if it is empty, the screen shows a tip and stays open.
                if (TextUtils.isEmpty(ssidEt.getText())) {
                    showToast(R.string.ap_ssid_emperty_tip);
                    return;
                }
                // The password may be empty. It is stored under the SSID, so saving the same name
                // again replaces the old password.
                WifiConfigUtil.saveWifiPassword(ssidEt.getText().toString(), passwordEt.getText().toString());
                finish();
            }
        });
    }
}
