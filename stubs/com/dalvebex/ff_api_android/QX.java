// Stand-in for the ff_api_android device SDK's QX (no public artifact): the connection and log-on
// state that the SDK's BTLE link keeps. No device is connected until the link reports one.
package com.dalvebex.ff_api_android;

public final class QX {
    public static volatile boolean connected;
    public static volatile LS logonState = LS.LOGGED_OFF;

    private QX() {
    }

    public enum LS {
        LOGGED_OFF,
        LOGGED_ON
    }

    public static boolean isLoggedOn() {
        return logonState == LS.LOGGED_ON;
    }

    public static final class Event {
        private Event() {
        }

        public enum Type {
            LIST_CHANGE,
            CONNECTED,
            DISCONNECTED,
            NO_SELECTION,
            CONN_ATTEMPT
        }
    }
}
