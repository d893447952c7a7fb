/*
 * Exception carrying an error code together with the full action name.
 */
package com.videogo.exception;

/**
 * IMException
 */
public class IMException extends BaseException {

    public IMException(int error, String fullActionName) {
        super(error, fullActionName);
    }
}
