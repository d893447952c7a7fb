/*
 * Starting from the chosen screen, the single test builds each activity under Robolectric. It then
 * polls the application for up to three seconds for the next started intent and builds that one,
 * so control follows the chain of screens until one starts nothing. The last screen built has its
 * visible texts printed as an indented tree.
 */
package com.oblatix.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.oblatix.AppTestSupport;
import com.videogo.cameralist.CameraMgtCtrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start command (README): runs the app on Robolectric against the stand-in server, starting
 * the launcher, or the screen -Dscreen=CLASS with extras -Dextras=key=value,key:int=1,key:bool=true,
 * follows the screens it opens, and prints what the screen in front shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.restartServer();
        Intent intent = new Intent();
        String screen = System.getProperty("screen", "");
        // With an empty screen property, the first launcher activity of the app's own package is
        // used.
        if (screen.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            screen = launcher.activityInfo.name;
        }
        // The property is checked again here, not screen, because screen has already been filled
        // in from the launcher.
        if (!System.getProperty("screen", "").isEmpty()) {
            // As after the launcher: the account's devices are in the registry.
            CameraMgtCtrl.updateDeviceData(null);
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), screen);
        addExtras(intent, System.getProperty("extras", ""));
        Activity front = null;
        while (intent != null) {
            System.out.println("== started " + intent.getComponent().getClassName());
            // Class.forName resolves the component's class name, and asSubclass throws
            // ClassCastException if that class is not an Activity.
            front = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Each screen gets three seconds to start another; when none does, intent stays null
            // and the outer loop ends with front as the last screen built.
            long end = System.currentTimeMillis() + 3000;
            intent = null;
            while (intent == null && System.currentTimeMillis() < end) {
                AppTestSupport.waitFor(() -> Boolean.FALSE);
                intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        System.out.println("== in front: " + front.getClass().getName());
        print(front.getWindow().getDecorView(), "");
    }

    private static void addExtras(Intent intent, String extras) {
        // Pairs are separated by commas; a pair without '=' is skipped, and the value is
        // everything after the first '=', so a value may contain '=' but never a comma. An empty
        // extras string yields one empty pair and adds nothing.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // The type suffix is cut off the key: ":int" is 4 characters and ":bool" is 5, so
            // key:int=1 puts int 1 under key. parseInt throws on a non-number, and parseBoolean
            // gives false for anything but true in any case.
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    private static void print(View view, String indent) {
        // Hidden views and their whole subtrees are skipped; both INVISIBLE and GONE count as
        // hidden.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button and EditText are TextView subclasses, so they only get a tag in front of
            // their text here; a TextView with empty text prints nothing but its children are
            // still visited.
            String kind = view instanceof Button ? "[button] " : view instanceof EditText ? "[field] " : "";
            System.out.println(indent + kind + ((TextView) view).getText());
        }
        // Children are printed two spaces deeper, depth-first and in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
