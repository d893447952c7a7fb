/*
 * Lists the devices the registry holds, one text row each with name and serial. The rows are
 * rebuilt in every onResume, so the list shows the registry as it stands each time the screen
 * returns.
 */
package com.oblatix.main;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The main tab: the devices the registry holds, name and serial.
 */
public class MainTabActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle(R.string.my_devices);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout list = findViewById(R.id.device_list);
        // Clears the old rows first, so a return to the screen does not add the same devices
        // twice.
        list.removeAllViews();
        for (DeviceInfoEx device : DeviceManager.getInstance().getDeviceList()) {
            TextView row = new TextView(this);
            // Two spaces separate the name from the serial.
            row.setText(device.getName() + "  " + device.getDeviceID());
            list.addView(row);
        }
    }
}
