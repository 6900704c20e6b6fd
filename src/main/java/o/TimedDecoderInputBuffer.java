/*
 * A media3 DecoderInputBuffer, created by passing 1 to its constructor, that carries an extra
 * public timeUs field.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimedDecoderInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public TimedDecoderInputBuffer() {
        super(1);
    }
}
