/*
 * A decoder input buffer carrying one extra public long value.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;

public class PeriodBuffer extends DecoderInputBuffer {
    public long value;

    public PeriodBuffer() {
        super(1);
    }
}
