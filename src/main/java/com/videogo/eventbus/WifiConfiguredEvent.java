package com.videogo.eventbus;

/**
 * Posted when the device took the Wi-Fi settings, with the verify code that was used.
 */
public class WifiConfiguredEvent {
    public final String verifyCode;

    public WifiConfiguredEvent(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
