/*
 * Lets the user pick a chime type in one of three entry modes, recorded as a source code in the
 * intent. When started by device id or from settings, it reloads the current chime info on every
 * resume and checks the matching box. A tap then goes to ChimeNoInstallActivity with the stored
 * ring duration. When started with a device config, nothing is loaded. Instead the picked type is
 * written into the config and the flow goes to ChimeInstallVideoGuidActivity.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.pre.http.bean.device.ChimeInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeTypeSelectActivity extends BaseActivity<ChimeTypeSelectContract.Presenter> implements ChimeTypeSelectContract.View {
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.chime_machine_ckb)
    CheckBox mChimeMachineCkb;
    @BindView(R2.id.chime_electronic_ckb)
    CheckBox mChimeElectronicCkb;
    @BindView(R2.id.chime_noinstall_ckb)
    CheckBox chimeNoinstallCkb;
    @BindView(R2.id.top_tip)
    TextView mTopTip;
    @BindView(R2.id.top_tip_lly)
    LinearLayout mTopTipLly;

    private String deviceId;
    private boolean fromDeviceSetting;
    /**
     * Holds one of the three source codes below; an intent without the extra leaves 0, which is
     * handled like the non-config sources.
     */
    private int source;
    private DeviceConfigPrama deviceConfig;
    private ChimeInfo chimeInfo;
    /**
     * Remembers the last tapped type so a later reload can fill it in when the stored type is
     * still unset.
     */
    private int selectedType;
    /**
     * These codes tell the start methods apart: 1 is by device id, 2 is from settings and 3 is
     * during config.
     */
    private static int sourceDeviceId = 1;
    private static int sourceSetting = 2;
    private static int sourceConfig = 3;

    public static void startForDeviceId(Context context, String deviceId) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.rcasecurityEXTRA_FROM_ACTIVITY", sourceDeviceId);
        context.startActivity(intent);
    }

    public static void startFromSettings(Context context, String deviceId) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING", true);
        intent.putExtra("com.mcu.rcasecurityEXTRA_FROM_ACTIVITY", sourceSetting);
        context.startActivity(intent);
    }

    public static void startForConfig(Context context, DeviceConfigPrama deviceConfig) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfig));
        intent.putExtra("com.mcu.rcasecurityEXTRA_FROM_ACTIVITY", sourceConfig);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chime_type_select_activity);
        ButterKnife.bind(this);

        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only startForConfig supplies this extra, and only startFromSettings sets the settings
        // flag read just after.
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        this.deviceId = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        this.fromDeviceSetting = getIntent().getBooleanExtra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING", false);
        mTitleBar.setTitle(this.fromDeviceSetting ? R.string.chime_type : R.string.select_chime_type);
        this.source = getIntent().getIntExtra("com.mcu.rcasecurityEXTRA_FROM_ACTIVITY", 0);
        if (source == sourceConfig) {
            mTopTip.setText(R.string.chime_type_select2);
        } else {
            mTopTip.setText(R.string.please_select_chime_type);
        }
        setPresenter(new ChimeTypeSelectPresenter(this, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from a save shows the type just stored.
        // The config flow has no device id to load.
        if (source != sourceConfig) {
            getPresenter().getChimeInfo(deviceId);
        }
    }

    @OnClick({R2.id.chime_machine_ckb, R2.id.chime_machine, R2.id.chime_electronic_ckb, R2.id.chime_electronic, R2.id.chime_noinstall_ckb, R2.id.chime_noinstall})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The default of 3 means no chime, so the no-install views and any other bound view
        // produce type 3.
        int chimeType = 3;

        if (id == R.id.chime_machine_ckb || id == R.id.chime_machine) { //机械铃声

            chimeType = 1;

        } else if (id == R.id.chime_electronic_ckb || id == R.id.chime_electronic) { //电子铃声
            chimeType = 2;

        } else if (id == R.id.chime_noinstall_ckb || id == R.id.chime_noinstall) { //无铃

        }
        selectedType = chimeType;
        if (deviceConfig != null) {
            // The type is written into the shared config so later add-flow screens carry it.
            deviceConfig.setChimeType(chimeType);
        }
        if (source == sourceConfig) {
            ChimeInstallVideoGuidActivity.start(this, deviceConfig, chimeType);
            return;
        }
        // If chime info has not loaded yet, the duration is 0, and the ring time screen then falls
        // back to 5 s.
        ChimeNoInstallActivity.start(this, deviceId, chimeType, (chimeInfo == null ? 0 : chimeInfo.getDuration()), fromDeviceSetting);
    }

    @Override
    public final void onChimeInfoLoaded(ChimeInfo chimeInfo) {
        this.chimeInfo = chimeInfo;
        // For example, if the user picked 2 and the reloaded info still reports type 0, the box
        // for 2 is shown as checked.
        if (selectedType != 0 && this.chimeInfo != null && this.chimeInfo.getType() == 0) {
            this.chimeInfo.setType(selectedType);
        }
        // All boxes are cleared first so at most one ends up checked; a type outside 1 to 3 leaves
        // none checked.
        mChimeMachineCkb.setChecked(false);
        mChimeElectronicCkb.setChecked(false);
        chimeNoinstallCkb.setChecked(false);
        if (this.chimeInfo.getType() == 1) { //机械铃声
            mChimeMachineCkb.setChecked(true);

        } else if (this.chimeInfo.getType() == 2) {

            mChimeElectronicCkb.setChecked(true);//电子铃声

        } else if (this.chimeInfo.getType() == 3) { //无铃声
            chimeNoinstallCkb.setChecked(true);
        }
    }

    @Override
    public final void onLoadFailed() {
        // On failure the boxes keep whatever state they had before the load.
        showToast(R.string.load_fail);
    }

    @OnClick(R2.id.btn_open_pdf)
    public void onIntroductionClicked() {
        ChimeIntroductionActivity.start(this);
    }
}
