/*
 * Shows the second device-reset step, filling its tip text, picture and next button from the
 * device's config info, and then hands off to Wi-Fi setup. onCreate unwraps the DeviceConfigPrama
 * from the launching intent and takes its DeviceConfigInfo, which the view setup, onStart and
 * onClick all read. When supportApMode is 2, the user must tick a confirmation checkbox before the
 * next button enables; in every other case, including a null config, the box starts ticked.
 * onStart creates a WificonfigMediaManager and plays a voice from the config, and onStop releases
 * it. Tapping next either opens the screen from ActivityUtil.startGatherWifiInfoActivity, closing
 * ResetIntroduceActivity, or calls WifiConfigUtil.startWifiConfig, and onActivityResult repeats
 * that call on RESULT_OK.
 */
package com.videogo.add.device.step;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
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
import com.videogo.util.AnimationUtil;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

/**
 * 设备重置第二步
 */
public class ResetStepTwoActivity extends RootActivity implements View.OnClickListener {
    private static final String TAG = ResetStepTwoActivity.class.getName();

    private TextView topTip;
    private ImageView imageBg;
    private DeviceConfigPrama deviceConfigParam;
    private DeviceConfigInfo deviceConfigInfo;

    @BindView(R.id.lly_light_blue_sure)
    LinearLayout llyLightBlueSure;
    @BindView(R.id.ckb_light_blue_sure)
    CheckBox mCkbLightBlueSure;
    @BindView(R.id.tv_light_blue_sure)
    TextView mTvLightBlueSure;

    Button nextButton;

    private WificonfigMediaManager mediaManager = null;

    @Override
    public void onCreate(Bundle bundle) {
        ActivityStack.getInstance().addActivity(TAG, this);
        super.onCreate(bundle);
        setContentView(R.layout.auto_wifi_reset_step_two_activity);
        // Binding must follow setContentView so the @BindView fields resolve and the @OnClick row
        // handler is attached.
        ButterKnife.bind(this);

        TitleBar mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.device_reset_title);
        mTitleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        topTip = findViewById(R.id.topTip);
        imageBg = findViewById(R.id.imageBg);
        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        // The launching intent must carry this parceled extra, because the next line calls into
        // the result directly; deviceConfigInfo itself may still be null and is checked further
        // down.
        deviceConfigParam = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        deviceConfigInfo = deviceConfigParam.getDeviceConfigration();
        // The checkbox drives the next button, so each change of its checked state enables or
        // disables the button.
        mCkbLightBlueSure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                nextButton.setEnabled(isChecked);
            }
        });
        // For the tip and the picture, getApMaker picks one key from each pair using the config,
        // and the resource text or drawable is passed alongside it.
        String apMaker = DeviceConfigInfo.getApMaker(deviceConfigInfo, "T21", "T13");
        DeviceConfigInfo.dealTextView(deviceConfigInfo, topTip, apMaker, getString(R.string.reset_step2_tip));
        String apMarker = DeviceConfigInfo.getApMaker(deviceConfigInfo, "P7", "P5");
        DeviceConfigInfo.dealPicView(deviceConfigInfo, imageBg, apMarker, R.drawable.img_default_reset, this);
        // Mode 2 shows the confirmation row and locks the next button until the box is ticked; any
        // other mode, or a null config, hides the row.
        if (deviceConfigInfo != null && deviceConfigInfo.getSupportApMode() == 2) {
            llyLightBlueSure.setVisibility(View.VISIBLE);
            String content = getString(R.string.blue_light_flash);
            /* 闪蓝光查看确认文案 */
            DeviceConfigInfo.dealTextView(deviceConfigInfo, mTvLightBlueSure, "T23", content);
            /* 下一步文案下沉 */
            String apMarkerText = DeviceConfigInfo.getApMaker(deviceConfigInfo, "T18", "T2");
            DeviceConfigInfo.dealTextView(deviceConfigInfo, nextButton, apMarkerText, getString(R.string.next_button_txt));
            // The explicit disable is needed because setChecked(false) on a box that is already
            // unchecked does not fire the listener.
            nextButton.setEnabled(false);

            mCkbLightBlueSure.setChecked(false);
        } else {
            // setEnabled(true) also covers a box that was already ticked, where setChecked(true)
            // fires no listener.
            mCkbLightBlueSure.setChecked(true);
            nextButton.setEnabled(true);
            /* 没有闪蓝光，展示重置完成文案 */
            DeviceConfigInfo.dealTextView(deviceConfigInfo, nextButton, DeviceConfigInfo.getApMaker(deviceConfigInfo, "T18", "T2"), getString(R.string.reset_device_ok));
            llyLightBlueSure.setVisibility(View.GONE);
        }

        // While this screen is shown, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Runs last so that its custom-device texts replace the texts set above.
        applyCustomRequirements();
    }

    /**
     * 定制设备替换提示文案
     */
    @Override
    public void applyCustomRequirements() {

        if (deviceConfigParam != null) {
            // Custom device types get a fixed tip, and any "voice prompt" phrase in the button's
            // current text becomes "Beep Sound"; text without that phrase stays as it is.
            if (CustomUtil.isCustomDevice(deviceConfigParam.getDeviceType())) {
                TextView textView = findViewById(R.id.topTip);
                if (null != textView) {
                    textView.setText("Please wait until the Beep sound is heard.");
                }
                TextView nextTextView = findViewById(R.id.btnNext);
                if (null != nextTextView) {
                    nextTextView.setText(nextTextView.getText().toString().replace("voice prompt", "Beep Sound"));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {
            SceneOperationLogInfo.SceneOperationBuilder builder = SceneOperationLogInfo.builder();
            builder.operation = AddOpt.RESET2_NEXT;
            AddOblatixSceneLog.addOperationLog(builder.build());
            // A missing pageFromKey extra reads as 0, which takes the else branch unless
            // pageFromAddFlow is also 0.
            if (getIntent().getIntExtra(ResetIntroduceActivity.pageFromKey, 0) == ResetIntroduceActivity.pageFromAddFlow) { //上一个页面为更多流程
                HikStat.onEvent(HikAction.ACTION_MORE_WIFI_config);
                ActivityUtil.startGatherWifiInfoActivity(this);
                // Closes both the intro screen and this one so neither stays on the back stack;
                // the transition override follows the startActivity call.
                ActivityStack.getInstance().finishActivity(ResetIntroduceActivity.class);
                AnimationUtil.overrideTransition(R.anim.fade_up, R.anim.alpha_fake_fade);
                this.finish();
            } else {
                WifiConfigUtil.startWifiConfig(this, getIntent().getExtras(), deviceConfigParam);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (deviceConfigInfo != null) {
            // A new manager is made on each start and released in onStop, so there is one per
            // visible period.
            mediaManager = new WificonfigMediaManager();
            String apMarker = DeviceConfigInfo.getApMaker(deviceConfigInfo, "S21", "S13");
            mediaManager.playVoice(deviceConfigInfo.getPicUrl(apMarker));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaManager != null) {
            mediaManager.release();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1000 and 1001 are handled alike; other codes, and any result other than
        // RESULT_OK, do nothing here.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                WifiConfigUtil.startWifiConfig(this, getIntent().getExtras(), deviceConfigParam);
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                WifiConfigUtil.startWifiConfig(this, getIntent().getExtras(), deviceConfigParam);
            }
        }
    }

    /**
     * 闪蓝光查看按钮
     */
    @OnClick(R.id.lly_light_blue_sure)
    public void onViewClicked() {
        // Tapping anywhere on the row toggles the box, and through its listener the next button as
        // well.
        mCkbLightBlueSure.setChecked(!mCkbLightBlueSure.isChecked());
    }
}
