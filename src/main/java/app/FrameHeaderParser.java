/*
 * Checks whether the bytes at the current position form a FLAC frame header that agrees with the
 * stream metadata. parseFrame reads the first 32 bits and tests the sync word and fields. It then
 * calls parseValue and getFrameSize, which each consume bytes, so their order matters. The final
 * byte is checked against a CRC-8. On false the buffer position is not restored.
 */
package app;

import androidx.media3.extractor.FlacStreamMetadata;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

public final
class FrameHeaderParser {
    public static
    boolean parseValue(ParsableByteArray data, FlacStreamMetadata
            frameInfo, boolean noSyncBitOffset, FrameHeaderParser.ParsedValue result) {
        long value;
        try {
            // A malformed UTF-8-style sequence throws NumberFormatException, which is reported
            // here as a failed parse.
            value = data.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // The value is left unscaled when the flag is set. Otherwise 3 with maxBlockSizeSamples
        // 4096 gives 12288.
        result.sampleValue =
                noSyncBitOffset ? value : value * (long) frameInfo.maxBlockSizeSamples;
        return true;
    }

    public static
    int getFrameSize(ParsableByteArray data, int audioVersionAndFrameHeaderSizeKbps) {
        // Codes 2–5 give 576, 1152, 2304 and 4608, and codes 8–15 give 256 << (code - 8), from 256
        // up to 32768. Codes 6 and 7 read one or two bytes and add one, and code 0 gives -1.
        switch (audioVersionAndFrameHeaderSizeKbps) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (audioVersionAndFrameHeaderSizeKbps - 2);
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (audioVersionAndFrameHeaderSizeKbps - 8);
            default:
                return -1;
        }
    }

    public static
    boolean parseFrame(ParsableByteArray data, FlacStreamMetadata frameInfo, int expectedSyncWord
            , FrameHeaderParser.ParsedValue result) {
        int frameStartPosition = data.getPosition();
        long frameHeaderData = data.readUnsignedInt();
        long frameSyncword = frameHeaderData >>> 16;
        if (frameSyncword != (long) expectedSyncWord) {
            return false;
        } else {
            // The low bit of the sync value decides whether parseValue scales its number.
            boolean noCrc = (frameSyncword & 1L) == 1L;
            int gat1 = (int) (frameHeaderData >> 12 & 15L);
            int gat2 = (int) (frameHeaderData >> 8 & 15L);
            int gat3 = (int) (frameHeaderData >> 4 & 15L);
            int gat4 = (int) (frameHeaderData >> 1 & 7L);
            boolean gat5 = (frameHeaderData & 1L) == 1L;
            // Channel codes 0–7 must equal channels - 1, codes 8–10 pass only for two-channel
            // streams, and higher codes fail.
            boolean blockSize =
                    gat3 <= 7 ? gat3 == frameInfo.channels - 1 : gat3 <= 10 && frameInfo.channels == 2;
            // A sample-size code of 0 matches any stream, and the lowest header bit must be clear.
            if (blockSize && (gat4 == 0 || gat4 == frameInfo.bitsPerSampleLookupKey) && !gat5 && parseValue(data, frameInfo, noCrc, result)) {
                int frameSize = getFrameSize(data, gat1);
                if (frameSize != -1 && frameSize <= frameInfo.maxBlockSizeSamples) {
                    int frameRate = frameInfo.sampleRate;
                    boolean sampleRateSetting;
                    int expectedSampleRate;
                    // Rate code 0 accepts any rate and codes 1–11 must match the lookup key. Code
                    // 12 reads kHz from a byte (44 gives 44000), 13 reads Hz from a short and 14
                    // reads tens of Hz from a short. Code 15 fails.
                    if (gat2 == 0) {
                        sampleRateSetting = true;
                    } else if (gat2 <= 11) {
                        sampleRateSetting = gat2 == frameInfo.sampleRateLookupKey;
                    } else if (gat2 == 12) {
                        expectedSampleRate = data.readUnsignedByte() * 1000;
                        sampleRateSetting = expectedSampleRate == frameRate;
                    } else if (gat2 <= 14) {
                        expectedSampleRate = data.readUnsignedShort();
                        if (gat2 == 14) {
                            expectedSampleRate *= 10;
                        }

                        sampleRateSetting = expectedSampleRate == frameRate;
                    } else {
                        sampleRateSetting = false;
                    }

                    if (sampleRateSetting) {
                        expectedSampleRate = data.readUnsignedByte();
                        int endPosition = data.getPosition();
                        // The CRC-8, starting from 0, covers every header byte before the one just
                        // read, and that byte must equal it.
                        int crc = Util.crc8(data.getData(), frameStartPosition, endPosition - 1, 0);
                        return (expectedSampleRate == crc);
                    }
                }
            }
        }return false;
    }

    public static final
    class ParsedValue {
        public
        long sampleValue;
    }
}
