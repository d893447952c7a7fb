package com.oblatix.devicemgt.cateye;

import com.videogo.restful.bean.resp.BellCallRecordInfo;

import java.util.List;

/**
 * The call-record list: the presenter loads pages of records and marks them read; the view is
 * told, on the main thread, of each page or failure.
 */
public interface CallRecordContract {

    interface Presenter {
        /** A page of pageSize records older than leastTime ("" for the newest); msgStatus -1 for all. */
        void getBellCallRecordInfos(String deviceSerial, String leastTime, int msgStatus, int pageSize);

        void updateAllMsgStatus(String deviceSerial);
    }

    interface BellCallRecordView {
        void getBellCallRecordInfosSuccess(List<BellCallRecordInfo> bellCallRecordInfos);

        void getBellCallRecordInfosFail(Throwable e);
    }
}
