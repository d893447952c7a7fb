/*
 * Builds its options at run time from whichever extra is present. A device whistle gives one radio
 * button per duration, and a list of channel whistles gives one check box per camera. A radio tap
 * saves at once through the presenter, while check boxes change the list in place and the title
 * bar's save button sends it. On success the saved value goes back under the extra it came in; on
 * failure the screen stays open with a toast. With neither extra, the screen shows only its title
 * bar.
 */
package com.oblatix.devicemgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oblatix.R;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

import java.util.ArrayList;

/**
 * Edits what the siren screen gives it: the siren's duration (given a device whistle) or which
 * cameras sound the siren (given the cameras' whistles). The edit is saved, then handed back under
 * the same extra.
 */
public class WhistleSettingDurationChannelActivity extends BaseActivity<WhistleSettingContract.Presenter>
        implements WhistleSettingContract.View {

    private static final String EXTRA_DEVICE_WHISTLE = "com.mcu.rcasecurityEXTRA_DEVICE_WHISTLE";
    private static final String EXTRA_CAMERA_WHISTLE = "com.mcu.rcasecurityEXTRA_CAMERA_WHISTLE";
    /**
     * Choices in minutes; the whistle stores its duration in seconds, so each choice is multiplied
     * by 60.
     */
    private static final int[] DURATION_MINUTES = {1, 3, 5, 10};

    private DeviceWhistle mDeviceWhistle;
    private ArrayList<ChannelWhistle> mChannelWhistles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whistle_duration_channel);
        setPresenter(new WhistleSettingPresenter(this, this));
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.addBackButton();
        LinearLayout options = findViewById(R.id.whistle_options);
        mDeviceWhistle = getIntent().getParcelableExtra(EXTRA_DEVICE_WHISTLE);
        mChannelWhistles = getIntent().getParcelableArrayListExtra(EXTRA_CAMERA_WHISTLE);
        // The device whistle wins if both extras are present.
        if (mDeviceWhistle != null) {
            titleBar.setTitle(R.string.whistle_duration_title);
            RadioGroup group = new RadioGroup(this);
            for (final int minutes : DURATION_MINUTES) {
                RadioButton button = new RadioButton(this);
                button.setText(minutes + " " + getString(R.string.time_minute));
                group.addView(button);
                // Checked only when the stored seconds match, e.g. 180 checks 3 minutes; a
                // duration not in the list leaves none checked. The button is added to the group
                // first so the group tracks it as checked.
                button.setChecked(mDeviceWhistle.getDuration() == minutes * 60);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fresh whistle with only the duration changed, so mDeviceWhistle keeps
                        // the old value; the server's reply is what goes back as the result.
                        DeviceWhistle w = new DeviceWhistle();
                        w.setDeviceSerial(mDeviceWhistle.getDeviceSerial());
                        w.setDuration(minutes * 60);
                        w.setVolume(mDeviceWhistle.getVolume());
                        w.setStatus(mDeviceWhistle.getStatus());
                        showWaitDialog();
                        getPresenter().setWhistleStatus(w);
                    }
                });
            }
            options.addView(group);
        } else if (mChannelWhistles != null) {
            titleBar.setTitle(R.string.whistle_camera_title);
            for (final ChannelWhistle channel : mChannelWhistles) {
                CheckBox box = new CheckBox(this);
                box.setText(getString(R.string.camera_channel, channel.getChannelNo()));
                // Status 1 means the camera sounds the siren. It is set before the listener is
                // attached, so the initial state fires no change.
                box.setChecked(channel.getStatus() == 1);
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Edits the ChannelWhistle objects in mChannelWhistles directly; that list
                        // is what save sends and what success returns.
                        channel.setStatus(isChecked ? 1 : 0);
                    }
                });
                options.addView(box);
            }
            titleBar.addRightButton(R.string.save_txt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitDialog();
                    // The device serial comes from the device id extra.
                    getPresenter().setChannelWhistle(getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID"), mChannelWhistles);
                }
            });
        }
    }

    @Override
    public void setWhistleStatusSuccess(DeviceWhistle deviceWhistle) {
        dismissWaitDialog();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_DEVICE_WHISTLE, deviceWhistle));
        finish();
    }

    @Override
    public void setWhistleStatusFail(int errorCode, String errorMessage) {
        dismissWaitDialog();
        showToast(R.string.save_fail, errorCode);
    }

    @Override
    public void setChannelWhistleSuccess() {
        dismissWaitDialog();
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_CAMERA_WHISTLE, mChannelWhistles));
        finish();
    }

    @Override
    public void setChannelWhistleFail(int errorCode, String errorMessage) {
        dismissWaitDialog();
        showToast(R.string.save_fail, errorCode);
    }
}
