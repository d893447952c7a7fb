package com.videogo.util;

/**
 * How the device in the add-device flow is being added.
 */
public class AddPramasManage {

    public static final int ADD_MODE_NORMAL = 0;
    /** Added without loading its device config from the server. */
    public static final int ADD_MODE_NO_CONFIG = 1;

    private static final AddPramasManage INSTANCE = new AddPramasManage();

    public int addMode = ADD_MODE_NORMAL;

    public static AddPramasManage getInstance() {
        return INSTANCE;
    }
}
