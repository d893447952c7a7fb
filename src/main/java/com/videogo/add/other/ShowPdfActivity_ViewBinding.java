/*
 * Binds ShowPdfActivity's title bar and PDF view fields to the views with those ids under the
 * source view, and unbind sets both fields back to null. The constructor does the binding, so it
 * must run before the activity uses either field.
 */
package com.videogo.add.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.videogo.add.R;
import com.videogo.widget.TitleBar;

/**
 * Sets the activity's title bar and PDF view from the given root view. unbind clears them again.
 */
public class ShowPdfActivity_ViewBinding implements Unbinder {

    private ShowPdfActivity target;

    @UiThread
    public ShowPdfActivity_ViewBinding(ShowPdfActivity target, View source) {
        this.target = target;

        // If the id is missing or the view has a different type, this call throws, and the quoted
        // field name appears in that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPdfView'", PDFView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowPdfActivity target = this.target;
        if (target == null) {
            // Clearing this.target on the first unbind makes every later call fail here rather
            // than silently clearing the fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.mPdfView = null;
    }
}
