/*
 * Holds a presenter of any type P for the screen; it stays null until setPresenter is called.
 */
package com.videogo.ui;

import com.videogo.main.RootActivity;

/**
 * A screen driven by a presenter.
 */
public class BaseActivity<P> extends RootActivity {

    private P presenter;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }
}
