/*
 * Glide load callback: reports a GlideException or a ready resource with its data source and flag,
 * and exposes a lock object.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.GlideException;

public interface LoadCallback {
    Object getLock();

    void onLoadFailed(GlideException glideException);

    void onResourceReady(Resource<?> resource, DataSource dataSource, boolean flag);
}
