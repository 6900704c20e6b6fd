// Stand-in for firebase-perf's NetworkRequestMetricBuilderUtil (firebase-perf is not served).
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {
    }

    /** Records a request that failed before its response. */
    public static void logError(NetworkRequestMetricBuilder builder) {
        builder.logFailure();
    }
}
