package com.videogo.eventbus;

import com.facebook.react.bridge.WritableMap;

/**
 * An EventBus message for the open React Native page. data's "type" says what it is:
 * "updateParams" carries "params" for the page's properties; any other goes to JS as a broadcast.
 */
public class ReactMessageEvent {

    public WritableMap data;

    public ReactMessageEvent(WritableMap data) {
        this.data = data;
    }
}
