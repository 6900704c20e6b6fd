// Stand-in for firebase-perf's InstrHttpURLConnection (firebase-perf is not served): reads a
// connection's response and records how long it took; nothing is sent.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class InstrHttpURLConnection {
    private final HttpURLConnection connection;
    private final Timer timer;
    private final NetworkRequestMetricBuilder builder;

    public InstrHttpURLConnection(HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder builder) {
        this.connection = connection;
        this.timer = timer;
        this.builder = builder;
    }

    public InputStream getInputStream() throws IOException {
        // Records when the stream is handed over, before the body is read; Firebase's records
        // completion once the stream is read or closed.
        return recorded(connection.getInputStream());
    }

    public Object getContent() throws IOException {
        return recorded(connection.getContent());
    }

    public Object getContent(Class[] types) throws IOException {
        return recorded(connection.getContent(types));
    }

    private <T> T recorded(T response) {
        builder.setRequestStartTimeMicros(timer.getMicros());
        builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        builder.setUrl(connection.getURL().toString());
        builder.log();
        return response;
    }
}
