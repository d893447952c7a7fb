/*
 * Holds the Gson-mapped shared-device response: a stop flag and a list of serial number and share
 * id pairs.
 */
package com.videogo.restful.model.devicemgr;

import java.util.List;

public class ShareDeviceRespInfo {

    /**
     * This is false when the JSON has no "stop" key.
     */
    private boolean stop;
    /**
     * This stays null, not empty, when the JSON has no "deviceInfos" key.
     */
    private List<DeviceInfosBean> deviceInfos;

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public List<DeviceInfosBean> getDeviceInfos() {
        return deviceInfos;
    }

    public void setDeviceInfos(List<DeviceInfosBean> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }

    /**
     * The class is static so Gson can create it without an outer instance.
     */
    public static class DeviceInfosBean {

        private String deviceSerialNo;
        /**
         * Missing ids stay 0.
         */
        private long shareId;

        public String getDeviceSerialNo() {
            return deviceSerialNo;
        }

        public void setDeviceSerialNo(String deviceSerialNo) {
            this.deviceSerialNo = deviceSerialNo;
        }

        public long getShareId() {
            return shareId;
        }

        public void setShareId(long shareId) {
            this.shareId = shareId;
        }
    }
}
