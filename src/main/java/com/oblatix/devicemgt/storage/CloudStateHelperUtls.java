/*
 * Starts the cloud storage screen for a device from other screens. Every overload passes into the
 * five-argument openCloudPage and uses -1 for "no request code" or "no cloud type". That method
 * refuses devices without cloud support, then opens either a React Native page or
 * CloudManageActivity, passing its settings as intent extras.
 */
package com.oblatix.devicemgt.storage;

import android.app.Activity;
import android.content.Intent;

import com.oblatix.R;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.camera.CameraInfoEx;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.reactnative.RNActivityUtils;
import com.videogo.util.Utils;

public class CloudStateHelperUtls {
	protected static final String TAG = "CloudStateHelperUtls";

	public static final int REQUEST_CODE_CLOUD = 999;
	/**
	 * Passed as cloudFrom; CloudManageActivity treats every value but 2 the same way.
	 */
	public static final int CLOUD_TYPE_CLOUD_SETTING = 3;

	public static void openCloudPage(Activity activity, String deviceId) {
		openCloudPage(activity, DeviceManager.getInstance()
				.getDeviceInfoExById(deviceId));
	}

	public static void openCloudPage(Activity activity, DeviceInfoEx deviceInfo) {
		// Started for result with REQUEST_CODE_CLOUD and no camera, so the activity keeps its
		// default channel 1 and cloud type 1.
		openCloudPage(deviceInfo, null, activity, REQUEST_CODE_CLOUD, -1);
	}

	public static boolean openCloudPage(DeviceInfoEx deviceInfo,
			CameraInfoEx cameraInfo, Activity activity) {
		return openCloudPage(deviceInfo, cameraInfo, activity, -1, -1);
	}

	public static boolean openCloudPage(DeviceInfoEx deviceInfo,
			CameraInfoEx cameraInfo, Activity activity, int cloudFrom) {
		return openCloudPage(deviceInfo, cameraInfo, activity, -1, cloudFrom);
	}

	public static boolean openCloudPage(DeviceInfoEx deviceInfo, CameraInfoEx cameraInfo, Activity activity, int requestCode, int cloudFrom) {
		int supportCloudCapacity = deviceInfo != null ? deviceInfo.getSupportCloudVersion() : 0;
		// A null device or a cloud version of 0 shows a toast and returns false without opening
		// anything.
		if (null == deviceInfo || supportCloudCapacity == 0) {
			Utils.showToast(activity, R.string.need_update_to_open_cloud);
			return false;
		}
		boolean ret = true;
		String deviceID = deviceInfo.getDeviceID();
		int channelNo = (cameraInfo == null) ? 1 : cameraInfo.getChannelNo();
		// The React Native page gets only the device id; the request code, channel and cloud type
		// are not passed.
		if (AccountMgtCtrl.getInstance().isCloudStorageDisplayByRN()) {
			RNActivityUtils.startReactNativePage(activity, deviceID, "CloudStorage", false);
		} else {
			Intent intent = new Intent(activity, CloudManageActivity.class);
			intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceID);
			if (cameraInfo != null) {
				intent.putExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", cameraInfo.getChannelNo());
			}

			// A negative value leaves the extra out, so the activity falls back to type 1.
			if (cloudFrom >= 0) {
				intent.putExtra("com.mcu.rcasecurity.EXTRA_CLOUD_FROM", cloudFrom);
			}
			if (requestCode >= 0) {
				activity.startActivityForResult(intent, requestCode);
			} else {
				activity.startActivity(intent);
			}
		}
		return ret;
	}
}
