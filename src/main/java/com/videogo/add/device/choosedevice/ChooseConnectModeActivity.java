/*
 * Shows the ways a device can be connected for setup and, on a tap, records the chosen way in the
 * device configuration and opens the matching preparation screen. The configuration arrives as a
 * Parceler-wrapped intent extra. onCreate reads its wired, Wi-Fi and AP flags and decides which of
 * the three options are visible. Each option's click listener then rewrites the flags and passes
 * the same configuration object on through ActivityUtil.
 */
package com.videogo.add.device.choosedevice;

import android.os.Bundle;
import android.view.View;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.device.DeviceConfigManager;
import com.videogo.add.device.DeviceUtil;
import com.videogo.add.device.apconfig.ApConfigPrepateActivity;
import com.videogo.add.device.step.AutoWifiLineConnectPrepareActivity;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChooseConnectModeActivity extends RootActivity {

	private TitleBar titleBar;

	private View lineConnectView;
	private View wifiConnectView;
	private View apConnectView;
	private DeviceConfigPrama deviceConfig;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_wifi_choose_device_mode_activity);
		titleBar = findViewById(R.id.title_bar);
		titleBar.setTitle(R.string.choose_model);
		titleBar.addBackButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));

		boolean support_wlan = deviceConfig.isSupportWifi();
		boolean support_line = deviceConfig.isSupportLine();
		boolean support_ap = deviceConfig.isSupportAp();

		// The stored flags are honoured only when a fetched configuration exists, reports itself
		// dependable and enables at least one mode. Otherwise Wi-Fi and wired are shown and AP is
		// hidden. For example, a null configuration with all three flags true still shows only
		// Wi-Fi and wired.
		if (deviceConfig.getDeviceConfigration() != null && deviceConfig.getDeviceConfigration().isDepandable() && (support_wlan || support_line || support_ap)){
			//按设备配置支持的模式显示
		} else {
			//默认支持wifi和有线配置
			support_wlan = true;
			support_line=true;
			support_ap = false;
		}
		lineConnectView = findViewById(R.id.lineConnect);
		wifiConnectView = findViewById(R.id.wifiConnect);
		apConnectView = findViewById(R.id.apConnect);

		wifiConnectView.setVisibility(support_wlan?View.VISIBLE:View.GONE);
		lineConnectView.setVisibility(support_line?View.VISIBLE:View.GONE);
		apConnectView.setVisibility(support_ap?View.VISIBLE:View.GONE);

		lineConnectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The two flags are set to opposite values, so the next screen sees a wired-only
				// setup; the AP flag is left as it was.
				deviceConfig.setSupportWifi(false);
				deviceConfig.setSupportLine(true);
				ActivityUtil.startActivityWithConfigParams(ChooseConnectModeActivity.this, AutoWifiLineConnectPrepareActivity.class, deviceConfig);
			}
		});

		wifiConnectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Special device types leave the Wi-Fi button marked as wired-only and go through
				// the wired-connection introduction instead of the Wi-Fi prepare screen.
				if (DeviceUtil.isSpecialDeviceType(deviceConfig.getDeviceType())){
					deviceConfig.setSupportWifi(false);
					deviceConfig.setSupportLine(true);
					ActivityUtil.startLineConnectIntroduceActivity(ChooseConnectModeActivity.this, deviceConfig);
				} else {
					deviceConfig.setSupportWifi(true);
					deviceConfig.setSupportLine(false);
					ActivityUtil.startActivityWithConfigParams(ChooseConnectModeActivity.this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
				}
			}
		});

		apConnectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shared DeviceConfigManager singleton is reset and given the current time
				// before the AP screen opens; the Wi-Fi and wired flags are not touched on this
				// path.
				deviceConfig.setSupportAp(true);
				DeviceConfigManager.getInstance().reset();
				DeviceConfigManager.getInstance().startTime = System.currentTimeMillis();
				ActivityUtil.startActivityWithConfigParams(ChooseConnectModeActivity.this, ApConfigPrepateActivity.class, deviceConfig);
			}
		});

	}
}
