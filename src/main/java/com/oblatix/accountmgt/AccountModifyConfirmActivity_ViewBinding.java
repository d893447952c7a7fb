/*
 * Looks up the confirm screen's four views in a root view and stores them in the activity's
 * fields. unbind later nulls those fields, so neither the binding nor the activity keeps holding
 * the views.
 */
package com.oblatix.accountmgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

/**
 * Sets the activity's title bar, texts and Next button from the given root view. unbind clears them again.
 */
public class AccountModifyConfirmActivity_ViewBinding implements Unbinder {

    private AccountModifyConfirmActivity target;

    @UiThread
    public AccountModifyConfirmActivity_ViewBinding(final AccountModifyConfirmActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is of another class,
        // with the quoted field name in the message, so a layout mismatch shows up at bind time.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mKeyTV = Utils.findRequiredViewAsType(source, R.id.key_tv, "field 'mKeyTV'", TextView.class);
        target.mValueTV = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'mValueTV'", TextView.class);
        target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountModifyConfirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws instead of running again.
        this.target = null;

        target.mTitleBar = null;
        target.mKeyTV = null;
        target.mValueTV = null;
        target.mNextBtn = null;
    }
}
