/*
 * Chooses between two codecs for a MIME type by the upper end of their audio bitrate ranges, and
 * forwards profile-level lookups with a level of -1 and a boolean flag. Both static methods
 * advance the shared counters predicateSeed and predicateState, so each call's branch choices
 * depend on all earlier calls in the process.
 */
package codec;

import android.media.MediaCodecInfo;

import java.util.ArrayList;
import java.util.List;

public final class CodecSelector {
    // Rolling state for the opaque branch predicates; its parity picks the path taken.
    private static int predicateSeed;
    private static int predicateState;
    private static final List<String> codecNames = new ArrayList<>();

    // Returns codec2 when its upper audio bitrate is strictly higher than codec1's, else codec1.
    private static MediaCodecInfo selectHigherBitrateCodec(String mimeType, MediaCodecInfo codec1, MediaCodecInfo codec2) {
        // Each update adds a constant and reduces modulo 128, so starting from zero both counters
        // stay within 0 to 127.
        int step = predicateSeed + 69;
        predicateState = step % 128;
        NullChecks.checkParameter(mimeType, "");
        NullChecks.checkParameter(codec1, "");
        step = predicateState + 31;
        predicateSeed = step % 128;
        NullChecks.checkParameter(codec2, "");
        // On Android, getCapabilitiesForType throws IllegalArgumentException when the codec does
        // not support mimeType.
        MediaCodecInfo.AudioCapabilities audioCapabilities1 = codec1.getCapabilitiesForType(mimeType).getAudioCapabilities();
        if (step % 2 != 0) {
            int fail = 45 / 0;
        }
        MediaCodecInfo.AudioCapabilities audioCapabilities2 = codec2.getCapabilitiesForType(mimeType).getAudioCapabilities();
        Integer upperBitrate1 = audioCapabilities1.getBitrateRange().getUpper();
        step = predicateState + 53;
        predicateSeed = step % 128;
        NullChecks.checkValue(upperBitrate1, "");
        int upperBitrateCodec1 = upperBitrate1.intValue();
        if (step % 2 != 0) {
            int fail = 72 / 0;
        }
        Integer upperBitrate2 = audioCapabilities2.getBitrateRange().getUpper();
        NullChecks.checkValue(upperBitrate2, "");
        step = predicateSeed + 91;
        predicateState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A strictly higher codec1 bitrate keeps codec1; otherwise the bitrates are re-read and
        // compared strictly, so a tie also keeps codec1. Example: 256000 vs 320000 goes through
        // both checks and returns codec2, while 320000 vs 320000 returns codec1.
        if (upperBitrateCodec1 <= upperBitrate2.intValue()) {
            Integer recheckedBitrate1 = audioCapabilities1.getBitrateRange().getUpper();
            NullChecks.checkValue(recheckedBitrate1, "");
            step = predicateState + 43;
            predicateSeed = step % 128;
            int recheckedCodec1 = recheckedBitrate1.intValue();
            Integer recheckedBitrate2 = audioCapabilities2.getBitrateRange().getUpper();
            step = predicateState + 105;
            predicateSeed = step % 128;
            NullChecks.checkValue(recheckedBitrate2, "");
            if (step % 2 != 0) {
                int fail = 42 / 0;
            }
            if (recheckedCodec1 < recheckedBitrate2.intValue()) {
                step = predicateState + 9;
                predicateSeed = step % 128;
                codec1 = codec2;
            }
        }
        step = predicateSeed + 35;
        predicateState = step % 128;
        if (step % 2 == 0) {
            int fail = 78 / 0;
        }
        return codec1;
    }

    public static MediaCodecInfo.CodecProfileLevel getProfileLevel(String mimeType, MediaCodecInfo info) {
        // The parity of predicateState plus 37 picks the last argument; for example, a state of 1
        // gives 38, which is even, so false is passed.
        int step = predicateState + 37;
        predicateSeed = step % 128;
        if (step % 2 == 0) {
            return findProfileLevel(mimeType, info, -1, false);
        }
        return findProfileLevel(mimeType, info, -1, true);
    }
}
