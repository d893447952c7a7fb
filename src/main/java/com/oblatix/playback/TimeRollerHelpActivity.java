/*
 * Shows a help screen for timeline playback, with either a cloud playback message or an SD card
 * message. onCreate sets the layout, binds the views and then runs init. init reads the device id,
 * the channel number and the cloud flag from the intent and resolves the camera and then its
 * device through the managers. If either lookup fails, the screen closes before any view is
 * touched. The close image leaves the screen through onBackPressed.
 */
package com.oblatix.playback;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;

public class TimeRollerHelpActivity extends RootActivity implements View.OnClickListener {
    /**
     * Starts as true and is overwritten in init, where a missing extra also gives true.
     */
    private boolean iCloudPlayBack = true;
    private CameraInfoEx mCameraInfoEx = null;
    private DeviceInfoEx mDeviceInfoEx = null;

    @BindView(R.id.sd_card_message)
    TextView sdCardMessage;

    @BindView(R.id.cloud_help_message)
    TextView cloudHelpMessage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_roller_help);
        // Binding must come before init, because init writes to sdCardMessage and
        // cloudHelpMessage.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        String sDeviceId = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        // The channel number defaults to 1 when the extra is absent.
        int iChannelNo = getIntent().getIntExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", 1);
        iCloudPlayBack = getIntent().getBooleanExtra("com.mcu.rcasecurityEXTRA_CLOUD_PLAYBACK", true);

        // The device is found through the camera's own device id, so a missing camera leaves
        // mDeviceInfoEx null as well.
        mCameraInfoEx = CameraManager.getInstance().getCameraInfoEx(sDeviceId, iChannelNo);
        if (mCameraInfoEx != null) {
            mDeviceInfoEx = DeviceManager.getInstance()
                    .getDeviceInfoExById(mCameraInfoEx.getDeviceId());
        }

        // If either object is missing, the screen is left, and the return keeps the view setup
        // below from running.
        if (mCameraInfoEx == null || mDeviceInfoEx == null) {
            onBackPressed();
            return;
        }

        // LinkMovementMethod makes links inside the SD card text respond to taps.
        sdCardMessage.setMovementMethod(LinkMovementMethod.getInstance());
        sdCardMessage.setText(R.string.sd_card_message);

        // Only one message is shown: the cloud help when iCloudPlayBack is true, the SD card
        // message otherwise.
        if (iCloudPlayBack) {
            cloudHelpMessage.setVisibility(View.VISIBLE);
            sdCardMessage.setVisibility(View.GONE);
        } else {
            cloudHelpMessage.setVisibility(View.GONE);
            sdCardMessage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.close_iv)
    @Override
    public void onClick(View view) {
        // Only the close image leaves the screen; any other view passed in is ignored.
        if (view.getId() == R.id.close_iv) {
            onBackPressed();
        }
    }
}
