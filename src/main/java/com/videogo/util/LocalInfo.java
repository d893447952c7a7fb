package com.videogo.util;

import android.content.Context;

/**
 * What the whole app shares: the application context and the server the app talks to.
 * The Application sets both at start.
 */
public class LocalInfo {

    private static final LocalInfo INSTANCE = new LocalInfo();

    public Context context;
    private String serverUrl;

    public static LocalInfo getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String serverUrl) {
        this.context = context;
        this.serverUrl = serverUrl;
    }

    /**
     * The server's address, without a trailing slash.
     */
    public String getServerUrl(boolean secure) {
        return serverUrl;
    }
}
