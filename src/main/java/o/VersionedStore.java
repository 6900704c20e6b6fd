/*
 * Declares operations over values of type T: creating an empty value, reading, writing, deleting,
 * comparing, hashing, sizing, copying and testing for emptiness.
 */
package o;

import java.io.IOException;

public interface VersionedStore<T> {

    T createEmpty();

    void read(T id, setRenderersFactory input) throws IOException;

    void write(T id,
               buildSimpleExoPlayer data,
               setCameraMotionListener output)
            throws IOException;

    void delete(T id);

    boolean equivalent(T lhs, T rhs);

    int hashOf(T id);

    int sizeOf(T id);

    void copy(T src, T dest);

    boolean isEmpty(T id);
}
