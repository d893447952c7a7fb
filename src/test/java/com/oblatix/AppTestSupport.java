package com.oblatix;

import android.content.Intent;
import android.os.Looper;

import com.oblatix.stub.StubServer;
import butterknife.internal.DebouncingOnClickListener;
import com.videogo.util.LocalInfo;

import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * What the app's tests share: the stand-in server and waiting for the app's background work.
 */
public final class AppTestSupport {

    private static StubServer server;

    private AppTestSupport() {
    }

    /** A fresh stand-in server (seed state), with the app pointed at it. */
    public static StubServer restartServer() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start();
        // The Application read the setting before the test began: point the app at this server.
        LocalInfo.getInstance().init(RuntimeEnvironment.getApplication(), server.url());
        // ButterKnife's debounced clicks stay off until a posted task runs; a test that ends right
        // after such a click drops that task with its looper, so turn them back on.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Runs the main looper until the condition gives a non-null, non-false value, or 10 s pass. */
    public static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) {
                return value;
            }
            Thread.sleep(20);
        }
    }

    /** The next screen the app started, waiting for it. */
    public static Intent nextStarted() throws Exception {
        return waitFor(new Callable<Intent>() {
            @Override
            public Intent call() {
                return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        });
    }
}
