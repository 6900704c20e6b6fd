/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.calmezo.utils;

public class RecordingFailedException extends RuntimeException {
    public RecordingFailedException(String message) {
        super(message);
    }
}
