/*
 * Reset guide shown before Wi-Fi setup, reachable by the route path. It explains how to reset the
 * device, or the gateway for door locks. Its Next button records Wi-Fi and wired support in the
 * parameters and moves to ResetStepTwoActivity, or for door locks straight to
 * AutoWifiNetConfigActivity. onCreate takes the model from the device DeviceManager knows by that
 * id, else from the parameters, and fetches the configuration when none was passed.
 * refreshResetView fills the title, tip, picture and button, and runs again after a fetch.
 * pageFrom and fromDeviceSetting decide in onStart whether the reset prompt plays.
 */
package com.videogo.add.device.step;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.device.WificonfigMediaManager;
import com.videogo.add.device.wificonfig.AutoWifiNetConfigActivity;
import com.videogo.add.log.AddOblatixSceneLog;
import com.videogo.add.log.DeviceAddReport;
import com.videogo.add.logScene.AddOpt;
import com.videogo.cameralist.CameraUtil;
import com.videogo.common.ActivityStack;
import com.videogo.custom.CustomUtil;
import com.videogo.device.DeviceCategory;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.device.DeviceModel;
import com.videogo.log.scene.SceneOperationLogInfo;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.ui.BaseActivity;
import com.videogo.util.AddPramasManage;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

@Route(
    extras = 5,
    path = "/adddevice/ResetIntroduceActivity"
)
public class ResetIntroduceActivity extends BaseActivity
{

    @Override
    public void onCreate(Bundle bundle)
    {
        ActivityStack.getInstance().addActivity(ResetIntroduceActivity.class.getName(), this);
        super.onCreate(bundle);
        setContentView(R.layout.auto_wifi_reset);
        ButterKnife.bind(this);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.device_reset_title);
        mTitleBar.setTitlePressListener(new TitleBar.TitlePressInterface() {

            public void onTitleBackPressed()
            {
                finish();
            }

        });
        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        // Builds parameters from the raw intent so the screen can still open when the wrapped
        // extra is absent.
        if (deviceConfigPrama == null)
            deviceConfigPrama = new DeviceConfigPrama(getIntent());
        deviceId = deviceConfigPrama.getDeviceId();
        deviceModelName = deviceConfigPrama.getDeviceType();
        // A device already known to DeviceManager overrides the type from the parameters with its
        // own model, and supplies the version for the fetch.
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(deviceId);
        if(deviceInfo != null)
            deviceModelName = deviceInfo.getModel();
        fromDeviceSetting = deviceConfigPrama.isFromDeviceSetting();
        deviceModel = DeviceModel.getDeviceModel(deviceModelName);
        // Defaults to 0 when absent, which matches neither page constant.
        pageFrom = getIntent().getIntExtra(pageFromKey, 0);
        // The scene log receives the parameters before the Next button logs any operation.
        AddOblatixSceneLog.setDeviceConfigPrama(deviceConfigPrama);
        if(fromDeviceSetting)
            AddOblatixSceneLog.markFromDeviceSetting();
        // Must run after ButterKnife.bind and after deviceModel is set, since it writes the bound
        // views and branches on the model.
        refreshResetView();
        // The fetch is skipped when a configuration was passed, when no model name is known, or in
        // ADD_MODE_NO_CONFIG.
        if(deviceConfigPrama.getDeviceConfigration() == null && !TextUtils.isEmpty(deviceModelName) && AddPramasManage.getInstance().addMode != AddPramasManage.ADD_MODE_NO_CONFIG)
        {
            String version = null;
            if(deviceInfo != null)
                version = deviceInfo.getVersion();
            new GetDeviceConfigrationTask(deviceModelName, version, new GetDeviceConfigrationTask.OnConfigrationCallBack() {

                public void onGetFailed(int errorCode, String msg)
                {
                    // On failure only a log line is written, and the views keep their first
                    // rendering.
                    LogUtil.errorLog("ResetIntroduceActivity", "GetDeviceConfigrationTask errorCode" + errorCode + ",msg:" + msg);
                }

                public void onSuccess(DeviceConfigInfo info)
                {
                    // Writing into deviceConfigPrama lets Next pass the fetched configuration on.
                    // The prompt in onStart is not replayed for it.
                    deviceConfigPrama.setDeviceConfigration(info);
                    refreshResetView();
                }

            }).execute();
        }
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        DeviceAddReport.getInstance().reportResetPage();
        applyCustomRequirements();
    }

    @Override
    public void applyCustomRequirements()
    {
        // The check uses the type from the parameters, not the model name resolved from
        // DeviceManager, and matches "Reset Successfully" exactly.
        if(deviceConfigPrama != null && CustomUtil.isBeepSoundModel(deviceConfigPrama.getDeviceType()))
        {
            TextView textview = findViewById(R.id.topTip);
            if(textview != null)
            {
                String s = textview.getText().toString();
                s = s.replace("Reset Successfully", "Beep Sound");
                textview.setText(s);
            }
        }
    }

    final void refreshResetView()
    {
        // Door locks use the gateway wording and fixed T4/P3 keys. Every other model, including a
        // null one, picks between T20 and T4 through getApMaker.
        if(deviceModel != null && deviceModel.getCategory() == DeviceCategory.DOORLOCK)
        {
            mTitleBar.setTitle(R.string.wifi_set);
            // Set first so the picture is in place before dealPicView applies P3 with the same
            // drawable as default.
            deviceImage.setImageResource(R.drawable.connect_reset_1);
            DeviceConfigInfo.dealTextView(deviceConfigPrama.getDeviceConfigration(), topTip, "T4", getString(R.string.set_doorlock_wifi_network_need_reset_the_gateway));
            DeviceConfigInfo.dealPicView(deviceConfigPrama.getDeviceConfigration(), deviceImage, "P3", R.drawable.connect_reset_1, this);
            btnNext.setText(R.string.next_button_txt);
            return;
        }
        mTitleBar.setTitle(R.string.device_reset_title);
        btnNext.setText(R.string.next_button_txt);
        DeviceConfigInfo.dealTextView(deviceConfigPrama.getDeviceConfigration(), topTip, DeviceConfigInfo.getApMaker(deviceConfigPrama.getDeviceConfigration(), "T20", "T4"), getString(R.string.device_reset_tip));
        DeviceConfigInfo.dealPicView(deviceConfigPrama.getDeviceConfigration(), deviceImage, "P3", R.drawable.device_reset, this);
    }

    @OnClick({
        R.id.btnNext
    })
    public void onViewClicked()
    {
        SceneOperationLogInfo.SceneOperationBuilder builder = SceneOperationLogInfo.builder();
        builder.operation = AddOpt.RESET1_NEXT;
        AddOblatixSceneLog.addOperationLog(builder.build());
        // Wi-Fi support is always set true. Wired support comes from CameraUtil, and is false when
        // no model name is known.
        deviceConfigPrama.setSupportWifi(true);
        boolean supportNetWork;
        if(deviceModelName == null)
        {
            supportNetWork = false;
        } else
        {
            supportNetWork = CameraUtil.isSupportNetWork(deviceModelName);
            LogUtil.info("ResetIntroduceActivity", "model = " + deviceModelName + ",isSupportNetWork  = " + supportNetWork);
        }
        deviceConfigPrama.setSupportLine(supportNetWork);
        // door locks go straight to the Wi-Fi network configuration
        if(deviceModel != null && deviceModel.getCategory() == DeviceCategory.DOORLOCK)
        {
            ActivityUtil.startActivityWithConfigParams(this, AutoWifiNetConfigActivity.class, deviceConfigPrama);
            return;
        }
        // The possibly updated parameters and the same pageFrom are forwarded to the second reset
        // step.
        Intent intent = new Intent(this, ResetStepTwoActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        intent.putExtra(pageFromKey, pageFrom);
        startActivity(intent);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Plays only when opened from device settings or with pageFromSettingFlow, and only if a
        // configuration is present. A pageFrom of 1 or 0 alone plays nothing.
        if(fromDeviceSetting || pageFrom == pageFromSettingFlow)
            if(deviceConfigPrama.getDeviceConfigration() != null)
            {
                mediaManager = new WificonfigMediaManager();
                mediaManager.playVoice(deviceConfigPrama.getDeviceConfigration().getPicUrl(DeviceConfigInfo.getApMaker(deviceConfigPrama.getDeviceConfigration(), "S20", "S4")));
            }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Release happens after super.onStop. The reference is kept, and the next onStart replaces
        // it.
        if(mediaManager != null)
            mediaManager.release();
    }

    /**
     * Extra key with its two values, 1 for the add flow and 2 for the setup flow. Other screens
     * use them when starting this one.
     */
    public static String pageFromKey = "page_from";
    public static int pageFromAddFlow = 1;
    public static int pageFromSettingFlow = 2;
    DeviceConfigPrama deviceConfigPrama;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.device_image)
    ImageView deviceImage;
    private DeviceInfoEx deviceInfo;
    DeviceModel deviceModel;
    private String deviceModelName;
    int pageFrom;
    boolean fromDeviceSetting;
    private String deviceId;
    WificonfigMediaManager mediaManager = null;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.topTip)
    TextView topTip;


}
