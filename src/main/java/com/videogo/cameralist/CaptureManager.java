package com.videogo.cameralist;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.videogo.camera.CameraInfoEx;
import com.videogo.util.LocalInfo;

import java.io.File;

/**
 * The cameras' captures: the last picture of each camera, kept as captures/&lt;key&gt;.jpg in the
 * app's files (live view saves them there).
 */
public class CaptureManager {

    private static final CaptureManager INSTANCE = new CaptureManager();

    public static CaptureManager getInstance() {
        return INSTANCE;
    }

    public static String getCaptureKey(CameraInfoEx camera) {
        return camera.getDeviceId() + "_" + camera.getChannelNo();
    }

    public static File getCaptureFile(CameraInfoEx camera) {
        return new File(LocalInfo.getInstance().context.getFilesDir(), "captures/" + getCaptureKey(camera) + ".jpg");
    }

    /** Reads the camera's capture into the cache; null when there is none. */
    public static Bitmap loadCapture(CameraInfoEx camera) {
        File file = getCaptureFile(camera);
        Bitmap capture = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (capture != null) {
            CameraCaptureCache.getInstance().putCapture(getCaptureKey(camera), capture);
        }
        return capture;
    }
}
