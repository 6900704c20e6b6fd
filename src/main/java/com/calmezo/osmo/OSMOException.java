package com.calmezo.osmo;

/**
 * An OSMO gimbal that cannot be searched for, connected or used; the message says why.
 */
public class OSMOException extends Exception {

    public OSMOException(String message) {
        super(message);
    }
}
