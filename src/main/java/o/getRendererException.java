package o;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;

/** What to do when a data store file is corrupt: getAudioFormat rethrows, getAudioDecoderCounters asks its handler for a replacement value. */
public interface getRendererException<T> {
    Object apply(CorruptionException ex) throws IOException;
}
