/*
 * Contract for a readable data source that is opened with a DataRequest, read through DataReader
 * and closed, with a Factory that creates instances. Response headers default to an empty map.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface ReadableDataSource extends DataReader {

    public interface Factory {
        ReadableDataSource create();
    }

    void addTransferListener(TransferListener listener);

    void close() throws IOException;

    Uri getUri();

    long open(DataRequest request) throws IOException;

    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }
}
