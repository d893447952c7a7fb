/*
 * Shows install instructions for the chime type picked while a device is being added. start packs
 * the configuration and the chime type into the intent, and onCreate reads both back. The chime
 * type chooses the title. The type and the device's battery-management support together choose one
 * of two layouts and, in the second layout, the tip text and image. From here the user either
 * continues to Wi-Fi preparation step one with the same config or opens a PDF introduction in the
 * in-app viewer.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.other.ShowPdfActivity;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeInstallVideoGuidActivity extends RootActivity {
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.btn_has_installed)
    TextView btn_has_installed;
    @BindView(R2.id.tips)
    TextView tips;
    @BindView(R2.id.iv_1)
    ImageView image;
    @BindView(R2.id.layout_chime_machine)
    LinearLayout mChimeMachineLly;
    @BindView(R2.id.layout_chime_other)
    LinearLayout mChimeOtherLly;
    private int chimeType;
    private DeviceConfigPrama deviceConfig;

    public static void start(Context context, DeviceConfigPrama deviceConfig, int chimeType) {
        Intent intent = new Intent(context, ChimeInstallVideoGuidActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfig));
        // This key has no dot before EXTRA and is read back verbatim here and in the other chime
        // screens, so every writer and reader must use exactly this string.
        intent.putExtra("com.mcu.rcasecurityEXTRA_CHIME_TYPE", chimeType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chime_noinstall_video_guid_activity);
        ButterKnife.bind(this);
        this.deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        // With no extra the type is 0, which falls to the no-chime title and the no-chime tip
        // branches below.
        this.chimeType = getIntent().getIntExtra("com.mcu.rcasecurityEXTRA_CHIME_TYPE", 0);

        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Type 1 is a mechanical chime and 2 an electronic one, matching ChimeTypeSelectActivity;
        // 3, 0 and any other value get the no-chime title.
        if (this.chimeType == 1) {
            mTitleBar.setTitle(R.string.chime_machine_type);
        } else if (this.chimeType == 2) {
            mTitleBar.setTitle(R.string.chime_electronic_type);
        } else {
            mTitleBar.setTitle(R.string.chime_no_type);
        }

        btn_has_installed.setText(Html.fromHtml("<u>" + getString(R.string.chime_detaile_introduce) + "</u>"));

        // Both layouts are hidden first and exactly one is shown afterwards, so the screen never
        // shows both at once.
        mChimeMachineLly.setVisibility(View.GONE);
        mChimeOtherLly.setVisibility(View.GONE);
        // The mechanical layout is used only for a mechanical chime on a device without battery
        // management. For example, type 1 with support 0 shows the machine layout, while type 1
        // with support 1 falls to the other layout with chime_04.
        if (this.chimeType == 1 && deviceConfig.getDeviceConfigration().getSupportBatteryManage() != 1) {
            mChimeMachineLly.setVisibility(View.VISIBLE);
        } else {
            mChimeOtherLly.setVisibility(View.VISIBLE);

            // With battery management, types 1 and 2 share the same tip but get different images,
            // and any other type gets the no-chime tip with chime_06.
            if (deviceConfig.getDeviceConfigration().getSupportBatteryManage() == 1) {
                if (this.chimeType == 1) {
                    tips.setText(R.string.chime_02_tip4);
                    image.setImageResource(R.drawable.chime_04);
                } else if (this.chimeType == 2) {
                    tips.setText(R.string.chime_02_tip4);
                    image.setImageResource(R.drawable.chime_05);
                } else {
                    tips.setText(R.string.chime_03_tip1);
                    image.setImageResource(R.drawable.chime_06);
                }
            } else if (this.chimeType == 2) {
                tips.setText(R.string.chime_02_tip1);
                image.setImageResource(R.drawable.chime_02);
            } else {
                tips.setText(R.string.chime_03_tip1);
                image.setImageResource(R.drawable.chime_03);
            }
        }
    }

    @OnClick({R2.id.install_device, R2.id.btn_has_installed})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.install_device) {
            ActivityUtil.startActivityWithConfigParams(this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
            return;
        }
        if (id == R.id.btn_has_installed) {
            // Opens a fixed remote quick-start PDF in the in-app viewer instead of continuing the
            // add flow.
            ShowPdfActivity.launch(this, "http://devpic.vendor.example/device/image/chime_setup/HSDB2_QSG_00-min.pdf");
        }
    }
}
