package com.oblatix.devicemgt.storage;

import com.videogo.restful.NetClient;

import java.util.HashMap;

/**
 * The cloud storage service's calls.
 */
public class CloudManager {

    private static final CloudManager INSTANCE = new CloudManager();

    public final NetClient netClient = new NetClient();

    public static CloudManager getInstance() {
        return INSTANCE;
    }

    /** The params of the call for all of the account's cloud devices: none. */
    public class GetAllCloudRequest extends HashMap<String, String> {
    }
}
