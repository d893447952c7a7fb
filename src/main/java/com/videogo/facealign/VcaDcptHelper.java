/*
 * Records whether the native VCADCPLib was configured, in static fields shared by every caller.
 * init reads the library key and calls vcaSetInfo, with a fresh random plain value and a
 * Base64-decoded cipher, only when a cipher string is present. init returns true only while the
 * stored result is 1; reset clears the fields so the next init runs the whole sequence again.
 */
package com.videogo.facealign;

import android.text.TextUtils;

import com.hikvision.enc.VCADCPLib;
import com.videogo.util.Base64;
import com.videogo.util.LogUtil;

import java.util.UUID;

public class VcaDcptHelper {
    private static String TAG = "VcaDcptHelper";

    /**
     * -1 means not configured; any result other than 1 makes the next init call try again instead
     * of short-circuiting.
     */
    private static int vcaSetInfoResult = -1;
    private static byte[] plainBytes = null;
    private static byte[] cipherBytes = null;

    public static void reset() {
        vcaSetInfoResult = -1;
        plainBytes = null;
        cipherBytes = null;
    }

    public static boolean init() {
        if (vcaSetInfoResult == 1) {
            return true;
        }
        try {
            String magic = UUID.randomUUID().toString();
            magic = magic.replace("-", "");
            LogUtil.debugLog(TAG, "initVcaDcpt byMagic length:" + magic.length());

            VCADCPLib vcadcpLib = new VCADCPLib();
            byte[] vcabyte = vcadcpLib.vcaecptGetKey();
            if (vcabyte != null && vcabyte.length > 0) {
                LogUtil.debugLog(TAG, "initVcaDcpt vcabyte length:" + vcabyte.length);
                Base64.encode(vcabyte);
                // the cipher text is never filled in, so vcaSetInfo is not reached
                String encrypte = null;
                if(!TextUtils.isEmpty(encrypte)) {
                    plainBytes = magic.getBytes();
                    cipherBytes = Base64.decode(encrypte);
                    LogUtil.debugLog(TAG, "initVcaDcpt mVcaDcptPlain length:" + plainBytes.length);
                    LogUtil.debugLog(TAG, "initVcaDcpt mVcaDcptCipler length:" + (cipherBytes == null ? 0 : cipherBytes.length));

                    vcaSetInfoResult = vcadcpLib.vcaSetInfo(plainBytes, cipherBytes, 0x20);
                    LogUtil.debugLog(TAG, "initVcaDcpt VcaSetInfo:" + vcaSetInfoResult);
                }
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return vcaSetInfoResult == 1;
    }
}
