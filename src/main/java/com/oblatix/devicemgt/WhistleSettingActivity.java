/*
 * Shows and toggles a device's whistle setting and summarizes its per-channel settings. onCreate
 * reads the device setting, the channel list and the serial from the intent, closing at once if
 * the device setting is missing; setUI then renders every label from those fields. The duration
 * and camera rows open WhistleSettingDurationChannelActivity for a result, and onActivityResult
 * copies back whichever object that request code carries. The switch button sends a flipped copy
 * through the presenter, whose success callback updates the stored status, and Back returns both
 * objects to the caller.
 */
package com.oblatix.devicemgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.ui.BaseActivity;
import com.videogo.util.Utils;
import com.videogo.widget.TitleBar;
import com.videogo.widget.dialog.EZDialog;

import java.util.ArrayList;

public class WhistleSettingActivity extends BaseActivity<WhistleSettingContract.Presenter> implements WhistleSettingContract.View {



    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.whistle_camera_layout)
    LinearLayout mWhistleCameraLayout;
    @BindView(R.id.whistle_duration_layout)
    LinearLayout mWhistleDurationLayout;
    @BindView(R.id.whistle_duration_state)
    TextView mWhistleDurationTV;
    @BindView(R.id.whistle_set_button)
    Button mWhistleSetBtn;
    @BindView(R.id.whistle_camera_count)
    TextView mWhistleChannelCountTV;
    @BindView(R.id.whistle_switch_tip_tv)
    TextView mWhistleTipsTV;

    DeviceWhistle mDeviceWhistle;
    ArrayList<ChannelWhistle> mChannelWhistles;
    String mDeviceSerial;
    public final static int REQUEST_CODE_WHISTLE_DEVICE = 1;
    public final static int REQUEST_CODE_WHISTLE_CHANNEL = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whistle_setting);
        // The presenter gets this activity as its view; its outcome arrives through
        // setWhistleStatusSuccess or setWhistleStatusFail below.
        setPresenter(new WhistleSettingPresenter(this, this));
        ButterKnife.bind(this);
        // These keys must match those used by the caller, onBackPressed and the child activity;
        // the device and camera keys have no dot before EXTRA, while the serial key does.
        mDeviceWhistle = getIntent().getParcelableExtra("com.mcu.rcasecurityEXTRA_DEVICE_WHISTLE");
        mChannelWhistles = getIntent().getParcelableArrayListExtra("com.mcu.rcasecurityEXTRA_CAMERA_WHISTLE");
        mDeviceSerial = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        // setUI dereferences mDeviceWhistle, so without it the screen closes and the return also
        // skips the title bar setup.
        if(mDeviceWhistle == null){
            finish();
            return;
        }
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setUI();
    }

    @Override
    public void setChannelWhistleSuccess() {

    }

    @Override
    public void setChannelWhistleFail(int errorCode, String errorMessage) {

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("com.mcu.rcasecurityEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        intent.putParcelableArrayListExtra("com.mcu.rcasecurityEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        // The caller always gets both objects back under result code 8, whether or not anything
        // changed here or in the child screen.
        setResult(8, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the object matching the request code is replaced; when data is null, for example
        // when the child closed without a result, the stored objects stay and the screen is simply
        // redrawn.
        if (data != null && requestCode == REQUEST_CODE_WHISTLE_DEVICE) {
            mDeviceWhistle = data.getParcelableExtra("com.mcu.rcasecurityEXTRA_DEVICE_WHISTLE");
        } else if (data != null && requestCode == REQUEST_CODE_WHISTLE_CHANNEL) {
            mChannelWhistles = data.getParcelableArrayListExtra("com.mcu.rcasecurityEXTRA_CAMERA_WHISTLE");
        }
        setUI();
    }

    private void setUI() {
        mWhistleTipsTV.setText(getString(R.string.alarm_tips1) + "\r\n\r\n" +
                getString(R.string.alarm_tips2));
        // The stored duration is divided by 60 with integer division before the minute label is
        // added, so 300 shows as 5 and 90 shows as 1.
        mWhistleDurationTV.setText(String.valueOf(mDeviceWhistle.getDuration()/60) + " " +
                getString(R.string.time_minute));
        // Status 1 means on: both rows and the on drawable appear only then, and any other value
        // hides the rows and shows the off drawable.
        mWhistleDurationLayout.setVisibility(mDeviceWhistle.getStatus() == 1 ? View.VISIBLE: View.GONE);
        mWhistleCameraLayout.setVisibility(mDeviceWhistle.getStatus() == 1 ? View.VISIBLE: View.GONE);
        mWhistleSetBtn.setBackgroundResource(mDeviceWhistle.getStatus() == 1 ? R.drawable.autologin_on: R.drawable.autologin_off);
        // Counts channels whose status is 1; statuses 1, 0, 1 show 2, and a null list shows 0.
        int count = 0;
        if(mChannelWhistles != null) {
            for (int i = 0; i < mChannelWhistles.size(); i++) {
                if (mChannelWhistles.get(i).getStatus() == 1) {
                    count++;
                }
            }
        }
        mWhistleChannelCountTV.setText(String.valueOf(count) + " " + getResources().getString(R.string.channel_count));
    }

    @OnClick(R.id.whistle_camera_layout)
    void OnClickWhistleCamera(){
        Intent intent = new Intent(this, WhistleSettingDurationChannelActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", mDeviceSerial);
        intent.putExtra("com.mcu.rcasecurityEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        startActivityForResult(intent, REQUEST_CODE_WHISTLE_CHANNEL);
    }

    @OnClick(R.id.whistle_duration_layout)
    void OnClickWhistleDuration(){
        Intent intent = new Intent(this, WhistleSettingDurationChannelActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", mDeviceSerial);
        intent.putExtra("com.mcu.rcasecurityEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        startActivityForResult(intent, REQUEST_CODE_WHISTLE_DEVICE);
    }

    @OnClick(R.id.whistle_set_button)
    void onOnClickWhistleOffOn(){
        // Turning the whistle on from status 0 asks for confirmation first, turning it off goes
        // straight through, and Cancel leaves everything as it was.
        if(mDeviceWhistle.getStatus() == 0){
            new EZDialog.Builder(this).setTitle(R.string.tip).setMessage(R.string.whistle_sound_tip)
                    .setNegativeButton(R.string.cancel , null)
                    .setButton(DialogInterface.BUTTON_POSITIVE ,R.string.on , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setDeviceWhistleStatus();
                        }
                    }).show();
        }else{
            setDeviceWhistleStatus();
        }

    }

    private void setDeviceWhistleStatus(){
        showWaitDialog();
        // A fresh object is sent so that mDeviceWhistle keeps its old status until the presenter
        // reports success; on failure nothing local changes.
        DeviceWhistle w = new DeviceWhistle();
        w.setDeviceSerial(mDeviceWhistle.getDeviceSerial());
        w.setDuration(mDeviceWhistle.getDuration());
        w.setVolume(mDeviceWhistle.getVolume());
        // XOR with 1 flips 0 to 1 and 1 to 0.
        w.setStatus(mDeviceWhistle.getStatus() ^ 1);
        getPresenter().setWhistleStatus(w);
    }

    @Override
    public void setWhistleStatusSuccess(DeviceWhistle deviceWhistle) {
        dismissWaitDialog();
        // Only the status is taken from the result; duration and volume keep their local values.
        mDeviceWhistle.setStatus(deviceWhistle.getStatus());
        setUI();
        if(deviceWhistle.getStatus() == 0){
            Utils.showToast(this, R.string.alarm_setted_close_success);
        }else{
            Utils.showToast(this, R.string.alarm_setted_success);
        }
    }

    @Override
    public void setWhistleStatusFail(int errorCode , String errorMessage) {
        // The wait dialog shown in setDeviceWhistleStatus is dismissed on both outcomes so it
        // never stays on screen.
        dismissWaitDialog();
        showToast(errorMessage, errorCode);
    }
}
