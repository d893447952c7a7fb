/*
 * Holds the cameras' last pictures in memory as bitmaps, keyed by capture key, through one shared
 * synchronized instance.
 */
package com.videogo.cameralist;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * The cameras' captures (last pictures) held in memory, by capture key.
 */
public class CameraCaptureCache {

    private static final CameraCaptureCache INSTANCE = new CameraCaptureCache();

    private final Map<String, Bitmap> captures = new HashMap<>();

    public static CameraCaptureCache getInstance() {
        return INSTANCE;
    }

    public synchronized Bitmap getCapture(String key) {
        return captures.get(key);
    }

    /**
     * Only this package can add entries, and a second put for the same key replaces the earlier
     * bitmap.
     */
    synchronized void putCapture(String key, Bitmap capture) {
        captures.put(key, capture);
    }
}
