/*
 * Binds ChooseDeviceModeActivity's title bar and recycler view fields to their views by id when it
 * is constructed, and clears both fields on unbind. A required view that is missing or of the
 * wrong type makes the constructor throw. Calling unbind a second time throws
 * IllegalStateException, because the target was cleared on the first call.
 */
package com.videogo.add.device.choosedevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.videogo.add.R;
import com.videogo.widget.TitleBar;

import butterknife.internal.Utils;

public class ChooseDeviceModeActivity_ViewBinding implements Unbinder {

    private ChooseDeviceModeActivity target;

    @UiThread
    public ChooseDeviceModeActivity_ViewBinding(ChooseDeviceModeActivity target, View source) {

        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseDeviceModeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
