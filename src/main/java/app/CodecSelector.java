/*
 * Chooses one MediaCodecInfo for a MIME type by folding a pairwise comparison over the candidate
 * list. Types whose string contains "video" are ranked by upper bitrate and then by upper
 * supported height. All other types are ranked by upper audio bitrate. Both comparisons keep the
 * current pick on a tie, so the earliest of the equally best candidates in list order wins.
 */
package app;
import android.media.MediaCodecInfo;
import java.util.List;

public final class CodecSelector {
    private static int callCounter;
    private static int branchCounter;

    // Picks one codec from the candidates; video types are ranked by bitrate, then by height.
    private static final MediaCodecInfo selectCodec(String str, List<MediaCodecInfo> list) {
        // The first element seeds the fold, so an empty list fails here, before the size check.
        MediaCodecInfo mediaCodecInfo = list.get(0);
        if (list.size() <= 1) {
            return mediaCodecInfo;
        }
        // The loop also visits the seed itself, which compares equal to itself and is kept.
        for (MediaCodecInfo mediaCodecInfo2 : list) {
            // The match is case-sensitive, so "video/avc" takes the video path but an upper-case
            // "VIDEO" type would not.
            if (kotlin.text.StringsKt.contains((CharSequence) str, "video", false)) {
                mediaCodecInfo = CodecSelector.compareCodecs(str, mediaCodecInfo, mediaCodecInfo2);
            } else {
                mediaCodecInfo = CodecSelector.chooseBetterCodec(str, mediaCodecInfo, mediaCodecInfo2);
            }
        }
        return mediaCodecInfo;
    }

    // Keeps the current codec unless the candidate has a higher bitrate, or the same bitrate and a greater height.
    private static MediaCodecInfo compareCodecs(String str, MediaCodecInfo mediaCodecInfo, MediaCodecInfo mediaCodecInfo2) {
        NullChecks.requireParameter(str, "");
        NullChecks.requireParameter(mediaCodecInfo, "");
        NullChecks.requireParameter(mediaCodecInfo2, "");
        MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType(str).getVideoCapabilities();
        MediaCodecInfo.VideoCapabilities videoCapabilities2 = mediaCodecInfo2.getCapabilitiesForType(str).getVideoCapabilities();
        Integer bitrate = videoCapabilities.getBitrateRange().getUpper();
        NullChecks.requireValue(bitrate, "");
        int bitrateValue = ((Number) bitrate).intValue();
        Integer bitrate2 = videoCapabilities2.getBitrateRange().getUpper();
        NullChecks.requireValue(bitrate2, "");
        // This branch is entered when the current codec's bitrate is not higher; a strictly higher
        // current bitrate skips to keeping the current codec.
        if (bitrateValue <= ((Number) bitrate2).intValue()) {
            Integer sameBitrate = videoCapabilities.getBitrateRange().getUpper();
            NullChecks.requireValue(sameBitrate, "");
            int sameBitrateValue = ((Number) sameBitrate).intValue();
            Integer sameBitrate2 = videoCapabilities2.getBitrateRange().getUpper();
            NullChecks.requireValue(sameBitrate2, "");
            // Only equal bitrates pass here, e.g. 20000000 vs 20000000; a lower current bitrate
            // such as 10000000 vs 20000000 falls through and returns the candidate.
            if (sameBitrateValue >= ((Number) sameBitrate2).intValue()) {
                Integer height = videoCapabilities.getSupportedHeights().getUpper();
                NullChecks.requireValue(height, "");
                int heightValue = ((Number) height).intValue();
                Integer height2 = videoCapabilities2.getSupportedHeights().getUpper();
                NullChecks.requireValue(height2, "");
                if (heightValue > ((Number) height2).intValue()) {
                    return mediaCodecInfo;
                }
                Integer sameHeight = videoCapabilities.getSupportedHeights().getUpper();
                NullChecks.requireValue(sameHeight, "");
                int sameHeightValue = ((Number) sameHeight).intValue();
                Integer sameHeight2 = videoCapabilities2.getSupportedHeights().getUpper();
                NullChecks.requireValue(sameHeight2, "");
                // With equal bitrates, equal heights keep the current codec; only a greater
                // candidate height, e.g. 1080 vs 2160, returns the candidate.
                if (sameHeightValue >= ((Number) sameHeight2).intValue()) {
                    return mediaCodecInfo;
                }
            }
            return mediaCodecInfo2;
        }
        return mediaCodecInfo;
    }

    // Other types: keeps the current codec unless the candidate has a higher audio bitrate.
    private static MediaCodecInfo chooseBetterCodec(String str, MediaCodecInfo mediaCodecInfo, MediaCodecInfo mediaCodecInfo2) {
        int bitrate = mediaCodecInfo.getCapabilitiesForType(str).getAudioCapabilities().getBitrateRange().getUpper();
        int bitrate2 = mediaCodecInfo2.getCapabilitiesForType(str).getAudioCapabilities().getBitrateRange().getUpper();
        // The comparison is strict, so equal audio bitrates keep the current codec.
        return bitrate2 > bitrate ? mediaCodecInfo2 : mediaCodecInfo;
    }
}
