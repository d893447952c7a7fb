/*
 * Reads the device config from the intent and fills the serial and verify-code boxes from it. On
 * Next it writes the trimmed entries back into the same config object and passes that object on to
 * ChooseDeviceModeActivity under the same extra key.
 */
package com.videogo.add.device.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.videogo.add.R;
import com.videogo.add.device.choosedevice.ChooseDeviceModeActivity;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

/**
 * Add-device entry: the device's serial and verify code (prefilled from the config when given),
 * then the choice of model.
 */
public class SeriesNumSearchActivity extends RootActivity {

    private DeviceConfigPrama deviceConfig;
    private EditText serialEt;
    private EditText verifyCodeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series_num_search_activity);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.add_device_title);
        titleBar.addBackButton();
        // The config arrives wrapped by Parceler under this key and is sent on at Next under the
        // same key, wrapped again after editing.
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        serialEt = findViewById(R.id.serial_et);
        verifyCodeEt = findViewById(R.id.verify_code_et);
        serialEt.setText(deviceConfig.getDeviceId());
        verifyCodeEt.setText(deviceConfig.getVerifycode());
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The serial is trimmed before the check, so input of only spaces counts as empty,
                // shows the tip and keeps the user on this screen.
                String serial = serialEt.getText().toString().trim();
                if (TextUtils.isEmpty(serial)) {
                    showToast(R.string.serial_empty_tip);
                    return;
                }
                deviceConfig.setDeviceId(serial);
                // The verify code is not checked, so an empty box is passed on as an empty string.
                deviceConfig.setVerifycode(verifyCodeEt.getText().toString().trim());
                Intent intent = new Intent(SeriesNumSearchActivity.this, ChooseDeviceModeActivity.class);
                intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfig));
                startActivity(intent);
            }
        });
    }
}
