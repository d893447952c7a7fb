package com.videogo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.videogo.device.DeviceModel;
import com.videogo.eventbus.DeviceEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the pictures of the add-device screens from the server, off the main thread, and keeps
 * them. Until a picture is there, a plain placeholder shows.
 */
public class ModelImageLoader {

    private static final ModelImageLoader INSTANCE = new ModelImageLoader();

    private final Map<String, Drawable> cache = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ModelImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The icon of a model type, from its folder URL; a placeholder while it loads, after which a
     * DeviceEvent tells the screen to draw it.
     */
    public Drawable loadIcon(String type, String url, DeviceModel model) {
        final String iconUrl = url + "icon.png";
        Drawable icon = cache.get(iconUrl);
        if (icon != null) {
            return icon;
        }
        load(iconUrl, new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new DeviceEvent());
            }
        });
        return new ColorDrawable(Color.LTGRAY);
    }

    /** Shows the picture at the URL in the view once it is loaded. */
    public void loadInto(final ImageView view, final String url) {
        load(url, new Runnable() {
            @Override
            public void run() {
                view.setImageDrawable(cache.get(url));
            }
        });
    }

    private void load(final String url, final Runnable done) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        return;
                    }
                    final Drawable drawable = new BitmapDrawable(LocalInfo.getInstance().context.getResources(), bitmap);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            cache.put(url, drawable);
                            done.run();
                        }
                    });
                } catch (Exception e) {
                    // No picture at that URL: the placeholder or default art stays.
                }
            }
        });
    }
}
