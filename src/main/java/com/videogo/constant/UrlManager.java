package com.videogo.constant;

/**
 * What the server's web pages are asked with.
 */
public class UrlManager {

    /** Appended to a page's query: the kind of client asking (3: Android). */
    public static final String QUERY_SUFFIX = "&clientType=3";
}
