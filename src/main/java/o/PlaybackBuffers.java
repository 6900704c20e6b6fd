/*
 * Pairs a ByteBuffer with the MediaCodec.BufferInfo that describes it. Both are required to be
 * non-null at construction, are held in final fields and are exposed through two getters.
 */
package o;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class PlaybackBuffers {
    private static int sequence;
    private static int nextIndex = 1;
    /**
     * Held by reference, not copied, so position or content changes made through the returned
     * buffer are seen by every holder of this object.
     */
    private final ByteBuffer byteBuffer;
    /**
     * Also shared by reference; changes to its offset, size or flags made by one reader are
     * visible to all others.
     */
    private final MediaCodec.BufferInfo bufferInfo;

    public PlaybackBuffers(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        // Both arguments are checked before any field is assigned, so a check that throws leaves
        // no half-built instance.
        NullChecks.checkNotNullParameter(byteBuffer, "");
        NullChecks.checkNotNullParameter(bufferInfo, "");
        this.byteBuffer = byteBuffer;
        this.bufferInfo = bufferInfo;
    }

    /**
     * Returns the exact ByteBuffer given to the constructor, not a duplicate, so callers share its
     * position and limit.
     */
    public final ByteBuffer getBuffer() {
        int current = sequence;
        int next = ((current | 0x3c) << 1) - (current ^ 0x3c) - 0 - 1;
        nextIndex = next % 128;
        boolean odd;
        if (next % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        ByteBuffer buffer = byteBuffer;
        if (!odd) {
            // deliberately fails with a NullPointerException
            int length = ((Object[]) null).length;
        }
        return buffer;
    }

    /**
     * Returns the same BufferInfo instance given to the constructor, so its metadata stays
     * consistent with the buffer from getBuffer.
     */
    public final MediaCodec.BufferInfo getInfo() {
        int current = sequence;
        int mixed = current ^ 0x4f;
        int doubled = (current & 0x4f | mixed) << 1;
        int negated = -mixed;
        int next = (doubled & negated) + (doubled | negated);
        nextIndex = next % 128;

        MediaCodec.BufferInfo info;
        if (next % 2 == 0) {
            info = bufferInfo;
            // deliberately fails with a NullPointerException
            int length = ((Object[]) null).length;
        } else {
            info = bufferInfo;
        }

        return info;
    }

}
