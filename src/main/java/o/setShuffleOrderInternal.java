/*
 * Two static helpers. One builds a three-entry initialization list from an identification header.
 * The other computes a packet's duration from its TOC byte and, when needed, a second byte.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class setShuffleOrderInternal {
    public static List<byte[]> TargetApi(byte[] header) {
        // Bytes 10 and 11 form a little-endian count. For example, 0x38 and 0x01 give 312 samples,
        // which is 312 × 10⁹ / 48000 = 6,500,000 ns.
        int preSkipSamples = ((header[11] & 255) << 8) | (header[10] & 255);
        // Pre-skip converted from 48 kHz samples to nanoseconds
        long preSkipNanos = (preSkipSamples * 1000000000L) / 48000L;
        List<byte[]> initializationData = new ArrayList<>(3);
        initializationData.add(header);
        // Both long entries are written in the platform's native byte order, so readers must
        // decode them the same way.
        initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return initializationData;
    }

    public static long TargetApi(byte toc, byte firstByteOfLastPacket) {
        int tocValue = toc & 0xff;
        // The low two bits give the frame count: 0 means 1 frame, 1 or 2 mean 2 frames, and 3
        // takes the low six bits of the second byte.
        int frameCountCode = tocValue & 3;
        int frameCount = 2;
        if (frameCountCode != 0) {
            if (frameCountCode != 1 && frameCountCode != 2) {
                frameCount = firstByteOfLastPacket & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        int config = tocValue >> 3;
        int configLow = config & 3;
        // Per-frame length by config: 16 and above gives 2500 shifted by the low bits, 12 to 15
        // gives 10000 or 20000, and below 12 gives 10000 shifted, except that low bits 3 give
        // 60000. For example, TOC 0x7D is config 15 with code 1, so 2 × 20000 = 40000.
        return (long) frameCount * (config >= 16 ? 2500 << configLow : config >= 12 ? 10000 << (configLow & 1) : configLow == 3 ? 60000 : 10000 << configLow);
    }
}
