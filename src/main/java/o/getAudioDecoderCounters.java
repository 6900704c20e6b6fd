/*
 * Implements getRendererException by delegating to a function the caller supplies, so a
 * CorruptionException becomes a replacement value of type T instead of being rethrown.
 */
package o;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class getAudioDecoderCounters<T> implements getRendererException<T> {
    private Function1<CorruptionException, T> handler;

    public getAudioDecoderCounters(Function1<CorruptionException, T> handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(CorruptionException it) throws IOException {
        // Whatever the handler returns, null included, becomes the result, and anything it throws
        // propagates.
        return this.handler.invoke(it);
    }
}
