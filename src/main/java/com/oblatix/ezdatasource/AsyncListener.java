package com.oblatix.ezdatasource;

/**
 * Told on the main thread how a request ended: its result and where it came from, or its error.
 */
public abstract class AsyncListener<R, E extends Exception> {

    public abstract void onResult(R result, From from);

    /** By default an error is dropped; a caller that shows it overrides this. */
    public void onError(E e) {
    }
}
