package com.videogo.exception;

/**
 * A failure of the app itself (not reported by the server), with its error code.
 */
public class ExtraException extends BaseException {

    public ExtraException(int errorCode, String resultDes) {
        super(errorCode, resultDes);
    }
}
