/*
 * Asks Android's MediaCodecList for every codec on the device and answers two questions: which
 * codec types (AVC, HEVC) have an encoder that advertises a 10-bit profile, and whether any codec
 * name carries the "c2." prefix. collect10BitCodecTypes walks the codecs, checks whether each
 * encoder lists the AVC mime and then the HEVC mime, reads that type's profile levels, tests each
 * level with the matching profile predicate and logs every hit. isKnownMime and
 * collect10BitCodecTypes share the static counterA and counterB, which they rewrite at each step
 * without synchronisation.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, and each query builds a new codec list, so answers reflect the device
 * at call time.
 */
public final class CodecSupport {

    // Mixing counters, updated at each step of the methods below.
    private static int counterA;
    private static int counterB;
    /**
     * Fixed two-entry list of the AVC and HEVC mime values, read from VideoCodec once when the
     * class initialises.
     */
    private static final List<String> knownMimes = java.util.Arrays.asList(VideoCodec.AVC.value(), VideoCodec.HEVC.value());
    private static List<String> cachedNames;

    /**
     * Returns whether the mime type is the AVC or the HEVC one.
     */
    private static final boolean isKnownMime(String mime) {
        int current = counterA;
        boolean known = true;
        int state = (current ^ 0x22) + ((current & 0x22) << 1);
        state = ((state | 0xffffffff) << 1) - ~state;
        counterB = state % 128;
        // known starts true, so a mime equal to the AVC value skips the HEVC comparison; any other
        // mime takes the HEVC comparison's result, so the HEVC mime gives true and an unrelated
        // string gives false.
        if (!Checks.areEqual(mime, VideoCodec.AVC.value())) {
            state = counterA + 13;
            counterB = state % 128;
            boolean isHevc;
            if (state % 2 == 0) {
                isHevc = Checks.areEqual(mime, VideoCodec.HEVC.value());
                ((Object) null).hashCode();
            } else {
                isHevc = Checks.areEqual(mime, VideoCodec.HEVC.value());
            }
            known = isHevc;
        }
        if (known) {
            current = counterA;
            int mix = current ^ 7;
            int carry = (current & 7) << 1;
            state = (mix & carry) + (carry | mix);
            counterB = state % 128;
        } else {
            state = counterA + 81;
            counterB = state % 128;
        }
        current = counterA;
        int low = current & 0x29;
        int high = -(-(current ^ 0x29 | low));
        state = (low & high) + (high | low);
        counterB = state % 128;
        return known;
    }

    /**
     * Collects the codec type names for which an encoder reports a 10-bit profile.
     */
    public static final List<String> collect10BitCodecTypes() {
        // Gets one entry per hit, and the same name can be added once for each matching encoder,
        // so two encoders with HEVC Main10 put HEVC in twice before the list is converted.
        ArrayList<String> result = new ArrayList<>();
        // The codec list includes decoders as well, and the isEncoder test below filters them out.
        Iterator<android.media.MediaCodecInfo> iterator = getCodecInfos().iterator();
        int current;
        int mix;
        int carry;
        int state = counterA + 88 - 1;
        counterB = state % 128;
        current = counterA;
        mix = current & 7;
        state = mix - ~-(-(current ^ 7 | mix)) - 1;
        counterB = state % 128;
        // This label lets the HEVC level scan jump straight to the next codec once an encoder's
        // levels run out.
        codecs:
        while (true) {
            if (!iterator.hasNext()) {
                // Reached only when no codecs remain; the gathered names go through
                // CollectionUtils.toList and that result is returned.
                List<String> types = CollectionUtils.toList(result);
                current = counterA;
                mix = current ^ 0x1d;
                carry = -(-((current & 0x1d) << 1));
                state = (mix ^ carry) + ((carry & mix) << 1);
                counterB = state % 128;
                return types;
            }
            current = counterB;
            mix = current ^ 0x5d;
            state = ((current & 0x5d | mix) << 1) - mix;
            counterA = state % 128;
            android.media.MediaCodecInfo info = iterator.next();
            // Decoders are skipped, so only encoding support is counted.
            if (!info.isEncoder()) {
                continue;
            }
            state = counterB + 82 - 1;
            counterA = state % 128;
            String[] supportedTypes = info.getSupportedTypes();
            Checks.checkNotNullValue(supportedTypes, "");
            current = counterB;
            state = (current & 0x69) + (current | 0x69);
            counterA = state % 128;
            Object[] avcCandidates = supportedTypes;
            String avcMime = VideoCodec.AVC.value();
            if (state % 2 != 0) {
                int nullLength = ((Object[]) null).length;
            }
            Checks.checkNotNullParameter(avcCandidates, "");
            boolean avcSupported;
            // AVC levels are read only when the encoder lists the AVC mime, because
            // getCapabilitiesForType throws IllegalArgumentException for a type the codec does not
            // support.
            if (ArrayUtils.indexOf(avcCandidates, avcMime) >= 0) {
                state = counterB + 10 - 1;
                counterA = state % 128;
                current = counterA;
                state = (current ^ 0x56) + ((current & 0x56) << 1);
                state = (state & ~0) + (state | 0xffffffff);
                counterB = state % 128;
                avcSupported = true;
            } else {
                current = counterA;
                state = ((current | 0x51) << 1) - (~current & 0x51 | current & ~0x51);
                counterB = state % 128;
                avcSupported = false;
            }
            if (avcSupported) {
                current = counterB;
                state = (current ^ 0x2f) + ((current & 0x2f) << 1);
                counterA = state % 128;
                android.media.MediaCodecInfo.CodecProfileLevel[] profileLevels =
                        info.getCapabilitiesForType(VideoCodec.AVC.value()).profileLevels;
                if (state % 2 != 0) {
                    int zero = 61 / 0;
                }
                current = counterA;
                mix = current ^ 0x77;
                carry = (current & 0x77 | mix) << 1;
                state = (carry ^ -mix) + ((carry & -mix) << 1);
                counterB = state % 128;
                Checks.checkNotNullValue(profileLevels, "");
                int length = profileLevels.length;
                int index = state % 2 == 0 ? 1 : 0;
                current = counterA;
                mix = current | 0x45;
                carry = -(~(current & 0x45) & mix);
                state = ((mix << 1) & carry) + (carry | (mix << 1));
                counterB = state % 128;
                while (index < length) {
                    state = counterA + 102 - 0 - 1;
                    counterB = state % 128;
                    android.media.MediaCodecInfo.CodecProfileLevel level = profileLevels[index];
                    // Together these three steps move index forward by exactly one: adding 126 and
                    // then subtracting 1 gives index+125, and the second expression adds the
                    // complement of 0x7b, which is -124; for example, 0 becomes 126, then 125,
                    // then 1.
                    index += 126;
                    mix = (index & ~0) + (index | 0xffffffff);
                    index = (mix ^ 0xffffff84) + ((mix & ~0x7b) << 1);
                    current = counterA;
                    mix = current & 0x29;
                    carry = -(-(current ^ 0x29 | mix));
                    state = (mix & carry) + (carry | mix);
                    counterB = state % 128;
                    Checks.checkNotNullValue(level, "");
                    // Only the AVC High10 profile counts as 10-bit here.
                    boolean tenBit = isAvc10BitProfile(level);
                    if (state % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (!tenBit) {
                        continue;
                    }
                    // Adds the constant's name(), not its mime value(), then logs the codec name
                    // and breaks, so one encoder adds AVC at most once.
                    result.add(VideoCodec.AVC.name());
                    current = counterA;
                    state = (current ^ 0x4f) + ((current & 0x4f) << 1);
                    counterB = state % 128;
                    String message = Checks.concat("Utils: found 10bit support for AVC with codec ",
                            info.getName());
                    if (state % 2 == 0) {
                        int zero = 81 / 0;
                    }
                    current = counterB;
                    state = (current ^ 0x57) + ((current & 0x57) << 1);
                    counterA = state % 128;
                    AppLog.log(message);
                    current = counterA;
                    state = (current ^ 0x47) + ((current & 0x47) << 1);
                    counterB = state % 128;
                    break;
                }
            }
            // The HEVC check runs for each encoder whether or not AVC matched, so one encoder can
            // add both names.
            String[] hevcTypes = info.getSupportedTypes();
            Checks.checkNotNullValue(hevcTypes, "");
            current = counterB;
            state = (current ^ 0x37) + ((current & 0x37) << 1);
            counterA = state % 128;
            Object[] hevcCandidates = hevcTypes;
            String hevcMime = VideoCodec.HEVC.value();
            current = counterA;
            state = (current & ~7 | ~current & 7) - ~-(-((current & 7) << 1)) - 1;
            counterB = state % 128;
            Checks.checkNotNullParameter(hevcCandidates, "");
            boolean hevcSupported;
            if (state % 2 != 0) {
                hevcSupported = ArrayUtils.indexOf(hevcCandidates, hevcMime) >= 0;
            } else {
                int position = ArrayUtils.indexOf(hevcCandidates, hevcMime);
                int zero = 14 / 0;
                hevcSupported = position >= 0;
            }
            // An encoder without the HEVC mime goes on to the next codec, so HEVC capabilities are
            // never requested for it.
            if (!hevcSupported) {
                current = counterB;
                state = (current ^ 0x5a) + ((current & 0x5a) << 1);
                state = ((state | 0xffffffff) << 1) - ~state;
                counterA = state % 128;
                continue;
            }
            current = counterB;
            mix = current ^ 0x2f;
            carry = (current & 0x2f | mix) << 1;
            state = (carry ^ -mix) + ((carry & -mix) << 1);
            counterA = state % 128;
            current = counterA;
            state = (current & ~0x53 | ~current & 0x53) + ((current & 0x53) << 1);
            counterB = state % 128;
            android.media.MediaCodecInfo.CodecProfileLevel[] hevcLevels =
                    info.getCapabilitiesForType(VideoCodec.HEVC.value()).profileLevels;
            if (state % 2 == 0) {
                int zero = 98 / 0;
            }
            Checks.checkNotNullValue(hevcLevels, "");
            int hevcLength = hevcLevels.length;
            state = counterB + 17;
            counterA = state % 128;
            current = counterB;
            mix = current & 0x3d;
            carry = current ^ 0x3d | mix;
            state = (mix ^ carry) + ((carry & mix) << 1);
            counterA = state % 128;
            // The do-while scans levels until one passes isHevc10BitProfile; running out of levels
            // continues the outer loop and adds nothing, so an encoder that lists only HEVC Main
            // contributes nothing.
            int hevcIndex = 0;
            android.media.MediaCodecInfo.CodecProfileLevel hevcLevel;
            do {
                if (hevcIndex >= hevcLength) {
                    continue codecs;
                }
                current = counterB;
                state = (current ^ 2) + ((current & 2) << 1) - 0 - 1;
                counterA = state % 128;
                hevcLevel = hevcLevels[hevcIndex];
                // These lines compute hevcIndex + 1: for an even index i the sum is -(i+1) plus
                // 2(i+1), and for an odd index it is -(i-1) plus 2i, and both give i+1.
                mix = hevcIndex & 1;
                carry = (hevcIndex ^ 1 | mix) << 1;
                state = -((hevcIndex | 1) & ~mix);
                hevcIndex = (state | carry) + (carry & state);
                current = counterB;
                mix = current & 0x71;
                carry = (current ^ 0x71 | mix) << 1;
                state = -((current | 0x71) & ~mix);
                state = (carry ^ state) + ((state & carry) << 1);
                counterA = state % 128;
                Checks.checkNotNullValue(hevcLevel, "");
            } while (!isHevc10BitProfile(hevcLevel));
            current = counterB;
            state = (current & ~0x43 | ~current & 0x43) + ((current & 0x43) << 1);
            counterA = state % 128;
            // Reached only after a matching level, so HEVC is added once per encoder; the codec
            // name is then logged and the outer loop resumes.
            result.add(VideoCodec.HEVC.name());
            if (state % 2 != 0) {
                int nullLength = ((Object[]) null).length;
            }
            String hevcMessage = Checks.concat("Utils: found 10bit support for HEVC with codec ",
                    info.getName());
            current = counterB;
            state = (current & ~0x31 | ~current & 0x31) + ((current & 0x31) << 1);
            counterA = state % 128;
            AppLog.log(hevcMessage);
            if (state % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
    }

    /** Whether this phone has Codec2 codecs, whose names start with "c2.". */
    public static boolean isCodec2Available() {
        // Returns at the first name with the prefix; a codec list that is empty or has no such
        // name gives false. startsWith is case-sensitive.
        for (android.media.MediaCodecInfo info : getCodecInfos()) {
            if (info.getName().startsWith("c2.")) {
                return true;
            }
        }
        return false;
    }

    /** Every codec of this phone, encoders and decoders. */
    private static List<android.media.MediaCodecInfo> getCodecInfos() {
        // ALL_CODECS, unlike REGULAR_CODECS, also lists tunneled and secure variants;
        // Arrays.asList wraps the returned array in a fixed-size list backed by that array.
        return java.util.Arrays.asList(new android.media.MediaCodecList(android.media.MediaCodecList.ALL_CODECS).getCodecInfos());
    }

    private static boolean isAvc10BitProfile(android.media.MediaCodecInfo.CodecProfileLevel level) {
        // Accepts only AVCProfileHigh10 and ignores the level field.
        return level.profile == android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10;
    }

    private static boolean isHevc10BitProfile(android.media.MediaCodecInfo.CodecProfileLevel level) {
        // Accepts HEVC Main10 and its HDR10 and HDR10+ variants, compares only the profile and
        // ignores the level.
        return level.profile == android.media.MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10
                || level.profile == android.media.MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10
                || level.profile == android.media.MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus;
    }
}
