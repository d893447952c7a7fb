/*
 * First Wi-Fi setup step: it plays the device's voice prompt and asks whether the device is ready.
 * On yes it starts Wi-Fi configuration through WifiConfigUtil, and on no it opens the reset guide.
 * Texts, picture and prompt sound come from a DeviceConfigInfo carried in the parameters, or
 * fetched by GetDeviceConfigrationTask when absent. refreshTipViews fills the four views, once in
 * onCreate and again after a successful fetch. A WificonfigMediaManager is created whenever a
 * prompt plays and released in onStop.
 */
package com.videogo.add.device.step;

import android.content.Intent;
import android.media.AudioManager;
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

    @Override
    public void onCreate(Bundle bundle)
    {
        ActivityStack.getInstance().addActivity(AutoWifiPrepareStepOneActivity.class.getName(), this);
        super.onCreate(bundle);
        // The layout is chosen before any view lookup. isCustomDevice unwraps the parameters
        // itself because deviceConfigPrama is not assigned yet.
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
        // Runs before any fetch, filling the views from whatever configuration was passed,
        // possibly null. onSuccess calls it again with the fetched one.
        refreshTipViews();
        // A fetch happens only when no configuration was passed and there is a type to look it up
        // by. With an empty type deviceConfigInfo stays null, so onStart plays no prompt.
        if(deviceConfigInfo == null && !TextUtils.isEmpty(deviceType))
        {
            showWaitDialog();
            new GetDeviceConfigrationTask(deviceType, deviceVersion, new GetDeviceConfigrationTask.OnConfigrationCallBack() {

                // The wait dialog is dismissed and the screen stays usable without a
                // configuration; nothing is retried.
                public void onGetFailed(int errorCode, String msg)
                {
                    LogUtil.errorLog(AutoWifiPrepareStepOneActivity.logTag, "GetDeviceConfigrationTask errorCode" + errorCode + ",msg:" + msg);
                    dismissWaitDialog();
                }

                public void onSuccess(DeviceConfigInfo info)
                {
                    deviceConfigInfo = info;
                    // Stored back into the parameters so that screens started with
                    // deviceConfigPrama also receive the fetched configuration.
                    deviceConfigPrama.setDeviceConfigration(deviceConfigInfo);
                    refreshTipViews();
                    dismissWaitDialog();
                    // onStart ran before the configuration arrived, so its prompt plays now.
                    mediaManager = new WificonfigMediaManager();
                    mediaManager.playVoice(deviceConfigInfo.getPicUrl(DeviceConfigInfo.getApMaker(deviceConfigInfo, "S17", "S1")));
                }

            }).execute();
        }
        // The hardware volume keys on this screen adjust STREAM_MUSIC rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Runs after the first refreshTipViews so its replacements act on the filled text. A
        // refresh in onSuccess rewrites the views and is not followed by another call here.
        applyCustomRequirements();
    }

    @Override
    public void applyCustomRequirements()
    {
        // For beep-sound models the voice-prompt sentence is swapped by exact string match. If the
        // tip text differs in any character, replace leaves it unchanged.
        if(deviceConfigPrama != null && CustomUtil.isBeepSoundModel(deviceConfigPrama.getDeviceType()))
        {
            TextView tipView = findViewById(R.id.topTip);
            if(tipView != null)
            {
                String s = tipView.getText().toString();
                s = s.replace("Listen for the voice prompt\n\t\"Please use app for device wifi configuration\"", "Listen for the \u201CBeep Sound\u201D");
                tipView.setText(s);
            }
            TextView nextView = findViewById(R.id.btnNext);
            if(nextView != null)
                nextView.setText("Next");
            ImageView imageView = findViewById(R.id.imageBg);
            if(imageView != null)
                imageView.setVisibility(View.INVISIBLE);
        }
        // Custom-layout models hide the picture with GONE, so unlike the INVISIBLE case above it
        // takes no space.
        if(deviceConfigPrama != null && CustomUtil.isCustomLayoutModel(deviceConfigPrama.getDeviceType()))
        {
            ImageView imageview = findViewById(R.id.imageBg);
            if(imageview != null)
                imageview.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the intent directly so it can run before deviceConfigPrama is set. A missing extra
     * counts as not custom.
     */
    private boolean isCustomDevice()
    {
        DeviceConfigPrama config = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        if(config != null)
            return CustomUtil.isCustomLayoutModel(config.getDeviceType());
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
        String tipText = getString(R.string.tip_setup_ok);
        String setupOkText = getString(R.string.device_setup_ok);
        String setupNotOkText = getString(R.string.device_setup_not_ok);
        // This is the only value assigned to promptType in this class, so onClick records the
        // first-connect events.
        promptType = 0;
        DeviceConfigInfo.dealTextView(deviceConfigInfo, topTip, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T17", "T1"), tipText);
        DeviceConfigInfo.dealPicView(deviceConfigInfo, imageBg, DeviceConfigInfo.getApMaker(deviceConfigInfo, "P6", "P2"), -1, this);
        DeviceConfigInfo.dealTextView(deviceConfigInfo, nextButton, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T18", "T2"), setupOkText);
        // Custom devices pass false as the last argument for the introduce button and others pass
        // true. The other three views use the same call for both.
        if(isCustomDevice())
        {
            DeviceConfigInfo.dealTextView(deviceConfigInfo, introduceButton, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T19", "T3"), setupNotOkText, false);
            return;
        }
        DeviceConfigInfo.dealTextView(deviceConfigInfo, introduceButton, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T19", "T3"), setupNotOkText, true);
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
            // Passes the original extras plus the parameters, which may by now hold a fetched
            // configuration.
            WifiConfigUtil.startWifiConfig(this, getIntent().getExtras(), deviceConfigPrama);
            return;
        }
        if(id == R.id.btnIntroduce)
        {
            // The reset choice is written to the scene log before the statistics event and the
            // navigation.
            SceneOperationLogInfo.SceneOperationBuilder builder = SceneOperationLogInfo.builder();
            builder.operation = AddOpt.PREPARE_RESET;
            AddOblatixSceneLog.addOperationLog(builder.build());
            if(promptType == 1)
                HikStat.onEvent(HikAction.ACTION_initialize_hear_no_voice);
            else
            if(promptType == 2)
                HikStat.onEvent(HikAction.ACTION_initialize_light_no_flash);
            else
                HikStat.onEvent(HikAction.ACTION_initialize_not_first_connect);
            Intent intent = new Intent(this, ResetIntroduceActivity.class);
            // Marks the reset guide as opened from this setup flow, which makes
            // ResetIntroduceActivity play its voice prompt in onStart.
            intent.putExtra(ResetIntroduceActivity.pageFromKey, ResetIntroduceActivity.pageFromSettingFlow);
            // putExtras(Intent) copies this screen's extras, including the wrapped parameters,
            // into the new intent.
            intent.putExtras(getIntent());
            // The configuration is attached as a separate extra only when one exists.
            if(deviceConfigInfo != null)
                intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_CONFIG_INFO", Parcels.wrap(deviceConfigInfo));
            startActivity(intent);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // On a first start before a fetch completes this is null and nothing plays; onSuccess
        // starts the prompt then. Each later start creates a new manager and replays the prompt.
        if(deviceConfigInfo != null)
        {
            mediaManager = new WificonfigMediaManager();
            mediaManager.playVoice(deviceConfigInfo.getPicUrl(DeviceConfigInfo.getApMaker(deviceConfigInfo, "S17", "S1")));
        }
    }

    @Override
    public void onStop()
    {
        // The reference is kept after release, and the next onStart replaces it with a new
        // manager.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1000 and 1001 both continue into Wi-Fi configuration on RESULT_OK. Any
        // other code or result does nothing.
        if(requestCode == 1000)
        {
            if(resultCode == RESULT_OK)
            {
                WifiConfigUtil.startWifiConfig(this, getIntent().getExtras(), deviceConfigPrama);
                return;
            }
        } else
        if(requestCode == 1001 && resultCode == RESULT_OK)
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
    private int promptType = 0;
    private WificonfigMediaManager mediaManager = null;
    private String deviceVersion = null;

}
