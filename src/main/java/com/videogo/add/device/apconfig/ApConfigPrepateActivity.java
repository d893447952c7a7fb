/*
 * Shows the preparation step before access-point configuration. It reads the device configuration
 * parameters from the launching intent, fills the tip text, picture and button label from the
 * configuration info, and plays a voice prompt while visible. The next button passes the same
 * parameters on to AutoWifiNetConfigActivity. The screen stays on the event bus from creation to
 * destruction, closes when a wifi-config success event arrives, and posts a back event when the
 * user backs out.
 */
package com.videogo.add.device.apconfig;

import android.media.AudioManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.R;
import com.videogo.add.device.ActivitiUtil;
import com.videogo.add.device.WificonfigMediaManager;
import com.videogo.add.device.wificonfig.AutoWifiNetConfigActivity;
import com.videogo.add.log.DeviceAddReport;
import com.videogo.eventbus.ApConfigBackEvent;
import com.videogo.eventbus.ApDeviceWifiConfigSuccessEvent;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ApConfigPrepateActivity extends BaseActivity {

    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.topTip)
    TextView topTip;
    @BindView(R.id.imageBg)
    ImageView imageBg;

    private String verifyCode;
    private String deviceId;
    private static final String TAG = "com.videogo.add.device.apconfig.ApConfigPrepateActivity";
    int status = 0;
    /**
     * Created anew in each onStart and released in each onStop, so it stays null until the first
     * start with configuration info.
     */
    private WificonfigMediaManager mediaManager = null;
    private DeviceConfigInfo deviceConfigInfo;
    private DeviceConfigPrama deviceConfigPrama;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_config_prepare);
        ButterKnife.bind(this);
        // The key must match the one ActivitiUtil writes; if unwrapping yields null, the
        // parameters are rebuilt from the raw intent extras instead.
        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        if(deviceConfigPrama == null){
            deviceConfigPrama = new DeviceConfigPrama(getIntent());
        }
        deviceConfigInfo = deviceConfigPrama.getDeviceConfigration();
        verifyCode = deviceConfigPrama.getVerifycode();
        deviceId = deviceConfigPrama.getDeviceId();

        TitleBar mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.ap_prepare_title);
        mTitleBar.setTitleBarClickListener(new TitleBar.ITitleBarClickListener() {
                    @Override
                    public void onBackClick() {
                        ApConfigPrepateActivity.this.finish();
                    }

                    @Override
                    public void onRightButtonClick() {
                    }

                    @Override
                    public void onTitleClick() {

                    }
                });

        deviceConfigInfo = deviceConfigPrama.getDeviceConfigration();
        // Only a support AP mode of 2 selects the T15/T16 text keys; any other value, or missing
        // config info, uses T11/T12, while the picture key P3 is the same in both branches.
        if(deviceConfigInfo != null && deviceConfigInfo.getSupportApMode() == 2){
            DeviceConfigInfo.dealTextView(deviceConfigInfo, topTip, "T15", getString(R.string.ap_prepare_tip));
            DeviceConfigInfo.dealPicView(deviceConfigInfo, imageBg, "P3", R.drawable.device_reset, this);
            DeviceConfigInfo.dealTextView(deviceConfigInfo, btnNext, "T16", getString(R.string.ap_mode_ready));
        }else {
            DeviceConfigInfo.dealTextView(deviceConfigInfo, topTip, "T11", getString(R.string.ap_prepare_tip));
            DeviceConfigInfo.dealPicView(deviceConfigInfo, imageBg, "P3", R.drawable.device_reset, this);
            DeviceConfigInfo.dealTextView(deviceConfigInfo, btnNext, "T12", getString(R.string.ap_mode_ready));
        }

        // Registration is guarded against doubling and lasts until onDestroy, so the success event
        // can finish this screen even while it is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Lets the hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //添加日志上传内容
        DeviceAddReport.getInstance().reset();
        // Worked values: a support AP mode of 2 records config mode 6, and any other mode records
        // 2; the reset above clears the report first.
        DeviceAddReport.getInstance().configMode = deviceConfigPrama.getSupportApMode() == 2 ? 6 : 2;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without configuration info there is no prompt URL to look up, so no player is created
        // and onStop has nothing to release.
        if (deviceConfigInfo != null) {
            mediaManager = new WificonfigMediaManager();
            mediaManager.playVoice(deviceConfigInfo.getPicUrl("S11"));
        }

    }

    @OnClick(R.id.btnNext)
    public void onViewClicked() {
        // Forwards the already unwrapped parameters, so the next screen reads the same data under
        // the same extra key.
        ActivitiUtil.startActivityWithConfig(this, AutoWifiNetConfigActivity.class, deviceConfigPrama);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ApDeviceWifiConfigSuccessEvent event) {
        // Closes this preparation step once configuration succeeds later in the flow.
        finish();
    }

    @Override
    public void onStop() {
        if (mediaManager != null) {
            mediaManager.release();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Posted before the default back handling finishes the screen, so subscribers learn the
        // user left the flow at this step.
        EventBus.getDefault().post(new ApConfigBackEvent());
        super.onBackPressed();
    }

}
