package com.videogo.restful.bean.resp;

import org.parceler.Parcel;

/**
 * One ring of a doorbell or cat eye, as the server lists it: when it rang and the picture taken.
 */
@Parcel
public class BellCallRecordInfo {

    String callingTime;
    String picUrl;

    /** "yyyy-MM-dd HH:mm:ss"; also the cursor for the page after this record. */
    public String getCallingTime() {
        return callingTime;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
