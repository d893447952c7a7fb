/*
 * Shows battery state and charging guidance for one device. onCreate binds the views and reads the
 * device id from the launch intent. If the device is not known, it shows a toast and finishes.
 * Otherwise it renders the cached status and starts DeviceStatusTask to fetch a fresh one. A
 * non-null result is stored on the device and drawn again through handleBatteryValue, while a
 * failed fetch leaves the cached display in place.
 */
package com.oblatix.devicemgt.cateye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.util.DeviceUtil;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.device.DeviceModel;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.model.devicemgr.DeviceStatus;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

public class CateBatteryManagerActivity extends BaseActivity {
    /** view */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.battery_img)
    ImageView mBatteryImg;
    @BindView(R.id.battery_tv_title)
    TextView mBatteryTvTitle;
    @BindView(R.id.battrey_tip_text_1)
    TextView mBatteryTvTip1;
    @BindView(R.id.battery_tv)
    TextView mBatteryTv;
    /** data */
    private String mDeviceSerial;
    private DeviceInfoEx mDevice;
    /**
     * The id goes under the same extra key that onCreate reads.
     */
    public static void launch(Context context,String deviceId){
        Intent intent = new Intent(context,CateBatteryManagerActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID",deviceId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cate_battery_manager);

        // Binding must follow setContentView so the @BindView fields are set before initTitleBar
        // uses mTitleBar.
        ButterKnife.bind(this);
        initTitleBar();

        mDeviceSerial = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        mDevice = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        if (mDevice == null) {
            showToast(R.string.device_have_not_added);
            finish();
        } else {
            handleBatteryValue();
            new DeviceStatusTask(mDevice.getDeviceID()).execute();
        }
    }

    private void initTitleBar(){
        mTitleBar.setTitle(R.string.camera_battery_manage);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CateBatteryManagerActivity.this.onBackPressed();
            }
        });
    }

    private void handleBatteryValue(){
        // The power status code, or 0 when the device has no extended status. Each code maps to
        // the texts chosen in the branches below.
        int value = mDevice.getDeviceExtStatus() != null ? mDevice.getDeviceExtStatus().getPowerStatus() : 0;
        // The doorbell battery model shows four charging steps. Other non-IPC devices collapse to
        // a single tip. Any other IPC device keeps the layout's default text.
        if (mDevice.getEnumModel() == DeviceModel.DOORBELL_BATTERY) {
            findViewById(R.id.battrey_tip_3).setVisibility(View.VISIBLE);
            findViewById(R.id.battrey_tip_4).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.battrey_tip_text_1)).setText(R.string.string_doolbell_battrey_charging_step_1);
            ((TextView) findViewById(R.id.battrey_tip_text_2)).setText(R.string.string_doolbell_battrey_charging_step_2);
            ((TextView) findViewById(R.id.battrey_tip_text_3)).setText(R.string.string_doolbell_battrey_charging_step_3);
            ((TextView) findViewById(R.id.battrey_tip_text_4)).setText(R.string.string_doolbell_battrey_charging_step_4);
        }
        else if (!mDevice.isIpcDevice()){
            mBatteryTvTitle.setText(R.string.string_battrey_charging_step);
            findViewById(R.id.battrey_tip_1_key).setVisibility(View.GONE);
            mBatteryTvTip1.setText(R.string.charging_tip1);
            findViewById(R.id.battrey_tip_2).setVisibility(View.GONE);
            findViewById(R.id.battrey_tip_3).setVisibility(View.GONE);
            findViewById(R.id.battrey_tip_4).setVisibility(View.GONE);
            // Codes 1 and 2 keep the charging tip, while codes 3 and 4 swap in a different title
            // and tip.
            if (value == 1 || value == 2) {
            } else if (value == 3) {
                mBatteryTvTitle.setText(R.string.how_to_solve_it);
                mBatteryTvTip1.setText(R.string.change_battery_tip1);
            } else if (value == 4) {
                mBatteryTvTitle.setText(R.string.how_to_solve_it);
                mBatteryTvTip1.setText(R.string.change_battery_tip2);
            }
        }
        // Without extended status, the battery image and level text keep their layout defaults,
        // and only the guidance above is updated.
        if (mDevice.getDeviceExtStatus() == null) {
            return;
        }
        int requstedLevel = mDevice.getDeviceExtStatus().getPowerRemaining();
        DeviceUtil.getBatteryImageResBigAnim(this,mBatteryImg,requstedLevel,
            value,mDevice.getDeviceExtStatus().getPowerType());
        mBatteryTv.setText(getResources().getString(R.string.camera_battery_remain,mDevice.getDeviceExtStatus().getPowerRemaining()));
        // The remaining level is shown first. For power type 0 it is then replaced by
        // status-specific text below, and other power types keep it.
        if (mDevice.getDeviceExtStatus().getPowerType() != 0) {
            return;
        }
        // For example, code 1 shows the charging text with the level, code 2 shows charge_full
        // with no level, and any other code keeps the remaining-level text.
        if (value == 1) {
            mBatteryTv.setText(getResources().getString(R.string.charging_current_battery,mDevice.getDeviceExtStatus().getPowerRemaining()));
        } else if (value == 2) {
            mBatteryTv.setText(R.string.charge_full);
        } else if (value == 3) {
            mBatteryTv.setText(R.string.no_battery);
        } else if (value == 4) {
            mBatteryTv.setText(R.string.battery_fault);
        }
    }

    /**
     * An inner class, so it reads and updates the activity's mDevice. doInBackground fetches the
     * status and onPostExecute applies it.
     */
    class DeviceStatusTask extends HikAsyncTask<Void, Void, DeviceStatus> {

        private String deviceId;

        public DeviceStatusTask(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        protected DeviceStatus doInBackground(Void... params) {
            DeviceStatus deviceStatus = null;
            try {
                deviceStatus = VideoGoNetSDK.getInstance().getDeviceStatus(deviceId);

            } catch (VideoGoNetSDKException e) {
                // An SDK failure is only printed. The null result makes onPostExecute skip the
                // update.
                e.printStackTrace();
            }
            return deviceStatus;
        }

        @Override
        protected void onPostExecute(DeviceStatus deviceStatus) {
            super.onPostExecute(deviceStatus);
            if (deviceStatus != null) {
                // The fresh status replaces the old one before the view is drawn again, so
                // handleBatteryValue reads the new values.
                mDevice.setDeviceExtStatus(deviceStatus);
                handleBatteryValue();
            }
        }
    }
}
