/*
 * Shows wiring instructions for the chime type chosen for an existing device, then saves that
 * choice. onCreate reads the device id, type, ring duration and settings flag from the intent. It
 * looks the device up to tell battery power from standard power, and picks the image and tip from
 * that and the type. An electronic chime defers saving to ChimeRingTimeSettingActivity; any other
 * type saves at once through the presenter. The result returns through onOperationSucceeded or
 * onOperationFailed.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.common.ActivityStack;
import com.videogo.add.R2;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.reactnative.RNActivityUtils;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

/**
 * The presenter reports the save result back through the two View callbacks at the bottom.
 */
public class ChimeNoInstallActivity extends BaseActivity<ChimeNoInstallContract.Presenter> implements ChimeNoInstallContract.View {
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R2.id.iv_introduce)
    ImageView mImageIntroduce;

    @BindView(R2.id.tv_tip1)
    TextView mTvTip1;
    @BindView(R2.id.btnNext)
    Button btnNext;

    private String deviceId;
    private int chimeType;
    private boolean fromDeviceSetting;
    /**
     * The duration is not shown here; it is only forwarded to the ring time screen for electronic
     * chimes.
     */
    private int duration;
    private boolean batteryPowered;
    private DeviceInfoEx deviceInfo;


    public static void start(Context context, String deviceId, int chimeType, int duration, boolean fromDeviceSetting) {
        Intent intent = new Intent(context, ChimeNoInstallActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.rcasecurityEXTRA_CHIME_TYPE", chimeType);
        intent.putExtra("com.mcu.rcasecurityEXTRA_DURING", duration);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING", fromDeviceSetting);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chime_noinstall_activity);
        // Registering under this class lets ChimeRingTimeSettingActivity close this screen through
        // ActivityStack after a save made from settings.
        ActivityStack.getInstance().addActivity(ChimeNoInstallActivity.class.getName(), this);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        chimeType = getIntent().getIntExtra("com.mcu.rcasecurityEXTRA_CHIME_TYPE", 0);
        // The default is 1 here, but only the ring time screen uses it, and that screen replaces
        // values of 0 or less with 5.
        duration = getIntent().getIntExtra("com.mcu.rcasecurityEXTRA_DURING", 1);
        fromDeviceSetting = getIntent().getBooleanExtra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING", false);
        if (chimeType == 1) {
            mTitleBar.setTitle(R.string.chime_machine_type);
        } else if (chimeType == 2) {
            mTitleBar.setTitle(R.string.chime_electronic_type);
        } else {
            mTitleBar.setTitle(R.string.chime_no_type);
        }

        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // If the device is not found, deviceInfo stays null and batteryPowered stays false, so the
        // standard-power instructions are shown.
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(deviceId);

        if (deviceInfo != null) {
            // A device counts as battery powered only when its extended status exists and
            // keep-alive is above 0; missing status or keep-alive 0 gives false.
            batteryPowered = deviceInfo.getDeviceExtStatus() != null && deviceInfo.getDeviceExtStatus().getKeepAlive() > 0;
        }
        // The presenter must be set before the button can be tapped, because onViewClicked calls
        // getPresenter.
        setPresenter(new ChimeNoInstallPresenter(this, this));


        if (chimeType == 1) {
            if (batteryPowered) { //电池供电
                mImageIntroduce.setImageResource(R.drawable.im_diode_ban);
                mTvTip1.setText(R.string.chime_machine_battery_tips1);
                // From settings, saving ends the flow here, because onOperationSucceeded finishes
                // the screen, so the button reads complete.
                if (fromDeviceSetting) {
                    btnNext.setText(R.string.complete_txt);
                }
            } else { //使用标准供电
                mImageIntroduce.setImageResource(R.drawable.im_white_box_plus);
                mTvTip1.setText(R.string.chime_machine_stand_tips1);
                if (fromDeviceSetting) {
                    btnNext.setText(R.string.complete_txt);
                }
            }
        } else if (chimeType == 2) {

            // The electronic branch never relabels the button, because its tap always moves on to
            // the ring time screen.
            if (batteryPowered) {//电池供电
                mImageIntroduce.setImageResource(R.drawable.im_diode);
                mTvTip1.setText(R.string.chime_electronic_battery_tips1);
            } else { //使用标准供电
                mImageIntroduce.setImageResource(R.drawable.im_white_box_plus);
                mTvTip1.setText(R.string.chime_electronic_stand_tips1);
            }

        } else {
            mImageIntroduce.setImageResource(R.drawable.im_fuse_wire);
            mTvTip1.setText(R.string.no_chime_battery_tips1);
            if (fromDeviceSetting) {
                btnNext.setText(R.string.complete_txt);
            }
        }

    }

    @OnClick({R2.id.btnNext})
    public void onViewClicked() {
        // An electronic chime needs a ring time, so its save happens on the next screen. Other
        // types save right away with duration 0.
        if (chimeType == 2) {
            ChimeRingTimeSettingActivity.start(this, deviceId, chimeType, duration, fromDeviceSetting);
        } else {
            getPresenter().setChimeInfo(deviceId, chimeType, 0);
        }

    }

    @Override
    public final void onOperationSucceeded(int duration) {
        if (fromDeviceSetting) {
            finish();
        } else {
            if (deviceInfo != null && deviceInfo.getSupportPirsetting() == 1) {
                RNActivityUtils.startReactNativePage(this, deviceId, "DoorRingAreaSetting", true);
            } else {
                ActivityUtil.startMainTabActivity();
            }
        }
    }

    @Override
    public final void onOperationFailed() {
        // The screen stays open after a failure, so the user can tap Next again to retry.
        showToast(R.string.operational_fail);
    }
}
