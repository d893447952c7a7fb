package com.videogo.restful;

import com.google.gson.JsonObject;
import com.videogo.restful.exception.VideoGoNetSDKException;

import java.util.Map;

/**
 * The client of the older form API: a call's params posted to a path, the answer read by the
 * call's response class. Blocks; run it off the main thread.
 */
public class NetClient {

    /** Reads a call's answer into what the call returns. */
    public interface ResponseParser {
        Object paser(JsonObject answer);
    }

    public Object request(Map<String, String> params, String path, ResponseParser parser) throws VideoGoNetSDKException {
        return parser.paser(VideoGoNetSDK.getInstance().call("POST", path, params));
    }
}
