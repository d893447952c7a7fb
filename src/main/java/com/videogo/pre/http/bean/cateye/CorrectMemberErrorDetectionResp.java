package com.videogo.pre.http.bean.cateye;

import com.videogo.pre.http.bean.v3.BaseRespV3;

/**
 * The answer type CateyeApi names for a face-detection call; nothing in the app makes that call.
 */
public class CorrectMemberErrorDetectionResp extends BaseRespV3 {
}
