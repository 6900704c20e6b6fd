/*
 * Generic loader contract: test a model with options, then build a request.
 */
package o;

import java.io.IOException;

public interface Loader<T, Y> {
    LoadRequest<Y> buildLoadData(T t, int i, int i2, Options options) throws IOException;

    boolean handles(T t, Options options) throws IOException;
}
