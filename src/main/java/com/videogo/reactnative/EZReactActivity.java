/*
 * Hosts one React Native screen, chosen by the "biz" extra, and forwards each lifecycle, key,
 * back, intent and permission callback to an EZReactDelegate. onCreate must build the delegate
 * before the activity registers with EventBus, because the event handler reads the delegate's root
 * view. Results for the shared request code reach native callers through the one-slot resultQueue.
 * onDestroy undoes both registrations made in onCreate.
 */
package com.videogo.reactnative;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.videogo.eventbus.ReactMessageEvent;
import com.videogo.main.RootActivity;

import java.util.concurrent.ArrayBlockingQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EZReactActivity extends RootActivity implements
        DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    private EZReactDelegate reactDelegate;

    /**
     * Static and shared by all instances, so a result is routed to resultQueue only when it
     * carries this code.
     */
    public static int requestCode = 1000;
    /**
     * Capacity one: add throws IllegalStateException if an earlier result is still waiting to be
     * taken.
     */
    public static ArrayBlockingQueue<String> resultQueue =new ArrayBlockingQueue<>(1);

    public Bundle extras = new Bundle();

    /**
     * While true, onPause skips the delegate, so the React side does not see the pause.
     */
    public static boolean skipPause = false;

    /**
     * An "updateParams" event merges its params into the root view's props, but only for the
     * ModuleDiscover screen; every other event type goes to JavaScript as a broadcast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReactMessageEvent messageEvent) {
        String type = messageEvent.data.getString("type");
        ReactRootView reactRootView = reactDelegate.rootView;
        if (type.equals("updateParams")&& reactRootView != null) {
            try{
                Bundle bundle = reactRootView.getAppProperties();
                String biz = bundle.getString("biz");
                // A bundle without "biz" throws here, inside the try, so the update is skipped and
                // only the stack trace is printed.
                if(biz.equals("ModuleDiscover")){
                    bundle.putAll(Arguments.toBundle(messageEvent.data.getMap("params")));
                    // Setting the props again is what pushes the merged values to the running
                    // JavaScript screen.
                    reactRootView.setAppProperties(bundle);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            OblatixRNBridgeManager.emitBroadcast(messageEvent.data);
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OblatixRNManager.addEZReactActivitys(this);
        // Replaces the empty default Bundle; the delegate then loads the screen named by "biz".
        extras = getIntent().getExtras();
        reactDelegate =
                new EZReactDelegate(
                        this,
                        extras.getString("biz"));
        reactDelegate.onCreate(savedInstanceState);


        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!skipPause) {
            reactDelegate.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reactDelegate.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reactDelegate.onDestroy();
        OblatixRNManager.removeEZReactActivitys();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * For the shared requestCode, the "result" extra goes into resultQueue. A cancelled or empty
     * result, or one with no intent, puts {"code":-1} there instead, so a waiting reader gets a
     * value either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        reactDelegate.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EZReactActivity.requestCode) {
            if (resultCode == RESULT_OK) {
                String result = data == null ? null : data.getStringExtra("result");
                if (!TextUtils.isEmpty(result)) {
                    resultQueue.add(result);
                } else {
                    resultQueue.add("{\"code\":-1}");
                }
            } else {
                resultQueue.add("{\"code\":-1}");
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The delegate sees key releases first; the activity's default handling runs only when the
        // delegate reports it did nothing.
        boolean didDoSomething = reactDelegate.onKeyUp(keyCode, event);
        if (!didDoSomething) {
            didDoSomething = super.onKeyUp(keyCode, event);
        }
        return didDoSomething;
    }

    @Override
    public void onBackPressed() {
        if (!reactDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * React calls this when JavaScript does not handle back; it goes straight to the superclass so
     * the delegate is not asked again.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The superclass handles the intent only when the delegate does not consume it.
        if (!reactDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        reactDelegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        reactDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
