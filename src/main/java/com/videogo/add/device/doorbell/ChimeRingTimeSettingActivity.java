/*
 * Lets the user pick how long an electronic chime rings, then saves the chime type and duration
 * through the presenter. onCreate reads the same extras as ChimeNoInstallActivity and seeds the
 * seek bar from the passed duration, falling back to 5 s. The seek bar listeners keep its label in
 * step while it moves. Next sends the seek bar value. On success the flow either closes back to
 * where it started or continues the add flow. On failure the bar reverts to the last duration
 * known to be saved.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.common.ActivityStack;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.reactnative.RNActivityUtils;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.SimpleSeekBarView;
import com.videogo.widget.TitleBar;

public class ChimeRingTimeSettingActivity extends BaseActivity<ChimeNoInstallContract.Presenter> implements ChimeNoInstallContract.View {
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R2.id.seekbar_speed_listen_sound)
    SimpleSeekBarView mSeekbar;

    @BindView(R2.id.ring_tip)
    TextView mRingTip;

    @BindView(R2.id.btnNext)
    Button btnNext;

    private String deviceId;
    private int chimeType;
    private boolean fromDeviceSetting;
    /**
     * The last duration in seconds known to be saved; a failed save reverts the seek bar to this
     * value.
     */
    private int ringDuration;
    private DeviceInfoEx deviceInfo;

    public static void start(Context context, String deviceId, int chimeType, int duration, boolean fromDeviceSetting) {
        Intent intent = new Intent(context, ChimeRingTimeSettingActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.rcasecurityEXTRA_CHIME_TYPE", chimeType);
        intent.putExtra("com.mcu.rcasecurityEXTRA_DURING", duration);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING", fromDeviceSetting);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.electronic_ring_setting_activity);
        ButterKnife.bind(this);
        setPresenter(new ChimeNoInstallPresenter(this, this));

        deviceId = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        chimeType = getIntent().getIntExtra("com.mcu.rcasecurityEXTRA_CHIME_TYPE", 0);
        ringDuration = getIntent().getIntExtra("com.mcu.rcasecurityEXTRA_DURING", 0);
        fromDeviceSetting = getIntent().getBooleanExtra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING", false);
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(deviceId);
        mTitleBar.setTitle(R.string.chime_ring_time);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // From settings the explanatory tip is hidden and the button reads complete, because
        // success closes the flow.
        if (fromDeviceSetting) {
            btnNext.setText(R.string.complete_txt);
            mRingTip.setVisibility(View.GONE);
        } else {
            mRingTip.setVisibility(View.VISIBLE);
        }

        // ChimeTypeSelectActivity passes 0 when chime info has not loaded, so for example 0
        // becomes 5 and the bar starts at 5 and shows "5s".
        if (ringDuration <= 0) {
            ringDuration = 5;
        }

        mSeekbar.setSpeed(ringDuration);
        mSeekbar.setSpeedText(ringDuration + "s");
        // Both listeners update only the label; the value actually saved is read from
        // mSeekbar.speed when Next is tapped.
        mSeekbar.speedChangeListener = new SimpleSeekBarView.OnSpeedChangListener() {
            @Override
            public final void onSpeedChange(int speed) {
                mSeekbar.setSpeedText(speed + "s");
            }
        };

        mSeekbar.speedMoveListener = new SimpleSeekBarView.OnSpeedMoveListener() {
            @Override
            public final void onSpeedMove(int speed) {
                mSeekbar.setSpeedText(speed + "s");
            }
        };
    }

    @Override
    public final void onOperationSucceeded(int duration) {
        // Keeping the saved value means a later failed save reverts the bar to it instead of to
        // the starting value.
        this.ringDuration = duration;
        if (fromDeviceSetting) {
            // Closing the wiring screen as well returns the user to the screen before it, which is
            // ChimeTypeSelectActivity, and that screen reloads chime info on resume.
            ActivityStack.getInstance().finishActivity(ChimeNoInstallActivity.class);
            finish();
            return;
        }
        if (deviceInfo != null && deviceInfo.getSupportPirsetting() == 1) {
            RNActivityUtils.startReactNativePage(this, deviceId, "DoorRingAreaSetting", true);
        } else {
            ActivityUtil.startMainTabActivity();
        }

    }

    @Override
    public final void onOperationFailed() {
        // The bar and its label are reset together so the displayed value matches what is saved.
        mSeekbar.setSpeed(ringDuration);
        mSeekbar.setSpeedText(ringDuration + "s");
        showToast(R.string.operational_fail);
    }


    @OnClick(R2.id.btnNext)
    public void onViewClicked() {
        // The seek bar's current speed field is taken as the ring duration in seconds.
        int selectSpeed = mSeekbar.speed;
        getPresenter().setChimeInfo(deviceId, chimeType, selectSpeed);

    }

}
