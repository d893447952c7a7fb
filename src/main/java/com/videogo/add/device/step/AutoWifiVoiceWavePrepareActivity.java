/*
 * Sound-wave setup preparation: shows a tip and a device picture taken from the device
 * configuration. When the user taps the view with id tips, it checks the media volume, then hands
 * the parameters to AutoWifiConnectingActivity. The AudioManager fetched in onCreate is read only
 * by that click handler. The handler also sets the debug SADP flag on the parameters before
 * passing them on.
 */
package com.videogo.add.device.step;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.device.WificonfigMediaManager;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.common.ActivityStack;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.stat.HikAction;
import com.videogo.stat.HikStat;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class AutoWifiVoiceWavePrepareActivity extends RootActivity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        ActivityStack.getInstance().addActivity(AutoWifiVoiceWavePrepareActivity.class.getName(), this);
        super.onCreate(bundle);
        setContentView(R.layout.auto_wifi_voice_wave_activity);
        ButterKnife.bind(this);
        TitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setTitle(R.string.device_add_device_setup);
        titlebar.setTitlePressListener(new TitleBar.TitlePressInterface() {

            public void onTitleBackPressed()
            {
                finish();
            }
        });
        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        // No fetch happens here, so the T5 text and the P4 picture depend on a configuration
        // already carried in the parameters. The string and drawable resources are passed
        // alongside.
        deviceConfigInfo = deviceConfigPrama.getDeviceConfigration();
        DeviceConfigInfo.dealTextView(deviceConfigInfo, tips, "T5", getString(R.string.auto_wifi_voice_vave_tip));
        DeviceConfigInfo.dealPicView(deviceConfigInfo, deviceImage, "P4", R.drawable.mobile_camera2x, this);
        // Kept for the volume check in onViewClicked. setVolumeControlStream makes the hardware
        // keys change that same music stream.
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @OnClick({
        R.id.tips
    })
    public void onViewClicked()
    {
        HikStat.onEvent(HikAction.ACTION_wifi_send_sound);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // the sound wave is only sent with the media volume at its maximum
        if(volume * 1.0F / maxVolume < 1.0D)
        {
            showToast(R.string.voice_too_low_tip);
            return;
        }
        fromDeviceSetting = deviceConfigPrama.isFromDeviceSetting();
        // Set on the shared parameters before they are wrapped for the connecting screen.
        deviceConfigPrama.setDebugSendSadp(true);
        ActivityUtil.startActivityWithConfigParams(this, AutoWifiConnectingActivity.class, deviceConfigPrama);
        // This screen finishes, so back from the connecting screen does not return here.
        finish();
    }

    @Override
    public void onStop()
    {
        if(mediaManager != null)
        {
            mediaManager.release();
            mediaManager = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    private static final String logTag = AutoWifiVoiceWavePrepareActivity.class.getName();
    private AudioManager audioManager;
    @BindView(R.id.tips)
    CheckBox chbSmartConfig;
    @BindView(R.id.device_image)
    ImageView deviceImage;
    private DeviceConfigInfo deviceConfigInfo;
    private DeviceConfigPrama deviceConfigPrama;
    private boolean fromDeviceSetting;
    private WificonfigMediaManager mediaManager = null;
    @BindView(R.id.text_tip)
    TextView tips;

}
