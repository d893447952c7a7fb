package com.videogo.add.device.step;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.add.device.WifiConfigUtil;
import com.videogo.add.device.WificonfigMediaManager;
import com.videogo.add.log.AddOblatixSceneLog;
import com.videogo.add.logScene.AddOpt;
import com.videogo.common.ActivityStack;
import com.videogo.custom.CustomUtil;
import com.videogo.log.scene.SceneOperationLogInfo;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.stat.HikAction;
import com.videogo.stat.HikStat;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class AutoWifiPrepareStepOneActivity extends RootActivity
    implements View.OnClickListener
{

    public AutoWifiPrepareStepOneActivity()
    {
        promptType = 0;
        mediaManager = null;
        deviceVersion = null;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        ActivityStack.getInstance().addActivity(AutoWifiPrepareStepOneActivity.class.getName(), this);
        super.onCreate(bundle);
        if(isCustomDevice())
            setContentView(R.layout.auto_wifi_prepare_step_on_custom);
        else
            setContentView(R.layout.auto_wifi_prepare_step_on);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.auto_wifi_step_one_title);
        titleBar.setTitlePressListener(new TitleBar.TitlePressInterface() {

            public void onTitleBackPressed()
            {
                finish();
            }
        });
        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        deviceConfigInfo = deviceConfigPrama.getDeviceConfigration();
        deviceType = deviceConfigPrama.getDeviceType();
        deviceVersion = deviceConfigPrama.getDeviceVersion();
        topTip = findViewById(R.id.topTip);
        imageBg = findViewById(R.id.imageBg);
        nextButton = findViewById(R.id.btnNext);
        introduceButton = findViewById(R.id.btnIntroduce);
        nextButton.setOnClickListener(this);
        introduceButton.setOnClickListener(this);
        refreshTipViews();
        if(deviceConfigInfo == null && !TextUtils.isEmpty(deviceType))
        {
            showWaitDialog();
            (new GetDeviceConfigrationTask(deviceType, deviceVersion, new GetDeviceConfigrationTask.OnConfigrationCallBack() {

                public void onGetFailed(int i, String s)
                {
                    LogUtil.errorLog(AutoWifiPrepareStepOneActivity.logTag, (new StringBuilder("GetDeviceConfigrationTask errorCode")).append(i).append(",msg:").append(s).toString());
                    dismissWaitDialog();
                }

                public void onSuccess(DeviceConfigInfo deviceConfiginfo)
                {
                    deviceConfigInfo = deviceConfiginfo;
                    deviceConfigPrama.setDeviceConfigration(deviceConfigInfo);
                    refreshTipViews();
                    dismissWaitDialog();
                    // onStart ran before the configuration arrived, so its prompt plays now.
                    mediaManager = new WificonfigMediaManager();
                    mediaManager.playVoice(deviceConfigInfo.getPicUrl(DeviceConfigInfo.getApMaker(deviceConfigInfo, "S17", "S1")));
                }

            })).execute(new String[0]);
        }
        setVolumeControlStream(3);
        applyCustomRequirements();
    }

    @Override
    public void applyCustomRequirements()
    {
        if(deviceConfigPrama != null && CustomUtil.isBeepSoundModel(deviceConfigPrama.getDeviceType()))
        {
            Object obj = (TextView)findViewById(R.id.topTip);
            if(obj != null)
            {
                String s = ((TextView) (obj)).getText().toString();
                s = s.replace("Listen for the voice prompt\n\t\"Please use app for device wifi configuration\"", "Listen for the \u201CBeep Sound\u201D");
                ((TextView) (obj)).setText(s);
            }
            obj = (TextView)findViewById(R.id.btnNext);
            if(obj != null)
                ((TextView) (obj)).setText("Next");
            obj = (ImageView)findViewById(R.id.imageBg);
            if(obj != null)
                ((ImageView) (obj)).setVisibility(4);
        }
        if(deviceConfigPrama != null && CustomUtil.isCustomLayoutModel(deviceConfigPrama.getDeviceType()))
        {
            ImageView imageview = findViewById(R.id.imageBg);
            if(imageview != null)
                imageview.setVisibility(8);
        }
    }

    private boolean isCustomDevice()
    {
        Object obj = getIntent();
        obj = (DeviceConfigPrama)Parcels.unwrap(((Intent) (obj)).getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        if(obj != null)
            return CustomUtil.isCustomLayoutModel(((DeviceConfigPrama) (obj)).getDeviceType());
        else
            return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    private void refreshTipViews()
    {
        String s = getString(R.string.tip_setup_ok);
        String s1 = getString(R.string.device_setup_ok);
        String s2 = getString(R.string.device_setup_not_ok);
        promptType = 0;
        DeviceConfigInfo.dealTextView(deviceConfigInfo, topTip, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T17", "T1"), s);
        DeviceConfigInfo.dealPicView(deviceConfigInfo, imageBg, DeviceConfigInfo.getApMaker(deviceConfigInfo, "P6", "P2"), -1, this);
        DeviceConfigInfo.dealTextView(deviceConfigInfo, nextButton, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T18", "T2"), s1);
        if(isCustomDevice())
        {
            DeviceConfigInfo.dealTextView(deviceConfigInfo, introduceButton, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T19", "T3"), s2, false);
            return;
        }
        DeviceConfigInfo.dealTextView(deviceConfigInfo, introduceButton, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T19", "T3"), s2, true);
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if(id == R.id.btnNext)
        {
            if(promptType == 1)
                HikStat.onEvent(HikAction.ACTION_initialize_hear_voice);
            else
            if(promptType == 2)
                HikStat.onEvent(HikAction.ACTION_initialize_light_flash);
            else
                HikStat.onEvent(HikAction.ACTION_initialize_first_connect);
            WifiConfigUtil.startWifiConfig(this, getIntent().getExtras(), deviceConfigPrama);
            return;
        }
        if(id == R.id.btnIntroduce)
        {
            SceneOperationLogInfo.SceneOperationBuilder sceneoperationbuilder = SceneOperationLogInfo.builder();
            sceneoperationbuilder.operation = AddOpt.PREPARE_RESET;
            AddOblatixSceneLog.addOperationLog(sceneoperationbuilder.build());
            if(promptType == 1)
                HikStat.onEvent(HikAction.ACTION_initialize_hear_no_voice);
            else
            if(promptType == 2)
                HikStat.onEvent(HikAction.ACTION_initialize_light_no_flash);
            else
                HikStat.onEvent(HikAction.ACTION_initialize_not_first_connect);
            Intent intent = new Intent(this, ResetIntroduceActivity.class);
            intent.putExtra(ResetIntroduceActivity.pageFromKey, ResetIntroduceActivity.pageFromSettingFlow);
            intent.putExtras(getIntent());
            if(deviceConfigInfo != null)
                intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_CONFIG_INFO", Parcels.wrap(deviceConfigInfo));
            startActivity(intent);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if(deviceConfigInfo != null)
        {
            mediaManager = new WificonfigMediaManager();
            mediaManager.playVoice(deviceConfigInfo.getPicUrl(DeviceConfigInfo.getApMaker(deviceConfigInfo, "S17", "S1")));
        }
    }

    @Override
    public void onStop()
    {
        if(mediaManager != null)
            mediaManager.release();
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        if(i == 1000)
        {
            if(j == -1)
            {
                WifiConfigUtil.startWifiConfig(this, getIntent().getExtras(), deviceConfigPrama);
                return;
            }
        } else
        if(i == 1001 && j == -1)
        {
            WifiConfigUtil.startWifiConfig(this, getIntent().getExtras(), deviceConfigPrama);
        }
    }

    private static final String logTag = AutoWifiPrepareStepOneActivity.class.getName();
    private Button nextButton;
    private DeviceConfigInfo deviceConfigInfo;
    private DeviceConfigPrama deviceConfigPrama;
    private TextView introduceButton;
    private ImageView imageBg;
    private TextView topTip;
    private String deviceType;
    private int promptType;
    private WificonfigMediaManager mediaManager;
    private String deviceVersion;

}
