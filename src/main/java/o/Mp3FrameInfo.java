/*
 * Decodes a 32-bit MPEG audio frame header into frame size, samples per frame, bitrate, sample
 * rate, channel count and MIME type. Each entry point first checks the same fields: 11 sync bits,
 * version not 1, layer not 0, bitrate index not 0 or 15, and sample-rate index not 3. An invalid
 * header yields -1 from the static methods and false from FrameInfo.parse. The static tables are
 * shared by all three paths, and samplesPerFrame is shared by getSamplesPerFrame and parse.
 */
package o;

public final class Mp3FrameInfo {
    /**
     * Bitrate tables hold 14 entries for indices 1 to 14 and are read at bitrateIndex - 1, which
     * is in range only because indices 0 and 15 are rejected first.
     */
    private static final int[] BITRATES_1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    private static final int[] BITRATES_2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    private static final int[] BITRATES_3 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    private static final int[] BITRATES_4 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    private static final int[] BITRATES_5 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    /**
     * Indexed by 3 - layer, so layer field 3 maps to the first entry and layer field 1 to the
     * last.
     */
    private static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Rates for version field 3; version 2 halves them and version 0 quarters them, so index 1
     * under version 2 gives 24000.
     */
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    public static int getFrameSize(int header) {
        int bitrate;
        // The mask has the top 11 bits set, so all sync bits must be 1.
        if ((header & -2097152) != -2097152) {
            return -1;
        }
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[sampleRateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            int frameBitrate = version == 3 ? BITRATES_1[bitrateIndex - 1] : BITRATES_2[bitrateIndex - 1];
            // Size is computed in 4-byte units and then shifted left by 2. Example: version 3,
            // bitrate index 1 (32000) at 44100 gives 384000 / 44100 = 8, plus padding 0, shifted
            // to 32.
            return (((frameBitrate * 12) / sampleRate) + padding) << 2;
        }
        if (version == 3) {
            if (layer == 2) {
                bitrate = BITRATES_3[bitrateIndex - 1];
            } else {
                bitrate = BITRATES_4[bitrateIndex - 1];
            }
        } else {
            bitrate = BITRATES_5[bitrateIndex - 1];
        }
        if (version == 3) {
            // Example: version 3, layer field 1, bitrate index 9 is BITRATES_4[8] = 128000, and
            // 128000 * 144 / 44100 = 417 after integer division, plus the padding bit.
            return ((bitrate * 144) / sampleRate) + padding;
        }
        return (((bitrate * (layer == 1 ? 72 : 144)) / sampleRate) + padding) ^ 0;
    }

    public static int getSamplesPerFrame(int header) {
        if ((header & -2097152) != -2097152) {
            return -1;
        }
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 15;
        // The same checks as getFrameSize are kept even though only version and layer feed the
        // result, so both methods reject the same headers.
        if (bitrateIndex == 0 || bitrateIndex == 15 || ((header >>> 10) & 3) == 3) {
            return -1;
        }
        return samplesPerFrame(version, layer);
    }

    /**
     * Maps layer field 3 to 384, layer 2 to 1152, and layer 1 to 1152 for version 3 or 576
     * otherwise. Layer 0 throws, but both callers reject it beforehand.
     */
    private static int samplesPerFrame(int version, int layer) {
        if (layer == 1) {
            return version != 3 ? 576 : 1152;
        }
        if (layer != 2) {
            if (layer == 3) {
                return 384;
            }
            throw new IllegalArgumentException();
        } else if (version == 3) {
            return 1152;
        } else {
            return 1152;
        }
    }

    /**
     * Mutable holder filled by parse; one instance can be reused across headers.
     */
    public static final class FrameInfo {
        public int bitrate;
        public int channels;
        public int frameSize;
        public String mimeType;
        public int sampleRate;
        public int samplesPerFrame;
        public int version;

        public final boolean parse(int header) {
            int bitrate;
            if ((header & -2097152) != -2097152) {
                return false;
            }
            int mpegVersion = (header >>> 19) & 3;
            if (mpegVersion == 1) {
                return false;
            }
            int layer = (header >>> 17) & 3;
            if (layer == 0) {
                return false;
            }
            int bitrateIndex = (header >>> 12) & 15;
            if (bitrateIndex == 0 || bitrateIndex == 15) {
                return false;
            }
            int sampleRateIndex = (header >>> 10) & 3;
            if (sampleRateIndex == 3) {
                return false;
            }
            // Fields are written only after every check has passed, so a rejected header leaves
            // the previous values unchanged.
            this.version = mpegVersion;
            int[] sampleRates = Mp3FrameInfo.SAMPLE_RATES;
            String[] mimeTypes = Mp3FrameInfo.MIME_TYPES;
            int mimeTypeIndex = 3 - layer;
            this.mimeType = mimeTypes[mimeTypeIndex];
            int sampleRate = sampleRates[sampleRateIndex];
            this.sampleRate = sampleRate;
            if (mpegVersion == 2) {
                this.sampleRate = sampleRate / 2;
            } else if (mpegVersion == 0) {
                this.sampleRate = sampleRate / 4;
            }
            int padding = (header >>> 9) & 1;
            this.samplesPerFrame = samplesPerFrame(mpegVersion, layer);
            if (layer == 3) {
                int frameBitrate = mpegVersion == 3 ? Mp3FrameInfo.BITRATES_1[bitrateIndex - 1] : Mp3FrameInfo.BITRATES_2[bitrateIndex - 1];
                this.bitrate = frameBitrate;
                // Uses this.sampleRate, which by now already includes the version's halving or
                // quartering.
                this.frameSize = (((frameBitrate * 12) / this.sampleRate) + padding) << 2;
            } else {
                if (mpegVersion == 3) {
                    if (layer == 2) {
                        bitrate = Mp3FrameInfo.BITRATES_3[bitrateIndex - 1];
                    } else {
                        bitrate = Mp3FrameInfo.BITRATES_4[bitrateIndex - 1];
                    }
                } else {
                    bitrate = Mp3FrameInfo.BITRATES_5[bitrateIndex - 1];
                }
                this.bitrate = bitrate;
                if (mpegVersion == 3) {
                    this.frameSize = ((bitrate * 144) / this.sampleRate) + padding;
                } else {
                    int multiplier = 72;
                    if (layer != 1) {
                        multiplier = 144;
                    }
                    this.frameSize = (((bitrate * multiplier) / this.sampleRate) + padding) ^ 0;
                }
            }
            // channel mode 3 is mono
            this.channels = ((header >> 6) & 3) == 3 ? 1 : 2;
            // All fields, including channels from the channel-mode bits, are set at this point.
            return true;
        }
    }
}
