package com.oblatix.ezdatasource;

/**
 * Where a request's result came from. Nothing here is cached: every result is the server's.
 */
public enum From {
    REMOTE
}
