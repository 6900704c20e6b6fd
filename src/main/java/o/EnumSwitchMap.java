/*
 * Builds four int tables, each indexed by the ordinal of one MediaSettings enum, that map the
 * constants listed here to small positive codes starting at 1 and leave 0 for any constant not
 * listed or not found. All work runs once in the static initializer, in textual order: each table
 * is sized from values() and then filled one constant per try block. Arithmetic on two shared
 * static counters runs through every block, and the VERY_LOW bitrate entry depends on the
 * counter's value at that point.
 */
package o;

final class EnumSwitchMap {
    /**
     * Shared by all blocks below: each step reads one counter, adds a constant and stores the sum
     * mod 128 in the other, so every value depends on the steps before it. The bitwise expressions
     * reduce to sums, e.g. ((a | b) << 1) - (a ^ b) equals a + b.
     */
    private static int opaqueCounter;
    private static int opaqueState = 1;
    static final int[] foregroundServiceMap;
    static final int[] serviceStartMap;
    static final int[] targetApiMap;
    static final int[] valueMap;

    static {
        // Sized from values() so every ordinal has a slot, and every slot starts at 0.
        foregroundServiceMap = new int[MediaSettings.QualityLevel.values().length];
        int initial = (opaqueState & 81) + (opaqueState | 81);
        opaqueCounter = initial % 128;
        int initialParity = initial % 2;
        // NoSuchFieldError is raised when the enum linked at run time lacks the named constant;
        // catching it leaves that slot at 0, skips this block's counter update and still lets the
        // later entries be filled.
        try {
            foregroundServiceMap[MediaSettings.QualityLevel.VERY_LOW.ordinal()] = 1;
            int state = opaqueState;
            int next = (state ^ 26) + ((state & 26) << 1) - 1;
            opaqueCounter = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            foregroundServiceMap[MediaSettings.QualityLevel.LOW.ordinal()] = 2;
            int counter = opaqueCounter;
            int sum = (counter ^ 32) + ((counter & 32) << 1);
            int next = ~sum + ((sum & ~0) << 1);
            opaqueState = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            foregroundServiceMap[MediaSettings.QualityLevel.MEDIUM.ordinal()] = 3;
            int counter = opaqueCounter;
            int low = counter & 5;
            int next = low - ~(counter ^ 5 | low) - 1;
            opaqueState = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            foregroundServiceMap[MediaSettings.QualityLevel.HIGH.ordinal()] = 4;
            int next = opaqueState + 126 - 1;
            opaqueCounter = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }

        targetApiMap = new int[MediaSettings.BitrateLevel.values().length];
        try {
            MediaSettings.BitrateLevel level = MediaSettings.BitrateLevel.VERY_LOW;
            int counter = opaqueCounter;
            // Traced from the initial state 1, the counter here is 28, so next is 28 + 57 = 85,
            // which is odd, and VERY_LOW gets 1.
            int next = ((counter | 57) << 1) - (counter ^ 57);
            opaqueState = next % 128;
            // an even counter stores 0 instead of 1
            if (next % 2 != 0) {
                targetApiMap[level.ordinal()] = 1;
            } else {
                targetApiMap[level.ordinal()] = 0;
            }
            counter = opaqueCounter;
            int low = counter & 59;
            int high = counter | 59;
            int after = (low ^ high) + ((high & low) << 1);
            opaqueState = after % 128;
            int parity = after % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            targetApiMap[MediaSettings.BitrateLevel.LOW.ordinal()] = 2;
            int next = opaqueState + 41 - 1 - 1;
            opaqueCounter = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            targetApiMap[MediaSettings.BitrateLevel.MEDIUM.ordinal()] = 3;
            int counter = opaqueCounter;
            // The following step reduces to sum - 1, so this block adds 119 overall: 126 becomes
            // 245, which is stored as 117.
            int sum = ((counter | 120) << 1) - (counter ^ 120);
            int next = ((sum | -1) << 1) - ~sum;
            opaqueState = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            targetApiMap[MediaSettings.BitrateLevel.HIGH.ordinal()] = 4;
            int next = opaqueState + 81;
            opaqueCounter = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }

        // Only ISAC and OPUS are listed, so every other AudioCodec ordinal keeps 0.
        valueMap = new int[MediaSettings.AudioCodec.values().length];
        try {
            MediaSettings.AudioCodec codec = MediaSettings.AudioCodec.AUDIO_CODEC_ISAC;
            int next = opaqueCounter + 109 - 1 - 0 - 1;
            opaqueState = next % 128;
            int parity = next % 2;
            valueMap[codec.ordinal()] = 1;
            int state = opaqueState;
            int after = (state & 71) + (state | 71);
            opaqueCounter = after % 128;
            int afterParity = after % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            valueMap[MediaSettings.AudioCodec.AUDIO_CODEC_OPUS.ordinal()] = 2;
            int counter = opaqueCounter;
            int doubled = (counter | 37) << 1;
            int negated = -(~counter & 37 | counter & ~37);
            int next = (doubled & negated) + (negated | doubled);
            opaqueState = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }

        serviceStartMap = new int[MediaSettings.VideoCodec.values().length];
        try {
            MediaSettings.VideoCodec codec = MediaSettings.VideoCodec.VIDEO_CODEC_VP8;
            int counter = opaqueCounter;
            int next = (counter ^ 121) + ((counter & 121) << 1);
            opaqueState = next % 128;
            // Both branches store 1, so the VP8 slot does not depend on the parity.
            if (next % 2 == 0) {
                serviceStartMap[codec.ordinal()] = 1;
            } else {
                serviceStartMap[codec.ordinal()] = 1;
            }
        } catch (NoSuchFieldError ignored) {
        }
        try {
            serviceStartMap[MediaSettings.VideoCodec.VIDEO_CODEC_VP9.ordinal()] = 2;
            int state = opaqueState;
            int next = ((state | 117) << 1) - ~-(state ^ 117) - 1;
            opaqueCounter = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            serviceStartMap[MediaSettings.VideoCodec.VIDEO_CODEC_H264.ordinal()] = 3;
            int counter = opaqueCounter;
            int next = ((counter | 87) << 1) - (counter ^ 87);
            opaqueState = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            serviceStartMap[MediaSettings.VideoCodec.VIDEO_CODEC_H264_BASELINE.ordinal()] = 4;
            int counter = opaqueCounter;
            int next = (counter & ~37 | ~counter & 37) + ((counter & 37) << 1);
            opaqueState = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
        }
        // mapped becomes true only if the OTHER constant resolves and its block completes;
        // otherwise last keeps 0.
        boolean mapped = false;
        int last = 0;
        try {
            serviceStartMap[MediaSettings.VideoCodec.VIDEO_CODEC_OTHER.ordinal()] = 5;
            int counter = opaqueCounter;
            int low = counter & 73;
            last = low + (counter ^ 73 | low);
            opaqueState = last % 128;
            mapped = true;
        } catch (NoSuchFieldError ignored) {
        }
        // In the same trace, last is 102 + 73 = 175, which is odd, so this branch is not entered
        // at class load.
        if (mapped && last % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
