package com.videogo.add.dowloader;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloaded files, kept in the app's own files folder.
 */
public class FileUtils {

    /** The file of that name (it may not exist yet). */
    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /** Writes the body to the file at path; false when it could not. */
    public static boolean writeToDisk(ResponseBody body, String path) {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
