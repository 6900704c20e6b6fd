// Stand-in for firebase-perf's NetworkRequestMetricBuilder (firebase-perf is not served): the
// timing and URL of one network request.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public class NetworkRequestMetricBuilder {
    final TransportManager transportManager;
    long requestStartTimeMicros;
    long timeToResponseCompletedMicros;
    String url;
    boolean failed;

    private NetworkRequestMetricBuilder(TransportManager transportManager) {
        this.transportManager = transportManager;
    }

    public static NetworkRequestMetricBuilder builder(TransportManager transportManager) {
        return new NetworkRequestMetricBuilder(transportManager);
    }

    public NetworkRequestMetricBuilder setRequestStartTimeMicros(long micros) {
        requestStartTimeMicros = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        timeToResponseCompletedMicros = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /** Records the request as failed with its transport manager. */
    public void logFailure() {
        failed = true;
        transportManager.log(this);
    }

    /** Records the request with its transport manager. */
    public void log() {
        transportManager.log(this);
    }
}
