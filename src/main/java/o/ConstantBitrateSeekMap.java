/*
 * Maps playback time to byte offsets and back for data read at a fixed bitrate. The constructor
 * derives data size and duration from the input length, and leaves both unset when that length is
 * unknown. getSeekPoints turns a time into bytes, snaps it to a frame and clamps it into the data.
 * It then converts the result back to a time with getTimeUsAtPosition.
 */
package o;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public class ConstantBitrateSeekMap implements SeekMap {
    private final int bytesPerFrame;
    private final long durationUs;
    public final int bitrate;
    private final long dataEndPosition;
    public final long dataStartPosition;
    private final long dataSize;
    private final boolean alwaysSeekable;

    public ConstantBitrateSeekMap(long inputLength, long dataStartPosition, int bitrate, int frameSize, boolean alwaysSeekable) {
        this.dataEndPosition = inputLength;
        this.dataStartPosition = dataStartPosition;
        // An unset frame size is treated as one byte, so positions round only to whole bytes.
        this.bytesPerFrame = frameSize == C.LENGTH_UNSET ? 1 : frameSize;
        this.bitrate = bitrate;
        this.alwaysSeekable = alwaysSeekable;
        if (inputLength == C.LENGTH_UNSET) {
            this.dataSize = C.LENGTH_UNSET;
            this.durationUs = C.TIME_UNSET;
        } else {
            this.dataSize = inputLength - dataStartPosition;
            // Needs dataStartPosition and bitrate already assigned, since getTimeUsAtPosition
            // reads both.
            this.durationUs = getTimeUsAtPosition(inputLength);
        }
    }


    @Override
    public boolean isSeekable() {
        // Unknown length is seekable only when alwaysSeekable is set.
        return this.dataSize != C.LENGTH_UNSET || this.alwaysSeekable;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long targetTimeUs) {
        if (this.dataSize == C.LENGTH_UNSET && !this.alwaysSeekable) {
            // Without a known size, every seek restarts at the data start at time zero.
            return new SeekMap.SeekPoints(new SeekPoint(0L, this.dataStartPosition));
        } else {
            // Bitrate is in bits per second, the target time in microseconds.
            long targetPosition = this.bitrate * targetTimeUs / 8000000L;
            long bytesPerFrame1 = (long) this.bytesPerFrame;
            // Round down to a frame boundary.
            targetPosition = targetPosition / bytesPerFrame1 * bytesPerFrame1;
            if (this.dataSize != C.LENGTH_UNSET) {
                // Keeps the seek at the start of the last whole frame rather than at the end of
                // the data.
                targetPosition = Math.min(targetPosition, this.dataSize - bytesPerFrame1);
            }

            // Covers negative targets and data shorter than one frame.
            targetPosition = Math.max(targetPosition, 0L);
            long seekPosition = this.dataStartPosition + targetPosition;
            long timeUs = this.getTimeUsAtPosition(seekPosition);
            SeekPoint seekPoint = new SeekPoint(timeUs, seekPosition);
            // For example, at 128000 bps with 417-byte frames, a target of 1000000 us gives 16000
            // bytes, which snaps to 15846 bytes at 990375 us. That is before the target, so a
            // point one frame later is offered at 1016437 us.
            if (this.dataSize != C.LENGTH_UNSET && timeUs < targetTimeUs) {
                long secondSeekPosition = (long) this.bytesPerFrame + seekPosition;
                if (secondSeekPosition < this.dataEndPosition) {
                    long secondTimeUs = this.getTimeUsAtPosition(secondSeekPosition);
                    SeekPoint secondSeekPoint = new SeekPoint(secondTimeUs, secondSeekPosition);
                    return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
                }
            }

            return new SeekMap.SeekPoints(seekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    public final long getTimeUsAtPosition(long position) {
        // Bytes times 8 gives bits, and times one million over bits per second gives microseconds.
        // Positions before the data start map to zero.
        return Math.max(0L, position - this.dataStartPosition) * 8L * 1000000L / this.bitrate;
    }
}
