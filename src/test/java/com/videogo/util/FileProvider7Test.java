/*
 * Checks under Robolectric that FileProvider7 maps a file in the app's files directory to a
 * content URI of the app's provider, and sets that URI, the MIME type and both read and write
 * grant flags on a view intent.
 */
package com.videogo.util;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FileProvider7Test {

    @Test
    public void appFileIsSharedThroughTheDeclaredProvider() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "captures/D87654321_1.jpg");
        Uri uri = FileProvider7.toContentUri(file);
        assertEquals("content://com.mcu.rcasecurity.provider/files/captures/D87654321_1.jpg", uri.toString());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        FileProvider7.setFileDataAndType(intent, "image/jpeg", file);
        assertEquals(uri, intent.getData());
        assertEquals("image/jpeg", intent.getType());
        // The flags are compared for equality, so an extra flag set on the intent fails the test,
        // as does a missing one.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, intent.getFlags());
    }
}
