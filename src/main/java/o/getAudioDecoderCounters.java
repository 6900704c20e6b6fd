package o;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;

public final class getAudioDecoderCounters<T> implements getRendererException<T> {
    private onCameraSurfacesReleased<CorruptionException, T> handler;

    @Override
    public final Object apply(CorruptionException it) throws IOException {
        return this.handler.invoke(it);
    }
}
