// Stand-in for firebase-perf's Trace (not served): records its start, stop and attributes.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    final String name;
    final Map<String, String> attributes = new LinkedHashMap<>();
    long startMillis = -1;
    long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        stopMillis = SystemClock.elapsedRealtime();
    }

    public void putAttribute(String attribute, String value) {
        // Accepts any number and length of attributes, where Firebase keeps at most five per
        // trace.
        attributes.put(attribute, value);
    }
}
