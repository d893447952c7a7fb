/*
 * Carries an error code and an optional description; the longer constructors also set the SDK
 * name, HTTP code and an attached object. Each constructor chains to a shorter one, so the message
 * is always built in one place from the description and the code.
 */
package com.videogo.exception;

/**
 * A failure with the error code the server or SDK reported, and its description.
 */
public class BaseException extends Exception {

    private final int errorCode;
    private final String resultDes;
    private String sdkName;
    private int httpCode;
    private Object object;

    public BaseException(int errorCode) {
        this(null, errorCode);
    }

    public BaseException(int errorCode, String resultDes) {
        this(resultDes, errorCode);
    }

    public BaseException(String resultDes, int errorCode) {
        // With no description and code 5 the message is "error 5"; with "timeout" and 5 it is
        // "timeout (5)".
        super(resultDes == null ? "error " + errorCode : resultDes + " (" + errorCode + ")");
        this.errorCode = errorCode;
        this.resultDes = resultDes;
    }

    public BaseException(String resultDes, int errorCode, String sdkName) {
        this(resultDes, errorCode);
        this.sdkName = sdkName;
    }

    public BaseException(String resultDes, int errorCode, String sdkName, int httpCode) {
        this(resultDes, errorCode, sdkName);
        this.httpCode = httpCode;
    }

    public BaseException(String resultDes, int errorCode, String sdkName, int httpCode, Object object) {
        this(resultDes, errorCode, sdkName, httpCode);
        this.object = object;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getResultDes() {
        return resultDes;
    }
}
