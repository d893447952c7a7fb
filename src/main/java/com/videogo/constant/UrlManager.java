package com.videogo.constant;

import com.videogo.util.LocalInfo;

/**
 * The addresses of the server's web pages, built from the server setting.
 */
public class UrlManager {

    /** The query every page URL ends with: the client type. */
    public static final String QUERY_SUFFIX = "&clientType=335";
    /** The app's default page. */
    public static final String PAGE_KEY = "/ysMobile/view/default.html";

    private static final UrlManager INSTANCE = new UrlManager();

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    public static String getUrl(String pageKey) {
        return LocalInfo.getInstance().getServerUrl(false) + pageKey;
    }
}
