package com.videogo.eventbus;

/**
 * Posted when something shown about devices changed (a model icon finished loading).
 */
public class DeviceEvent {
}
