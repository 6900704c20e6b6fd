package com.calmezo.cloud;

/**
 * A cloud request that failed: no answer, an error status, or an answer that does not read as
 * the expected JSON.
 */
public class CalmezoCloudException extends Exception {

    /** The request field the failure is about (such as "email" or "password"), or null. */
    private String extra;

    public CalmezoCloudException(String message) {
        super(message);
    }

    public CalmezoCloudException(String message, String extra) {
        super(message);
        this.extra = extra;
    }

    public CalmezoCloudException(Throwable cause) {
        super(cause);
    }

    public String getExtra() {
        return extra;
    }
}
