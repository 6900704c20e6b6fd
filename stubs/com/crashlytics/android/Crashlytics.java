// Stand-in for Fabric's Crashlytics (no longer served anywhere): a crash reporter that records
// logs, keys and exceptions on this device and sends nothing.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Crashlytics {
    static final List<String> logs = new ArrayList<>();
    static final Map<String, Object> keys = new LinkedHashMap<>();
    static final List<Throwable> exceptions = new ArrayList<>();

    public static synchronized void logException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public static synchronized void log(String message) {
        logs.add(message);
    }

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static synchronized void setLong(String key, long value) {
        keys.put(key, value);
    }
}
