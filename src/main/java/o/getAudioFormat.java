/*
 * getRendererException implementation that rethrows each CorruptionException it receives
 * unchanged.
 */
package o;

import androidx.datastore.core.CorruptionException;

public final class getAudioFormat<T> implements getRendererException<T> {
    @Override
    public final Object apply(CorruptionException it) throws CorruptionException {
        throw it;
    }
}
