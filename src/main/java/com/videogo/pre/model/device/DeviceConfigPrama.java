/*
 * Holds the inputs of one device setup flow (device identity, verify code, Wi-Fi credentials and
 * capability flags) and carries them between Android screens. The Intent constructor reads each
 * value from a fixed extra key, and toIntent writes the same keys back, so a screen can rebuild
 * the object, change it through setters and pass it on. Adding a value to this hand-off means
 * adding its key to both methods. Several getters answer from the nested DeviceConfigInfo rather
 * than from a stored flag, and fall back to false or 0 when it is null.
 */
package com.videogo.pre.model.device;

import android.content.Intent;

import com.videogo.util.LogUtil;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * FIELD serialization makes Parceler copy the instance fields directly, not through getters, so
 * the derived getters below do not change what is parcelled.
 */
@Parcel(Parcel.Serialization.FIELD)
public class DeviceConfigPrama {

    private static final String TAG = "DeviceConfigPrama";
    public static final String FROM_PAGE = "from_page";
    public static final int FROM_PAGE_SERIES_NUM_SEARCH_ACTIVITY = 1;//来自系列号搜索页面
    String deviceId;
    String deviceMac;
    /**
     * Set from the vfcode argument or the intent.
     */
    String verifycode;
    String wifiMac;
    String deviceType;
    /**
     * Carried under its own extra key in both intent methods, not under FROM_PAGE, and is 0 when
     * that extra is absent.
     */
    int fromPage;
    String wiwiSSid;
    String wifiPassword;
    String deviceVersion;
    /**
     * When this is null, isSupportSoudWave returns false and getSupportApMode and getSupportQrAdd
     * return 0.
     */
    DeviceConfigInfo deviceConfigration;

    boolean isSupportWifi;
    boolean isSupportLine;
    boolean isSupportAp;
    boolean isFromAddDevice;
    boolean isSupportSoudWave;
    boolean addFromQRcode;
    boolean isFromDeviceSetting;
    boolean isDebugSendSadp;
    boolean manualVerifyCode;
    int configMode;

    int chimeType;
    int mWifiStrength;
    int mWifiSpeed;


    /**
     * Rebuilds the parameters from extras written by toIntent, and each missing extra falls back
     * to the default in its get call. deviceMac, wifiMac, addFromQRcode, mWifiStrength and
     * mWifiSpeed are never read here, so they stay at null, false or 0.
     */
    public DeviceConfigPrama(Intent intent) {
        chimeType = 0;
        foceLineConnect  = false;
        deviceId = intent.getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID");
        verifycode = intent.getStringExtra("com.mcu.rcasecurityEXTRA_VERIFY_CODE");
        wiwiSSid = intent.getStringExtra("com.mcu.rcasecurity.EXTRA_WIFI_SSID");
        wifiPassword = intent.getStringExtra("com.mcu.rcasecurity.EXTRA_WIFI_PWD");
        deviceType = intent.getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_TYPE");
        // Line support, Wi-Fi support and isDebugSendSadp default to true when their extra is
        // missing, while voice wave, AP, device-setting and manual-code flags default to false.
        isSupportLine = intent.getBooleanExtra("com.mcu.rcasecurity.EXTRA_SUPPORT_NET_WORK", true);
        isSupportWifi = intent.getBooleanExtra("com.mcu.rcasecurity.EXTRA_SUPPORT_WIFI", true);
        // Stored and forwarded by toIntent, but isSupportSoudWave() answers from
        // deviceConfigration instead of this field.
        isSupportSoudWave = intent.getBooleanExtra("com.mcu.rcasecurity.EXTRA_DEVICE_CONFIG_SUPPORT_VOICE_WAVE", false);
        isDebugSendSadp = intent.getBooleanExtra("com.mcu.rcasecurity.EXTRA_DEVICE_CONFIG_SUPPORT_SMART", true);
        // Parcels.unwrap turns the Parceler wrapper back into a DeviceConfigInfo; toIntent writes
        // it with Parcels.wrap under the same key.
        deviceConfigration =  Parcels.unwrap(intent.getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICE_CONFIG_INFO"));
        // The ADD_FROM_QRCODE key feeds isFromAddDevice, not addFromQRcode, and toIntent uses the
        // same pairing.
        isFromAddDevice = intent.getBooleanExtra("com.mcu.rcasecurity.ADD_FROM_QRCODE", false);
        configMode = intent.getIntExtra("com.mcu.rcasecurity.EXTRA_CONFIG_TYPE", 0);
        isSupportAp = intent.getBooleanExtra("com.mcu.rcasecurity.EXTRA_SUPPORT_AP", false);
        fromPage = intent.getIntExtra("com.mcu.rcasecurityEXTRA_FROM_PAGE", 0);
        deviceVersion = intent.getStringExtra("com.mcu.rcasecurity.EXTRA_DEVICE_VERSION");
        isFromDeviceSetting = intent.getBooleanExtra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING", false);
        manualVerifyCode = intent.getBooleanExtra("com.mcu.rcasecurity.MANUAL_VERIFY_CODE", false);
        // Only the verify code is masked, printed as "***" or "null"; the Wi-Fi password is left
        // out of the line.
        LogUtil.debugLog(TAG, "serialNo = " + deviceId + ",mVerifyCode = " + (verifycode == null ? "null" : "***")
                + ",wifiSSID = " + wiwiSSid + ",isSupportNetWork " + isSupportLine
                + ",isSupportWifi " + isSupportWifi + ",isFromDeviceSetting = " + isFromDeviceSetting
                + ",deviceType=" + deviceType);
    }

    /**
     * Leaves every flag false, so the true defaults the Intent constructor gives line, Wi-Fi and
     * isDebugSendSadp do not apply here; callers set values through setters.
     */
    public DeviceConfigPrama(){
        chimeType = 0;
        foceLineConnect  = false;
    }

    /**
     * Sets only identity, type, MAC and QR-code origin, and every capability flag stays false.
     */
    public DeviceConfigPrama(String serialNo, String vfcode, String deviceType, String mac, boolean addFromQrcode) {
        this.deviceId = serialNo;
        this.verifycode = vfcode;
        this.deviceType = deviceType;
        this.deviceMac = mac;
        this.addFromQRcode = addFromQrcode;
    }

    public boolean isFoceLineConnect() {
        return foceLineConnect;
    }

    public void setFoceLineConnect(boolean foceLineConnect) {
        this.foceLineConnect = foceLineConnect;
    }

    boolean foceLineConnect;

    /**
     * Writes each value the Intent constructor reads under the same key and returns the given
     * Intent so calls can be chained; a null intent throws NullPointerException.
     */
    public Intent toIntent(Intent intent) {
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.rcasecurityEXTRA_VERIFY_CODE", verifycode);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_WIFI_SSID", wiwiSSid);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_WIFI_PWD", wifiPassword);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_TYPE", deviceType);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_SUPPORT_NET_WORK", isSupportLine);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_SUPPORT_WIFI", isSupportWifi); //设备是否支持wifi配网，默认支持
        // Writes the stored field, not the config-derived value that isSupportSoudWave() returns.
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_CONFIG_SUPPORT_VOICE_WAVE", isSupportSoudWave);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_CONFIG_SUPPORT_SMART", isDebugSendSadp);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_CONFIG_INFO", Parcels.wrap(deviceConfigration));
        intent.putExtra("com.mcu.rcasecurity.ADD_FROM_QRCODE", isFromAddDevice);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_CONFIG_TYPE", configMode);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_SUPPORT_AP", isSupportAp);
        intent.putExtra("com.mcu.rcasecurityEXTRA_FROM_PAGE", fromPage);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_VERSION", deviceVersion);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING", isFromDeviceSetting);
        intent.putExtra("com.mcu.rcasecurity.MANUAL_VERIFY_CODE", manualVerifyCode);
        return intent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isAddFromQRcode(){
        return addFromQRcode;
    }

    public void setAddFromQRcode(boolean addFromQRcode) {
        this.addFromQRcode = addFromQRcode;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getWiwiSSid() {
        return wiwiSSid;
    }

    public void setWiwiSSid(String wiwiSSid) {
        this.wiwiSSid = wiwiSSid;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public boolean isSupportWifi() {
        return isSupportWifi;
    }

    public void setSupportWifi(boolean supportWifi) {
        isSupportWifi = supportWifi;
    }

    public boolean isSupportLine() {
        return isSupportLine;
    }

    public void setSupportLine(boolean supportLine) {
        isSupportLine = supportLine;
    }

    /**
     * True when either the stored flag is set or the config reports AP mode 2. For example, flag
     * false with mode 2 gives true, and flag false with mode 0 or 1 gives false.
     */
    public boolean isSupportAp() {
        return isSupportAp || getSupportApMode() == 2;
    }

    public void setSupportAp(boolean supportAp) {
        isSupportAp = supportAp;
    }

    /**
     * With no DeviceConfigInfo this returns false, whatever the intent carried for the voice-wave
     * extra.
     */
    public boolean isSupportSoudWave() {
        return deviceConfigration != null && deviceConfigration.isSupportNewSoundWave();
    }

    public boolean isFromDeviceSetting(){
        return isFromDeviceSetting;
    }

    public void setFromDeviceSetting(boolean fromDeviceSetting) {
        isFromDeviceSetting = fromDeviceSetting;
    }

    public boolean isFromAddDevice(){
        return isFromAddDevice;
    }

    public void setFromAddDevice(boolean fromAddDevice) {
        isFromAddDevice = fromAddDevice;
    }

    public DeviceConfigInfo getDeviceConfigration() {
        return deviceConfigration;
    }

    public void setDeviceConfigration(DeviceConfigInfo deviceConfigration) {
        this.deviceConfigration = deviceConfigration;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }


    public boolean isDebugSendSadp() {
        return isDebugSendSadp;
    }

    public void setDebugSendSadp(boolean debugSendSadp) {
        isDebugSendSadp = debugSendSadp;
    }



    /**
     * Returning 0 without a config makes isSupportAp depend on the stored flag alone.
     */
    public int getSupportApMode() {
        if(deviceConfigration==null){
            return 0;
        }else{
            return deviceConfigration.getSupportApMode();
        }
    }

    public int getChimeType() {
        return chimeType;
    }

    public void setChimeType(int chimeType) {
        this.chimeType = chimeType;
    }

    /**
     * 0 without a DeviceConfigInfo, otherwise its getSupportQrCode value.
     */
    public int getSupportQrAdd() {
        if(deviceConfigration != null){
            return deviceConfigration.getSupportQrCode();
        }else{
            return 0;
        }
    }

    public int getFromPage() {
        return fromPage;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    public boolean isManualVerifyCode() {
        return manualVerifyCode;
    }

    public void setManualVerifyCode(boolean manualVerifyCode) {
        this.manualVerifyCode = manualVerifyCode;
    }

    public int getConfigMode() {
        return configMode;
    }

    public void setConfigMode(int configMode) {
        this.configMode = configMode;
    }

    public int getmWifiStrength() {
        return mWifiStrength;
    }

    public void setmWifiStrength(int mWifiStrength) {
        this.mWifiStrength = mWifiStrength;
    }

    public int getmWifiSpeed() {
        return mWifiSpeed;
    }

    public void setmWifiSpeed(int mWifiSpeed) {
        this.mWifiSpeed = mWifiSpeed;
    }
}
