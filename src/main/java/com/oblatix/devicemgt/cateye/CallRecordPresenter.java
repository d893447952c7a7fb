/*
 * Turns the contract's two calls into CateyeApi requests through a V3 Retrofit client created once
 * per presenter. For a page, it hands the response's callingList to the view, or hands the network
 * exception to the view's failure method. Marking all records read sends status 1 and ignores both
 * the result and any error. The Activity parameter is not kept.
 */
package com.oblatix.devicemgt.cateye;

import android.app.Activity;

import com.oblatix.ezdatasource.AsyncListener;
import com.oblatix.ezdatasource.From;
import com.videogo.pre.http.api.CateyeApi;
import com.videogo.pre.http.bean.cateye.BellCallRecordInfosResp;
import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.restful.exception.VideoGoNetSDKException;

/**
 * Loads a device's call records from the server and marks them read.
 */
public class CallRecordPresenter implements CallRecordContract.Presenter {

    /** The msgStatus the server keeps for a record that has been seen. */
    private static final int MSG_STATUS_READ = 1;

    /**
     * The single receiver of page results and failures, held for the presenter's whole life.
     */
    private final CallRecordContract.BellCallRecordView view;
    private final CateyeApi api = RetrofitFactory.createV3().create(CateyeApi.class);

    public CallRecordPresenter(Activity activity, CallRecordContract.BellCallRecordView view) {
        this.view = view;
    }

    @Override
    public void getBellCallRecordInfos(String deviceSerial, String leastTime, int msgStatus, int pageSize) {
        // Passes the arguments through unchanged: an empty leastTime asks for the newest page, and
        // a msgStatus of -1 asks for records of any status.
        api.getBellCallRecords(deviceSerial, leastTime, msgStatus, pageSize)
                .asyncGet(new AsyncListener<BellCallRecordInfosResp, VideoGoNetSDKException>() {
                    @Override
                    public void onResult(BellCallRecordInfosResp resp, From from) {
                        view.getBellCallRecordInfosSuccess(resp.callingList);
                    }

                    @Override
                    public void onError(VideoGoNetSDKException e) {
                        view.getBellCallRecordInfosFail(e);
                    }
                });
    }

    @Override
    public void updateAllMsgStatus(String deviceSerial) {
        // Fire and forget: onResult does nothing, and AsyncListener's default onError drops the
        // failure, so the view never learns whether the marking worked.
        api.updateAllMsgStatus(deviceSerial, MSG_STATUS_READ).asyncGet(new AsyncListener<BaseRespV3, VideoGoNetSDKException>() {
            @Override
            public void onResult(BaseRespV3 resp, From from) {
            }
        });
    }
}
