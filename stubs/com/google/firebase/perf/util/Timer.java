// Stand-in for firebase-perf's Timer (firebase-perf is not served): measures a request in
// microseconds.
package com.google.firebase.perf.util;

import android.os.SystemClock;

public class Timer {
    private long startMicros;

    public Timer() {
        reset();
    }

    public void reset() {
        startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public long getMicros() {
        return startMicros;
    }

    public long getDurationMicros() {
        return SystemClock.elapsedRealtimeNanos() / 1000 - startMicros;
    }
}
