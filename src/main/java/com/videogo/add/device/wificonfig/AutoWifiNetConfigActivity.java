/*
 * Reads the device config from the intent and fills the Wi-Fi name and password from it. On Next
 * it stores the entries in the config, saves the password through WifiConfigUtil, and opens the
 * next screen with the incoming extras plus the edited config. The activity also listens on the
 * default EventBus for WifiConfiguredEvent, which records the verify code and opens the connecting
 * screen. It registers in onCreate and unregisters in onDestroy.
 */
package com.videogo.add.device.wificonfig;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.videogo.add.R;
import com.videogo.add.device.WifiConfigUtil;
import com.videogo.add.device.apconfig.ApConfigDeviceWifiSuccessTipActivity;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.eventbus.WifiConfiguredEvent;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * The Wi-Fi the device is to join: its name and password go into the config. A device set up
 * through its own hotspot (AP) goes on to the hotspot steps, and is connected once it took the
 * Wi-Fi; any other is connected at once.
 */
public class AutoWifiNetConfigActivity extends RootActivity {

    private DeviceConfigPrama deviceConfig;
    private EditText ssidEt;
    private EditText passwordEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_wifi_net_config_activity);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.device_wifi_set_title);
        titleBar.addBackButton();
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        ssidEt = findViewById(R.id.wifi_name);
        passwordEt = findViewById(R.id.wifi_pwd);
        // From here until onDestroy, a WifiConfiguredEvent posted on the default bus reaches this
        // screen, even while another screen is in front.
        EventBus.getDefault().register(this);
        ssidEt.setText(deviceConfig.getWiwiSSid());
        passwordEt.setText(deviceConfig.getWifiPassword());
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither the name nor the password is trimmed, so spaces stay part of them; only
                // an empty name is rejected.
                String ssid = ssidEt.getText().toString();
                if (TextUtils.isEmpty(ssid)) {
                    showToast(R.string.ap_ssid_emperty_tip);
                    return;
                }
                deviceConfig.setWiwiSSid(ssid);
                deviceConfig.setWifiPassword(passwordEt.getText().toString());
                // The password is saved keyed by the Wi-Fi name, before either next screen opens.
                WifiConfigUtil.saveWifiPassword(ssid, deviceConfig.getWifiPassword());
                Class<?> next = deviceConfig.isSupportAp() ? ApConfigDeviceWifiSuccessTipActivity.class : AutoWifiConnectingActivity.class;
                Intent intent = new Intent(AutoWifiNetConfigActivity.this, next);
                // putExtras copies every incoming extra first, and the config put after it
                // replaces the old one under the same key, so the next screen gets the edited
                // copy.
                intent.putExtras(getIntent());
                intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfig));
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WifiConfiguredEvent event) {
        // The event's verify code overwrites the one in the config. Unlike Next, this path starts
        // the connecting screen without the incoming extras, with only the config and
        // EXTRA_CONFIG_TYPE set to 3.
        deviceConfig.setVerifycode(event.verifyCode);
        Intent intent = new Intent(this, AutoWifiConnectingActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfig));
        intent.putExtra("com.mcu.rcasecurity.EXTRA_CONFIG_TYPE", 3);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
