/*
 * Finds the verify-method screen's ten views in a root view and stores them in the activity's
 * fields. These are the title bar, two tips, the Next button, and an email row and a phone row,
 * each with its layout, selection image and text. No listeners are set here, and unbind only nulls
 * the fields.
 */
package com.oblatix.accountmgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

/**
 * Sets the activity's title bar, email and phone rows and Next button from the given root view.
 * unbind clears them again.
 */
public class SelectVerifyCodeActivity_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can reach the fields; it is null once unbound.
     */
    private SelectVerifyCodeActivity target;

    @UiThread
    public SelectVerifyCodeActivity_ViewBinding(final SelectVerifyCodeActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws at bind time, with the quoted field name
        // in the message.
        target.mTiTleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTiTleBar'", TitleBar.class);
        target.mTipTV = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTV'", TextView.class);
        // The rows are typed as ViewGroup, so any layout class in the XML fits.
        target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", ViewGroup.class);
        target.mEmailSelectImg = Utils.findRequiredViewAsType(source, R.id.email_select_img, "field 'mEmailSelectImg'", ImageView.class);
        target.mEmailTV = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'mEmailTV'", TextView.class);
        target.mTip2TV = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'mTip2TV'", TextView.class);
        target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", ViewGroup.class);
        target.mPhoneSelectImg = Utils.findRequiredViewAsType(source, R.id.phone_select_img, "field 'mPhoneSelectImg'", ImageView.class);
        target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTV'", TextView.class);
        target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectVerifyCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so a second unbind throws rather than clearing again.
        this.target = null;

        target.mTiTleBar = null;
        target.mTipTV = null;
        target.mEmailLayout = null;
        target.mEmailSelectImg = null;
        target.mEmailTV = null;
        target.mTip2TV = null;
        target.mPhoneLayout = null;
        target.mPhoneSelectImg = null;
        target.mPhoneTV = null;
        target.mNextBtn = null;
    }
}
