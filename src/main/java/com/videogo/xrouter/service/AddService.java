package com.videogo.xrouter.service;

/**
 * The add-device module's service, as the route "/adddevice/AddService" names it.
 */
public interface AddService {
}
