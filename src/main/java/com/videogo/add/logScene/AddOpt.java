package com.videogo.add.logScene;

/**
 * The steps of the add-device flow recorded in the scene log.
 */
public enum AddOpt {
    PREPARE_RESET,
    RESET1_NEXT,
    RESET2_NEXT
}
