package com.calmezo.cloud;

/**
 * A cloud request that failed: no answer, an error status, or an answer that does not read as
 * the expected JSON.
 */
public class CalmezoCloudException extends Exception {

    public CalmezoCloudException(String message) {
        super(message);
    }

    public CalmezoCloudException(Throwable cause) {
        super(cause);
    }
}
