/*
 * Starts app screens from calls on a navigator interface, through a dynamic proxy. init registers
 * lifecycle callbacks that keep the screen in front in the shared instance's fields. Each proxy
 * call goes to navigate, which resolves the Route path to an activity declared by the app through
 * findScreen, copies Extra-tagged arguments with putExtra and starts the screen. init must run
 * first: with no application and no activity in front, every call is only logged. All navigators
 * share the one static router and so the same tracked activity.
 */
package com.oblatix.xrouter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;
import com.videogo.util.LogUtil;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Opens screens by path. {@code create(Navigator.class)} gives a navigator whose calls build the
 * Intent from the method's {@link Route} and {@link Extra} keys and start the app's screen whose
 * class has the simple name that ends the path. A path with no such screen is logged and does
 * nothing.
 */
public class XRouter {

    private static final String TAG = "XRouter";
    /**
     * The single instance is shared by init, getRouter and every proxy; init writes its fields
     * directly.
     */
    private static final XRouter ROUTER = new XRouter();

    private Application application;
    /**
     * The last activity created or resumed. It is cleared only when that same activity is
     * destroyed.
     */
    private Activity current;

    public static XRouter getRouter() {
        return ROUTER;
    }

    /** Called once by the Application: the router starts screens from the one in front. */
    public static void init(Application app) {
        ROUTER.application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // A new screen becomes current as soon as it is created, so a navigation made
                // during its onCreate starts from it.
                ROUTER.current = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resuming makes a screen current again when the user comes back to it.
                ROUTER.current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compare before clearing: an older screen destroyed after a newer one became
                // current must leave the newer one in place.
                if (ROUTER.current == activity) {
                    ROUTER.current = null;
                }
            }
        });
    }

    /** The screen in front, or null. */
    public Activity currentActivity() {
        return current;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> navigator) {
        // The proxy implements only the given interface, and every call on it reaches the handler
        // below, where the method's Route and Extra annotations are read.
        return (T) Proxy.newProxyInstance(navigator.getClassLoader(), new Class<?>[]{navigator},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Calls declared by Object, such as toString, have no Route and do not
                        // navigate.
                        if (method.getDeclaringClass() == Object.class) {
                            return null;
                        }
                        // The screen is started, not returned; the caller always gets null.
                        navigate(method, args);
                        return null;
                    }
                });
    }

    private void navigate(Method method, Object[] args) {
        Route route = method.getAnnotation(Route.class);
        // The screen in front is preferred, so the new screen joins its task; without one, the
        // Application starts it.
        Context context = current != null ? current : application;
        // A method without Route gives no screen, and so does a call made before init, when there
        // is no context at all.
        String screen = route == null || context == null ? null : findScreen(context, route.path());
        // Only void methods navigate; a method with any other return type is logged and skipped,
        // like a path with no screen.
        if (screen == null || method.getReturnType() != void.class) {
            LogUtil.errorLog(TAG, "no screen for " + (route == null ? method.getName() : route.path()));
            return;
        }
        // The screen is named by the class name found in the manifest, so the router holds no
        // compile-time reference to it.
        Intent intent = new Intent().setClassName(context, screen);
        intent.addFlags(route.flags());
        Annotation[][] params = method.getParameterAnnotations();
        // Parameters line up with args by index, and a parameter without Extra is not sent. A
        // method with no parameters gives an empty params array, so args is never read.
        for (int i = 0; i < params.length; i++) {
            for (Annotation annotation : params[i]) {
                if (annotation instanceof Extra) {
                    putExtra(intent, ((Extra) annotation).value(), args[i]);
                }
            }
        }
        // The Application has no task of its own, so it needs FLAG_ACTIVITY_NEW_TASK. The request
        // code is ignored on this path, because only an activity can receive a result.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (route.requestCode() != -1) {
            ((Activity) context).startActivityForResult(intent, route.requestCode());
        } else {
            context.startActivity(intent);
        }
    }

    private static String findScreen(Context context, String path) {
        // Only the last path segment counts, with a leading dot so it matches a whole simple name:
        // "/group/Home" gives ".Home", which matches "com.app.Home" but not "com.app.MyHome".
        String suffix = "." + path.substring(path.lastIndexOf('/') + 1);
        try {
            // Lists the activities declared by the app's own package. The first whose name ends
            // with the suffix wins, so two screens with the same simple name in different packages
            // resolve to whichever is listed first.
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    if (info.name.endsWith(suffix)) {
                        return info.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the own package is not found, the error is logged and the lookup returns null,
            // the same as for a path with no screen.
            LogUtil.errorLog(TAG, e.getMessage());
        }
        return null;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        // The order matters: String and the boxed types are also Serializable, so they are tested
        // first to keep their typed extras. Boxed numbers are unboxed to pick the primitive
        // overload, so the screen can read them with getIntExtra and the like. Null, and any type
        // not listed here, is not put at all.
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        }
    }
}
