/*
 * Guides the user through installing a chime while a device is being added. The screen reads the
 * device configuration passed by the previous screen and offers two ways on. One goes to chime
 * type selection. The other, for a user whose chime is already installed, skips straight to Wi-Fi
 * preparation step one. Both paths forward the same configuration object unchanged.
 */
package com.videogo.add.device.doorbell;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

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

public class ChimeInstallGuidActivity extends RootActivity {
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.btn_has_installed)
    TextView btn_has_installed;
    private DeviceConfigPrama deviceConfig;
    private DeviceModel deviceModel;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chime_noinstall_guid_activity);
        ButterKnife.bind(this);
        // The key must match the one ChimeTypeSelectActivity and ChimeInstallVideoGuidActivity use
        // when they pass the config on, or unwrap gets nothing.
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        deviceModel = DeviceModel.getDeviceModel(deviceConfig.getDeviceType());
        mTitleBar.setTitle(R.string.install_device);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Wrapping the label in u tags makes Html.fromHtml render it underlined, so the text reads
        // as a link rather than a button.
        btn_has_installed.setText(Html.fromHtml("<u>" + getString(R.string.device_has_installed) + "</u>"));
    }

    @OnClick({R2.id.install_device,R2.id.btn_has_installed})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Returning here keeps the two click paths exclusive, so one tap opens only one screen.
        if (id == R.id.install_device) {
            ChimeTypeSelectActivity.startForConfig(this,deviceConfig);
            return;
        }
        if (id == R.id.btn_has_installed) {
            ActivityUtil.startActivityWithConfigParams(this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
        }
    }
}
