/*
 * Base class for device-add log events, serialized by Gson under these names: each instance
 * records client type 335, the OS as "Android" plus the release, and app and client versions. Both
 * versions are read from LocalInfo's context, which must be set before an event is built.
 */
package com.videogo.add.log;

import android.os.Build;

import com.oblatix.ezvizlog.CommonEvent;
import com.oblatix.ezvizlog.Utils;
import com.google.gson.annotations.SerializedName;
import com.videogo.util.LocalInfo;

public class DeviceAddBaseEvent extends CommonEvent {
    @SerializedName("clientType")
    private int clientType = 335;

    @SerializedName("osVer")
    private String osVer = "Android " + Build.VERSION.RELEASE;

    @SerializedName("appVer")
    private String appVer = Utils.getVersionName(LocalInfo.getInstance().context);

    @SerializedName("clientVer")
    private String clientVer = Utils.getVersionName(LocalInfo.getInstance().context);

    public DeviceAddBaseEvent(String eventType) {
        super(eventType);
    }
}
