package com.videogo.pre.model.device;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import org.parceler.Parcel;

import java.util.Map;

import com.videogo.util.ModelImageLoader;

/**
 * How a model is added, as the server describes it: the ways it connects, and the texts (keys
 * T..), pictures (P..) and voice prompts (S..) of the add-device screens.
 */
@Parcel(Parcel.Serialization.FIELD)
public class DeviceConfigInfo {

    boolean depandable;
    int supportWifi;
    boolean supportLANLine;
    int supportApMode;
    int supportQrCode;
    boolean supportNewSoundWave;
    int supportBatteryManage;
    /** The texts, and the URLs of the pictures and prompts, by key. */
    Map<String, String> resources;

    public boolean isDepandable() {
        return depandable;
    }

    public int getSupportWifi() {
        return supportWifi;
    }

    public boolean isSupportLANLine() {
        return supportLANLine;
    }

    public int getSupportApMode() {
        return supportApMode;
    }

    public int getSupportQrCode() {
        return supportQrCode;
    }

    public boolean isSupportNewSoundWave() {
        return supportNewSoundWave;
    }

    public int getSupportBatteryManage() {
        return supportBatteryManage;
    }

    /** The URL of a picture or voice prompt, or null when the config has none under the key. */
    public String getPicUrl(String key) {
        return resources == null ? null : resources.get(key);
    }

    /** The AP-mode key for a device in AP mode 2 that has it, otherwise the plain key. */
    public static String getApMaker(DeviceConfigInfo info, String apKey, String key) {
        return info != null && info.supportApMode == 2 && info.getPicUrl(apKey) != null ? apKey : key;
    }

    public static void dealTextView(DeviceConfigInfo info, TextView view, String key, String defaultText) {
        String text = info == null ? null : info.getPicUrl(key);
        view.setText(text != null ? text : defaultText);
    }

    public static void dealTextView(DeviceConfigInfo info, TextView view, String key, String defaultText, boolean underline) {
        dealTextView(info, view, key, defaultText);
        if (underline) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /** The picture under the key, loaded from its URL; the default art (when not -1) until then or without one. */
    public static void dealPicView(DeviceConfigInfo info, ImageView view, String key, int defaultResId, Context context) {
        if (defaultResId != -1) {
            view.setImageResource(defaultResId);
        }
        String url = info == null ? null : info.getPicUrl(key);
        if (url != null) {
            ModelImageLoader.getInstance().loadInto(view, url);
        }
    }
}
