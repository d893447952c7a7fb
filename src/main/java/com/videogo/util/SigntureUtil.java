/*
 * Returns the hashCode of an installed package's first signature, or 0 when the package is missing
 * or has no signatures, because every exception is caught and only printed.
 */
package com.videogo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SigntureUtil {

    public static int getSignatureHash(Context mContext, String packageName) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        int signatureHash = 0;
        try {
            packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            Signature[] sigs = packageInfo.signatures;
            signatureHash = sigs[0].hashCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return signatureHash;
    }
}
