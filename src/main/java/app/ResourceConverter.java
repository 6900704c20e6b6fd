/*
 * Contract for turning a Glide Resource<Z> into a Resource<R>.
 */
package app;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceConverter<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);
}
