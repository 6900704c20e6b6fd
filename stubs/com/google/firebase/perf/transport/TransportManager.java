// Stand-in for firebase-perf's TransportManager (firebase-perf is not served): keeps the network
// metrics that are logged on this device and sends none.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import java.util.ArrayList;
import java.util.List;

public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();
    final List<NetworkRequestMetricBuilder> logged = new ArrayList<>();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void log(NetworkRequestMetricBuilder metric) {
        logged.add(metric);
    }
}
