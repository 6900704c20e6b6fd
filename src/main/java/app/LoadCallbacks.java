/*
 * Declares a load step that can be cancelled and queried for readiness, with a listener told of
 * its start, its completion with data, fetcher, source and original key, or its errors.
 */
package app;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

interface LoadCallbacks {
    void cancel();

    boolean isReady();

    public interface Listener {
        void onComplete(Key key, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key originalKey);

        void onError(Key key, Exception exception, DataFetcher<?> fetcher, DataSource dataSource);

        void onStart();
    }
}
