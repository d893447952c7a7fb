/*
 * Confirms that a chime is already installed for the device being added. It reads the
 * configuration from the intent, sets the title and back button, and sends the same configuration
 * to Wi-Fi preparation step one when the install button is tapped.
 */
package com.videogo.add.device.doorbell;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.device.DeviceModel;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeInstalledConfirmActivity extends RootActivity {
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.iv_device_icon)
    ImageView mDeviceIcon;
    private DeviceConfigPrama deviceConfig;
    private DeviceModel deviceModel;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chime_installed_confirm_activity);
        ButterKnife.bind(this);
        // Same config key as the other chime screens, so the object carried along the add flow
        // arrives here intact.
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        deviceModel = DeviceModel.getDeviceModel(deviceConfig.getDeviceType());
        mTitleBar.setTitle(R.string.install_device);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R2.id.install_device)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.install_device) {
            // The config is passed on exactly as received, so any chime type set on it earlier in
            // the flow travels with it.
            ActivityUtil.startActivityWithConfigParams(this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
        }
    }
}
