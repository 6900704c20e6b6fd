// Stand-in for firebase-perf's URLWrapper (firebase-perf is not served): a URL whose connection
// the network monitor opens.
package com.google.firebase.perf.util;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class URLWrapper {
    private final URL url;

    public URLWrapper(URL url) {
        this.url = url;
    }

    public URLConnection openConnection() throws IOException {
        return url.openConnection();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
