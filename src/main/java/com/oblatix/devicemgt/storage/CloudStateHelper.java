/*
 * Caches cloud-storage state per device serial and per serial-and-channel key in a static map that
 * every helper instance shares, and opens the cloud management screen. A screen registers one
 * listener per key, then calls onResume and onPause so those listeners are attached to and
 * detached from the matching cached holders. refreshCloudState reports the cached state to the
 * listener and, unless a load is already running, starts a new fetch. The serial path runs a
 * per-device task, and the channel path fetches every cloud device at once. A finished fetch
 * stores its result in a holder, updates the device's cloud service status and notifies the
 * listeners attached to that holder.
 */
package com.oblatix.devicemgt.storage;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.oblatix.R;
import com.oblatix.devicemgt.storage.CloudManager.GetAllCloudRequest;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.restful.bean.req.GetCloudDevice;
import com.videogo.restful.bean.resp.CloudDeviceInfo;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.cloudmgr.GetAllCloudDeviceInfoResp;
import com.videogo.restful.model.cloudmgr.GetCloudDeviceInfoReq;
import com.videogo.restful.model.cloudmgr.GetCloudDeviceInfoResp;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存并刷新设备及通道的云存储状态
 */
public class CloudStateHelper
{
    protected static final String TAG = "CloudStateHelper";
    
    /**
     * Passed to startActivityForResult by the instance openCloudPage, so the calling activity can
     * match the returned result against it.
     */
    public static final int REQUEST_CODE_CLOUD = 999;
    public static final int CLOUD_TYPE_CLOUD_SETTING = 3;
    /**
     * Holder lifecycle: INIT until a load starts, LOADING while GetCloudDeviceInfoTask runs, and
     * RESULT after any setCloudInfo, including one with null info.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_RESULT = 2;
    // 两次请求之间相隔时间。
    private static final long RELOAD_INTERVAL = 0 * 1000;
    /**
     * Static, so holders outlive any one activity or helper. Keys are either a bare serial or the
     * serial#channel form from generateKey, and the all-devices task can map both kinds of key to
     * one holder object.
     */
    private static Map<String, CloudStateHolder> mMap = new HashMap<String, CloudStateHelper.CloudStateHolder>();
    private Activity mActivity;
    /**
     * Holds one listener per key for this helper, and setting a key again replaces the earlier
     * one. A replaced listener that onResume already attached stays on its holder, because onPause
     * removes only the listeners this map holds at that time.
     */
    private Map<String, CloudStateListener> mListeners;

    /**
     * Listeners are notified through the holder's own list, which only onResume fills, not through
     * mListeners.
     */
    public static class CloudStateHolder
    {
        int state = STATE_INIT;
        CloudDeviceInfo cloudInfo;
        /**
         * Zero until the first setCloudInfo, which lets the interval check in postLoadCloudState
         * pass for a fresh holder.
         */
        long lastLoadTime;
        List<CloudStateListener> listeners = new ArrayList<CloudStateHelper.CloudStateListener>();

        public CloudDeviceInfo getCloudInfo()
        {
            return cloudInfo;
        }

        /**
         * 设置Cloud信息，更新listener的状态
         * 
         * @param cloudInfo
         */
        public void setCloudInfo(CloudDeviceInfo cloudInfo)
        {
            // Stamped on every result, null included, so a failed fetch also counts as a load for
            // the interval check.
            lastLoadTime = System.currentTimeMillis();
            this.cloudInfo = cloudInfo;
            setState(STATE_RESULT);
        }

        /**
         * Each attached listener hears the new state: onLoading for LOADING, onResult with the
         * current cloudInfo for RESULT, and nothing for INIT. setCloudInfo assigns cloudInfo
         * before calling this, which is what lets onResult see the new value.
         */
        private void setState(int state)
        {
            this.state = state;
            for (CloudStateListener l : listeners)
            {
                switch (state)
                {
                case STATE_INIT:
                    break;
                case STATE_LOADING:
                    l.onLoading();
                    break;
                case STATE_RESULT:
                    l.onResult(cloudInfo);
                    break;
                }
            }
        }

    }

    public static boolean showOpenCloud(DeviceInfoEx deviceInfo, CameraInfoEx cameraInfo, CloudDeviceInfo cloudInfo)
    {
        // Because && binds before ||, this returns false when cloudInfo is null, or when
        // channelType is 2 and getChannelState(1) is not 1.
        if (cloudInfo == null || cameraInfo.channelType == 2
                && (cameraInfo.channelType != 2 && deviceInfo.getSubType() == 1
                        || cameraInfo.getChannelState(1) != 1))
        {
            return false;
        }
        // From here the result is true only for a device with both cloud flags nonzero,
        // deviceShareFlag 1, cloud status -1, a model that is a substring of "9", and no shared
        // device under its owner id.
        if (deviceInfo.getInt("support_cloud") != 0
                && deviceInfo.getInt("support_cloud_version") != 0)
        {
            DeviceInfoEx shareDevice = DeviceManager.getInstance().getSharedDevice(deviceInfo.getOwnerId());
            if (deviceInfo.deviceShareFlag == 1 && cloudInfo.getStatus() == -1
                    && "9".indexOf(deviceInfo.getModel()) >= 0 && shareDevice == null)
            {
                return true;
            }
        }
        return false;
    }

    public CloudStateHelper(Activity activity)
    {
        mActivity = activity;
        mListeners = new HashMap<String, CloudStateHelper.CloudStateListener>();
    }

    public void setStateListener(String sn, CloudStateListener l)
    {
        mListeners.put(sn, l);
    }

    public void setStateListener(String sn, int channelNo, CloudStateListener l)
    {
        mListeners.put(generateKey(sn, channelNo), l);
    }

    public void openCloudPage(String sn)
    {
        // An unknown serial gives null, and the overload below answers that with the update toast.
        openCloudPage(DeviceManager.getInstance().getDeviceInfoExById(sn));
    }

    public void openCloudPage(DeviceInfoEx deviceInfo)
    {
        if (deviceInfo == null
                || deviceInfo.getInt("support_cloud_version") == 0)
        {
            Utils.showToast(mActivity, R.string.need_update_to_open_cloud);
            return;
        }
        Intent it = new Intent(mActivity, CloudManageActivity.class);
        it.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceInfo.getDeviceID());
        // Started for a result with REQUEST_CODE_CLOUD, unlike the static overloads, which use
        // startActivity and report through their return value whether the page opened.
        mActivity.startActivityForResult(it, REQUEST_CODE_CLOUD);
    }

    public static boolean openCloudPage(DeviceInfoEx deviceInfo, CameraInfoEx camerainfo, Activity activity)
    {
        if (deviceInfo == null
                || deviceInfo.getInt("support_cloud_version") == 0)
        {
            Utils.showToast(activity, R.string.need_update_to_open_cloud);
            return false;
        }
        Intent it = new Intent(activity, CloudManageActivity.class);
        it.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceInfo.getDeviceID());
        if (camerainfo != null)
            it.putExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", camerainfo.getChannelNo());
        activity.startActivity(it);
        return true;
    }

    public static boolean openCloudPage(DeviceInfoEx deviceInfo, CameraInfoEx camerainfo, Activity activity,
            int cloudFrom, String... url)
    {
        if (deviceInfo == null
                || deviceInfo.getInt("support_cloud_version") == 0)
        {
            Utils.showToast(activity, R.string.need_update_to_open_cloud);
            return false;
        }
        Intent intent = new Intent(activity, CloudManageActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceInfo.getDeviceID());
        if (camerainfo != null)
            intent.putExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", camerainfo.getChannelNo());
        // Only the first url argument is used, and only when it is non-null. cloudFrom is put in
        // every case.
        if (url != null && url.length > 0 && url[0] != null)
        {
            intent.putExtra("com.mcu.rcasecurity.EXTRA_URL", url[0]);
        }
        intent.putExtra("com.mcu.rcasecurity.EXTRA_CLOUD_FROM", cloudFrom);
        activity.startActivity(intent);
        return true;
    }

    /**
     * 获得Cloud信息，根据holder的状态通知listener，必要时重新加载
     * 
     * @param sn
     */
    public void refreshCloudState(String sn)
    {
        // Nothing happens for a serial that has no listener registered on this helper.
        CloudStateListener l = mListeners.get(sn);
        if (l == null)
        {
            return;
        }

        DeviceInfoEx deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(sn);
        // The serial path checks only support_cloud here; loadCloudState handles
        // support_cloud_version later.
        if (deviceInfo == null || deviceInfo.getInt("support_cloud") == 0)
        {
            l.onUnsupport();
            return;
        }

        CloudStateHolder holder = getHolder(sn);
        // LOADING returns, since the running task will notify attached listeners. RESULT hands
        // over the cached value at once and still asks for a reload, so the listener can get
        // onResult twice. INIT goes straight to the load.
        switch (holder.state)
        {
        case STATE_INIT:
            break;
        case STATE_LOADING:
            l.onLoading();
            return;
        case STATE_RESULT:
            l.onResult(holder.getCloudInfo());
            break;
        default:
            return;
        }
        postLoadCloudState(sn);
    }

    public void refreshCloudState(String sn, int channel)
    {
        // Keyed by serial#channel, so a listener set through the serial-only overload is not found
        // here.
        CloudStateListener l = mListeners.get(generateKey(sn, channel));
        if (l == null)
        {
            return;
        }

        final DeviceInfoEx deviceInfo = DeviceManager.getInstance()
                .getDeviceInfoExById(sn);
        // 判断Version，不需要判断通道
        if (deviceInfo == null
                || deviceInfo.getInt("support_cloud") == 0
                || deviceInfo
                        .getInt("support_cloud_version") == 0)
        {
            l.onUnsupport();
            return;
        }

        CloudStateHolder holder = getHolder(sn, channel);
        switch (holder.state)
        {
        case STATE_INIT:
            break;
        case STATE_LOADING:
            l.onLoading();
            return;
        case STATE_RESULT:
            l.onResult(holder.getCloudInfo());
            LogUtil.debugLog(TAG, "result info: " + (holder.getCloudInfo() == null ? null : holder.getCloudInfo().getStatus()));
            break;
        default:
            return;
        }
        postLoadCloudState(sn, channel);
    }

    public void postLoadCloudState(String sn, int channel)
    {
        // The holder must already exist; refreshCloudState creates it through getHolder before
        // calling this.
        CloudStateHolder holder = mMap.get(generateKey(sn, channel));
        // 检查状态，如果是加载中，直接返回。
        if (holder.state == STATE_LOADING)
        {
            return;
        }
        // 检查两次加载的时间间隔，如果相隔太短，直接返回。
        if (System.currentTimeMillis() - holder.lastLoadTime <= RELOAD_INTERVAL)
        {
            return;
        }
        loadCloudState(sn, channel);
    }

    /**
     * 已注册监听时加载Cloud信息，不支持云存储则置空结果
     * 
     * @param sn
     */
    public void loadCloudState(String sn, int channel)
    {
        if (!mListeners.containsKey(generateKey(sn, channel)))
        {
            return;
        }
        final DeviceInfoEx deviceInfo = DeviceManager.getInstance()
                .getDeviceInfoExById(sn);
        if (deviceInfo == null
                || deviceInfo.getInt("support_cloud") == 0
                || deviceInfo
                        .getInt("support_cloud_version") == 0)
        {
            CloudStateHolder holder = getHolder(sn, channel);
            // A null result still moves the channel holder to RESULT and notifies its listeners
            // with null.
            holder.setCloudInfo(null);
            return;
        }

        // Fetches every cloud device, not just this channel. The all-devices task sets no holder
        // to LOADING, so the loading check in postLoadCloudState does not hold back another fetch
        // while one is running.
        getAllCloudInfo();
    }

    public static CloudDeviceInfo getCloudInfoBySerial(String sn, int channel)
    {
        // The task loads the serial's camera and fills the serial-only holder, so that is the one
        // read. A null result also leaves STATE_RESULT, so each call with no cached info starts
        // another fetch.
        CloudStateHolder holder = getHolder(sn);
        CloudDeviceInfo info = holder.cloudInfo;
        if (info == null && holder.state != STATE_LOADING)
        {
            new GetCloudDeviceInfoTask(sn).execute();
        }
        // Returns what is cached now, so the first call for a serial gives null and the value
        // arrives later through the holder.
        return info;
    }

    public static CloudStateHolder getHolder(String sn, int channel)
    {
        // Creates and stores an empty INIT holder on first use, so callers never get null back.
        CloudStateHolder holder = mMap.get(generateKey(sn, channel));
        if (holder == null)
        {
            holder = new CloudStateHolder();
            mMap.put(generateKey(sn, channel), holder);
        }
        return holder;
    }

    private static String generateKey(String sn, int channel)
    {
        // For example, serial "ABC" with channel 2 gives "ABC#2".
        return sn + "#" + channel;
    }

    public void removeCloudState(String sn)
    {
        // Removes only the bare-serial key; serial#channel holders for the same device stay
        // cached.
        mMap.remove(sn);
    }

    /**
     * Called by setState on holders the listener was attached to through onResume, and directly by
     * refreshCloudState.
     */
    public interface CloudStateListener
    {
        public void onUnsupport();

        public void onLoading();

        public void onResult(CloudDeviceInfo info);
    }

    static class GetCloudDeviceInfoTask extends
            HikAsyncTask<Void, Void, CloudDeviceInfo>
    {
        private String mDeviceSerial;
        private CloudStateHolder mHolder;

        public GetCloudDeviceInfoTask(String deviceSerial)
        {
            super();
            mDeviceSerial = deviceSerial;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Marked LOADING before the request, so getCloudInfoBySerial and postLoadCloudState do
            // not start a second task for this serial. Attached listeners get onLoading.
            mHolder = getHolder(mDeviceSerial);
            mHolder.setState(STATE_LOADING);
        }

        @Override
        protected CloudDeviceInfo doInBackground(Void... arg0)
        {
            // Always asks for channel 1 of the serial, and gives a null result when no such camera
            // is cached.
            CameraInfoEx cameraInfo = CameraManager.getInstance().getCameraInfoEx(mDeviceSerial, 1);
            if (cameraInfo == null)
            {
                return null;
            }

            CloudDeviceInfo returnInfo = null;
            try
            {
                CloudManager manager = CloudManager.getInstance();
                String deviceSerial = cameraInfo.getDeviceId();
                int channelNo = cameraInfo.getChannelNo();
                GetCloudDevice device = new GetCloudDevice();
                device.setSerial(deviceSerial);
                device.setChannelNo(channelNo);
                // Serial and channel come from the camera record, not from mDeviceSerial directly.
                // A VideoGoNetSDKException is printed and leaves returnInfo null.
                returnInfo = (CloudDeviceInfo) manager.netClient.request(new GetCloudDeviceInfoReq().buidParams(device),
                        "/api/cloud/cloudDevice/get", new GetCloudDeviceInfoResp());
            } catch (VideoGoNetSDKException e)
            {
                e.printStackTrace();
            }
            return returnInfo;
        }

        @Override
        protected void onPostExecute(CloudDeviceInfo result)
        {
            super.onPostExecute(result);
            if (result != null)
            {
                DeviceInfoEx deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
                if (deviceInfo != null)
                {
                    // This keeps the device's cloud status in step with the server before
                    // setCloudInfo notifies listeners.
                    deviceInfo.setCloudServiceStatus(result.getStatus());
                }
            }
            // Runs for null too, so a failed request still ends LOADING and notifies listeners
            // with null. The next getCloudInfoBySerial call then starts a new task.
            mHolder.setCloudInfo(result);
        }
    }

    /**
     * 清空所有缓存的云存储状态。
     */
    public static void clearCloudInfo()
    {
        // Clears every key, including holders that have listeners attached. Those listeners stay
        // on the removed objects, and later getHolder calls create fresh, empty holders.
        mMap.clear();
    }

    public static CloudDeviceInfo getCloudInfoBySerial(String sn)
    {
        // The serial-only holder, which the task started below fills.
        CloudStateHolder holder = getHolder(sn);
        CloudDeviceInfo info = holder.cloudInfo;
        if (info == null && holder.state != STATE_LOADING)
        {
            new GetCloudDeviceInfoTask(sn).execute();
        }
        return info;
    }

    public static CloudStateHolder getHolder(String sn)
    {
        CloudStateHolder holder = mMap.get(sn);
        if (holder == null)
        {
            holder = new CloudStateHolder();
            mMap.put(sn, holder);
        }
        return holder;
    }

    public void postLoadCloudState(String sn)
    {
        // Like the channel overload, this relies on refreshCloudState having created the holder.
        CloudStateHolder holder = mMap.get(sn);
        // 检查状态，如果是加载中，直接返回。
        if (holder.state == STATE_LOADING)
        {
            return;
        }
        // 检查两次加载的时间间隔，如果相隔太短，直接返回。
        if (System.currentTimeMillis() - holder.lastLoadTime <= RELOAD_INTERVAL)
        {
            return;
        }
        loadCloudState(sn);
    }

    /**
     * 已注册监听时加载Cloud信息，不支持云存储版本则置空结果
     * 
     * @param sn
     */
    public void loadCloudState(String sn)
    {
        if (!mListeners.containsKey(sn))
        {
            return;
        }
        final DeviceInfoEx deviceInfo = DeviceManager.getInstance()
                .getDeviceInfoExById(sn);
        // Unlike the channel path, an unknown device is not treated as unsupported: a null device
        // falls through and starts the task. support_cloud is left to refreshCloudState.
        if (deviceInfo != null
                && deviceInfo
                        .getInt("support_cloud_version") == 0)
        {
            CloudStateHolder holder = getHolder(sn);
            holder.setCloudInfo(null);
            return;
        }

        new GetCloudDeviceInfoTask(sn).execute();
    }
    
    /**
     * 需要监听云存储的activity的onResume去手动调用
     */
    public void onResume()
    {
        for(Map.Entry<String, CloudStateListener> l : mListeners.entrySet()) {
            // Each key in mListeners is used as-is as an mMap key, which works for bare serials
            // and serial#channel keys alike. A listener registered after this call is attached
            // only at the next onResume. Two calls without onPause in between attach the same
            // listener twice.
            CloudStateHolder holder = getHolder(l.getKey());
            CloudStateListener listener = l.getValue();
            if(holder != null) {
                holder.listeners.add(listener);
            }
        }
    }

    /**
     * 需要监听云存储的activity的onPause去手动调用
     */
    public void onPause()
    {
        for(Map.Entry<String, CloudStateListener> l : mListeners.entrySet()) {
            // Removes one occurrence of each listener, and only from the holder mapped to its key
            // now. A holder swapped in meanwhile by the all-devices task or clearCloudInfo does
            // not hold it, so the old holder keeps it.
            CloudStateHolder holder = getHolder(l.getKey());
            CloudStateListener listener = l.getValue();
            if(holder != null) {
                holder.listeners.remove(listener);
            }
        }
    }

    /**
     * 获取全部云存储设备信息
     */
    public void getAllCloudInfo() {
        new GetAllCloudDeviceInfoTask().execute();
    }
    
    /**
     * 处理获得Cloud信息回调并做缓存
     */
    static class GetAllCloudDeviceInfoTask extends HikAsyncTask<Void, Void, Boolean> {
        
        /**
         * Filled in doInBackground and read in onPostExecute; it stays null when the request
         * throws.
         */
        private List<CloudDeviceInfo> mCloudList = null;
        
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            Boolean returnResult = false;
            try
            {
                CloudManager manager = CloudManager.getInstance();
                GetAllCloudRequest requestData = manager.new GetAllCloudRequest();
                mCloudList = (List<CloudDeviceInfo>) manager.netClient.request(requestData, "/api/cloud/v2/cloudDevices/getAll", new GetAllCloudDeviceInfoResp());
                returnResult = true;
            } catch (VideoGoNetSDKException e)
            {
                e.printStackTrace();
            }
            return returnResult;
        }
        @Override
        protected void onPostExecute(Boolean result)
        {
            super.onPostExecute(result);
            //把获得的CloudDeviceInfo做缓存
            if(mCloudList == null) {
                LogUtil.debugLog(TAG, "null");
            } else {
                LogUtil.debugLog(TAG, "SIZE: " + mCloudList.size());
            }
            // A failed or empty response changes no holder, so no listener is notified.
            if(mCloudList != null && mCloudList.size() > 0) {
                for(CloudDeviceInfo info : mCloudList) {
                    DeviceInfoEx deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(info.getSerial());
                    if (deviceInfo != null)
                    {
                        // Keeps the device's cloud service status in step with each listed entry.
                        deviceInfo.setCloudServiceStatus(info.getStatus());
                    }
                    
                    // The channel holder receives the info and is then also stored under the bare
                    // serial, so both keys share one object afterwards. For a serial listed with
                    // channels 1 and 2, the bare serial ends up on the channel-2 holder. Listeners
                    // attached to the serial's previous holder object stay on that object.
                    CloudStateHolder holder = getHolder(info.getSerial(), info.getChannelNo());
                    holder.setCloudInfo(info);
                    mMap.put(info.getSerial(), holder);
                    mMap.put(generateKey(info.getSerial(), info.getChannelNo()), holder);
                    
                    Log.d(TAG, "INFO: " + info.getSerial() + " channel: " + info.getChannelNo() + " state: " + info.getStatus());
                }
            }
        }
    }
}
