/*
 * Shows one camera channel's alert sensitivity as a level from 1 to 6 and lets the user change it.
 * onCreate finds the views, looks up the device and camera from the intent extras, and sets up the
 * title bar; when a camera is found, it starts QueryAlgorithmConfigTask to read the stored level.
 * That task's result sets mCurrentValue, the switch position (level minus one) and the tip text,
 * and only then attaches the switch listener. Each later switch move starts ConfigAlgorithmTask,
 * which writes the new level and on success makes it the current one, or else moves the switch
 * back. Both tasks show a non-cancelable wait dialog and pass SDK error codes to their own
 * onError.
 */
package com.oblatix.devicemgt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.util.ActivityUtils;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlgorithmInfo;
import com.videogo.widget.ExSwitch;
import com.videogo.widget.TitleBar;
import com.videogo.widget.WaitDialog;

import java.util.List;

public class CameraAlertSensibilityActivity extends RootActivity{

    private TitleBar mTitleBar;
    private ExSwitch mSwitch;
    private TextView mTip;

    private DeviceManager mDeviceManager;
    private DeviceInfoEx mDevice;
    private CameraInfoEx mCamera;

    /**
     * Last level the device confirmed, 1-based; the switch index is always this minus one, and it
     * stays 0 until a query succeeds.
     */
    private int mCurrentValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_alert_sensibility);
        findViews();
        // initData must run before initViews, because initViews reads mCamera.
        initData();
        initTitleBar();
        initViews();
    }

    private void findViews(){
        mTitleBar = findViewById(R.id.title_bar);
        mSwitch = findViewById(R.id.sensitivity_switch);
        mTip = findViewById(R.id.tip);
    }

    private void initData(){
        mDeviceManager = DeviceManager.getInstance();
        String deviceId = getIntent().getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        // With no channel extra, channel 1 is used.
        int channelNo = getIntent().getIntExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", 1);

        mDevice = mDeviceManager.getDeviceInfoExById(deviceId);
        // For an unknown device this shows a toast and finishes, but onCreate still goes on;
        // mCamera stays null, so initViews starts no query.
        if(mDevice == null){
            showToast(R.string.device_have_not_added);
            finish();
            return;
        }

        mCamera = CameraManager.getInstance().getCameraInfoEx(mDevice.getDeviceID(), channelNo);
    }

    private void initTitleBar(){
        mTitleBar.setTitle(R.string.device_setting_sensitivity);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initViews(){
        if(mCamera != null){
            // Shows level 1 (index 0) until the query returns; passing false here and elsewhere
            // sets the index without firing the switch listener logic.
            mSwitch.setCurrentIndex(0, false);
            setTip(1);
            new QueryAlgorithmConfigTask().execute(mDevice.getDeviceID());
        }
    }

    /**
     * Maps levels 1 to 6 to their tip strings; any other value leaves the current text unchanged.
     */
    private void setTip(int value){
        switch (value) {
            case 1:
                mTip.setText(R.string.alert_sensibility_1);
                break;
            case 2:
                mTip.setText(R.string.alert_sensibility_2);
                break;
            case 3:
                mTip.setText(R.string.alert_sensibility_3);
                break;
            case 4:
                mTip.setText(R.string.alert_sensibility_4);
                break;
            case 5:
                mTip.setText(R.string.alert_sensibility_5);
                break;
            case 6:
                mTip.setText(R.string.alert_sensibility_6);
                break;
        }
    }

    /**
     * Reads the device's algorithm configs and returns the one for this camera's channel, or null
     * when none matches or the call fails.
     */
    class QueryAlgorithmConfigTask extends HikAsyncTask<String, Void, AlgorithmInfo>{

        private Dialog mWaitDialog;
        // 100000 means no error occurred
        private int mErrorCode = VideoGoNetSDKException.VIDEOGONETSDK_NO_ERROR;

        @Override
        public void onPreExecute(){
            super.onPreExecute();
            mWaitDialog = new WaitDialog(CameraAlertSensibilityActivity.this);
            mWaitDialog.setCancelable(false);
            mWaitDialog.show();
        }

        @Override
        protected AlgorithmInfo doInBackground(String... params) {
            try {
                List<AlgorithmInfo> algorithmInfos = VideoGoNetSDK.getInstance().getAlgorithmConfigs(params[0]);
                // A null list yields null with no error code set, so onPostExecute only dismisses
                // the dialog.
                if(algorithmInfos != null){
                    for (AlgorithmInfo algorithmInfo : algorithmInfos) {
                        // The first entry with this channel number and type "0" wins; other types
                        // on the same channel are skipped.
                        if(algorithmInfo.channel == mCamera.getChannelNo()){
                            if("0".equals(algorithmInfo.type)){
                                return algorithmInfo;
                            }
                        }
                    }
                }
            } catch (VideoGoNetSDKException e) {
                mErrorCode = e.getErrorCode();
            }
            return null;
        }

        @Override
        protected void onPostExecute(AlgorithmInfo result) {
            super.onPostExecute(result);
            mWaitDialog.dismiss();
            if(result != null){
                // The level arrives as a string; for example "3" gives switch index 2 and the
                // alert_sensibility_3 tip.
                mCurrentValue = Integer.parseInt(result.value);
                mSwitch.setCurrentIndex(mCurrentValue - 1, false);
                setTip(mCurrentValue);
                // The listener is attached only after a successful read, so the switch sends
                // nothing to the device before the current level is known.
                mSwitch.onSwitchListener = new ExSwitch.OnSwitchListener() {
                    @Override
                    public void onSwitch(int position, int tag) {
                        // Moving to the already-confirmed position sends nothing; position 4 sends
                        // level 5.
                        if(position != mCurrentValue - 1){
                            new ConfigAlgorithmTask().execute(position + 1);
                        }
                    }

                    @Override
                    public void onDragging() {

                    }
                };
            }

            // Runs after the UI update; a failed call returns null, so only the error handling
            // happens.
            if(mErrorCode != VideoGoNetSDKException.VIDEOGONETSDK_NO_ERROR){
                onError(mErrorCode);
            }
        }

        /**
         * A session error and a hardware-signature error each go to their ActivityUtils handler;
         * any other code shows the load-fail text with the code in brackets.
         */
        protected void onError(int errorCode){
            switch (errorCode) {
                case VideoGoNetSDKException.VIDEOGONETSDK_SESSION_ERROR:
                    ActivityUtils.handleSessionException(CameraAlertSensibilityActivity.this);
                    break;
                case VideoGoNetSDKException.VIDEOGONETSDK_WEB_HARDWARE_SIGNATURE_ERROR:
                    ActivityUtils.handleHardwareError(CameraAlertSensibilityActivity.this, null);
                    break;
                default:
                    showToast(getText(R.string.load_fail) + " (" + errorCode + ")");
            }
        }
    }

    /**
     * Writes one level for this device and channel and, on success, makes it the confirmed level.
     */
    class ConfigAlgorithmTask extends HikAsyncTask<Integer, Void, Boolean>{

        private Dialog mWaitDialog;
        // 100000 means no error occurred
        private int mErrorCode = VideoGoNetSDKException.VIDEOGONETSDK_NO_ERROR;
        private int mValue;

        @Override
        public void onPreExecute(){
            super.onPreExecute();
            mWaitDialog = new WaitDialog(CameraAlertSensibilityActivity.this);
            mWaitDialog.setCancelable(false);
            mWaitDialog.show();
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            try {
                // Saved in the task so onPostExecute can commit exactly the level that was sent.
                mValue = params[0];
                // The level is sent as its decimal string, for example 5 becomes "5".
                return VideoGoNetSDK.getInstance().setAlgorithmConfig(mDevice.getDeviceID(), mCamera.getChannelNo(), String.valueOf(mValue));
            } catch (VideoGoNetSDKException e) {
                mErrorCode = e.getErrorCode();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mWaitDialog.dismiss();
            if(result){
                // Only a successful write moves mCurrentValue, which keeps the listener's
                // comparison against the device's real level.
                mCurrentValue = mValue;
                mSwitch.setCurrentIndex(mCurrentValue - 1, false);
                setTip(mCurrentValue);
            }else{
                // On failure the switch goes back to the last confirmed index, since the user's
                // move already changed it.
                mSwitch.setCurrentIndex(mCurrentValue - 1, false);
            }

            if(mErrorCode != VideoGoNetSDKException.VIDEOGONETSDK_NO_ERROR){
                onError(mErrorCode);
            }
        }

        protected void onError(int errorCode){
            switch (errorCode) {
                case VideoGoNetSDKException.VIDEOGONETSDK_SESSION_ERROR:
                    ActivityUtils.handleSessionException(CameraAlertSensibilityActivity.this);
                    break;
                case VideoGoNetSDKException.VIDEOGONETSDK_WEB_HARDWARE_SIGNATURE_ERROR:
                    ActivityUtils.handleHardwareError(CameraAlertSensibilityActivity.this, null);
                    break;
                default:
                    // Unlike the query task, the failure toast here passes the error code to
                    // showToast as a separate argument.
                    showToast(R.string.operational_fail, errorCode);
            }
        }
    };

}
