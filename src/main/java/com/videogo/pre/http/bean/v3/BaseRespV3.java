/*
 * Common envelope of v3 responses: meta holds the result code and messages, and page holds paging
 * position and whether more follows.
 */
package com.videogo.pre.http.bean.v3;

public class BaseRespV3 {
    public static class Meta{
        public int code;
        public String moreInfo;
        public String message;
    }

    public static class Page{
        public int limit;
        public int offset;
        public int totalResults;
        public boolean hasNext;
    }

    public Meta meta;
    public Page page;
}
