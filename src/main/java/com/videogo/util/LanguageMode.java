package com.videogo.util;

import android.content.Context;

/**
 * The language the app shows, for the server's pages.
 */
public class LanguageMode {

    private final Context context;

    public LanguageMode(Context context) {
        this.context = context;
    }

    /** The language code, e.g. "en" or "it". */
    public String getLanguage() {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
