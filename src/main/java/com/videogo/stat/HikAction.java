package com.videogo.stat;

/**
 * The user actions counted in the usage statistics.
 */
public enum HikAction {
    ACTION_wifi_send_sound,
    ACTION_initialize_hear_voice,
    ACTION_initialize_light_flash,
    ACTION_initialize_first_connect,
    ACTION_initialize_hear_no_voice,
    ACTION_initialize_light_no_flash,
    ACTION_initialize_not_first_connect,
    ACTION_MORE_WIFI_config
}
