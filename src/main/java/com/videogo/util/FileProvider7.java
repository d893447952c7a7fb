/*
 * Builds Uris for local files that other apps can open: on Android 7.0 and later it uses a content
 * Uri from the support FileProvider, and on older releases a plain file Uri. setFileDataAndType
 * puts that Uri on an Intent with read and write grant flags. grantUriToResolvers grants the same
 * access to each package whose activity can handle a given Intent. The FileProvider branch and
 * grantUriToResolvers both read the application context from the LocalInfo singleton, so it must
 * be set first.
 */
package com.videogo.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.List;

public class FileProvider7 {
    public static Uri toContentUri(File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0以后
            // The authority must match a provider declared by the app, and FileProvider throws
            // IllegalArgumentException for files outside that provider's configured paths.
            fileUri = FileProvider.getUriForFile(LocalInfo.getInstance().context,
                    "com.mcu.rcasecurity.provider", file);
        } else
            fileUri = Uri.fromFile(file);
        return fileUri;
    }

    public static void setFileDataAndType(Intent intent, String type, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(toContentUri(file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else
            intent.setDataAndType(Uri.fromFile(file), type);
    }

    public static void grantUriToResolvers(Intent fileLauncher, Uri uri) {
        Context context = LocalInfo.getInstance().context;
        int modeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

        fileLauncher.addFlags(modeFlags);
        final List<ResolveInfo> resInfoList = context.getPackageManager().
                queryIntentActivities(fileLauncher, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resInfo : resInfoList) {
            final String packageName = resInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, modeFlags);
        }
    }
}
