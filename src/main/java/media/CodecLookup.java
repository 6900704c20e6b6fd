/*
 * Chooses a codec profile level for a mime type by scoring the profile levels a MediaCodecInfo
 * reports for it, and looks up a codec by passing a MediaFormat and two static codec-name lists to
 * selectCodec. findProfileLevel reads the capability profile levels for the mime type and starts
 * from the first entry. It then scores every entry with separate rules for AVC, HEVC and AAC, and
 * keeps the earliest entry with the highest score. Both methods share the static counters opState
 * and opNext and advance them as they run. Some branch choices, and the boolean that findCodec
 * passes on, depend on the parity of those counters.
 */
package media;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import java.util.List;
import o.clearConnections;

public final class CodecLookup
{
    // Counters that steer between equivalent branches; advanced on every call.
    private static int opState;
    /**
     * Partner to opState. Updates add a small constant to one counter and store the sum modulo 128
     * in the other. Starting from Java's default of 0, both stay within 0 to 127.
     */
    private static int opNext;
    /**
     * Passed unchanged as the third argument to selectCodec in findCodec.
     */
    private static List<String> preferredCodecs;
    /**
     * Passed unchanged as the fourth argument to selectCodec in findCodec.
     */
    private static List<String> fallbackCodecs;

    // Returns the highest-ranked profile level of the codec for the mime type, or the first one if none ranks.
    public static final MediaCodecInfo.CodecProfileLevel findProfileLevel(final String mimeType, final MediaCodecInfo codecInfo, final int bitDepth, final boolean hdr) {
        // The bitwise mix below computes opState + 0x4f, because (a ^ b) plus twice (a & b) equals
        // a + b. The other counter updates in both methods are additions written with the same
        // kinds of identity, for example (c & 8) + (c | 8) = c + 8.
        int counter = CodecLookup.opState;
        int partA = counter ^ 0x4f;
        int partB = (counter & 0x4f) << 1;
        int partC;
        int step = ((partA | partB) << 1) - (partB ^ partA);
        CodecLookup.opNext = step % 128;
        // mimeType and codecInfo are each handed to clearConnections.SuppressLint with an empty
        // string before either one is used.
        clearConnections.SuppressLint((Object) mimeType, "");
        clearConnections.SuppressLint(codecInfo, "");
        counter = CodecLookup.opState;
        step = (counter & 0x7b) + (counter | 0x7b);
        CodecLookup.opNext = step % 128;
        MediaCodecInfo.CodecProfileLevel[] profileLevels;
        MediaCodecInfo.CodecProfileLevel codecProfileLevel;
        // Both arms read the same profileLevels array and take its first entry as the default
        // result, so the parity test does not change the outcome. An empty array makes the [0]
        // read throw ArrayIndexOutOfBoundsException before the loop starts.
        if ((step % 2 == 0 ? 48 : 2) != 48) {
            profileLevels = codecInfo.getCapabilitiesForType(mimeType).profileLevels;
            codecProfileLevel = profileLevels[0];
        }
        else {
            profileLevels = codecInfo.getCapabilitiesForType(mimeType).profileLevels;
            codecProfileLevel = profileLevels[0];
        }
        // The whole array goes to clearConnections.TargetApi with an empty string before scoring
        // begins.
        clearConnections.TargetApi(profileLevels, "");
        final int length = profileLevels.length;
        counter = CodecLookup.opState;
        step = (counter & ~0x23 | ~counter & 0x23) - ~-(-((counter & 0x23) << 1)) - 1;
        CodecLookup.opNext = step % 128;
        counter = CodecLookup.opState;
        step = (counter ^ 5) + ((counter & 5) << 1);
        CodecLookup.opNext = step % 128;
        // bestRank starts at -1, and a candidate replaces the current choice only when its rank is
        // strictly larger. So entries scoring -1 never displace the default first entry, and the
        // earliest of several equally ranked entries is kept.
        int i = 0;
        int bestRank = -1;
        // Visits each profile level exactly once. i is advanced right after the candidate is read,
        // so the rest of the iteration works only on candidate.
        while ((i < length ? 0 : 1) != 1) {
            // Each iteration sets opState to opNext + 99 modulo 128. The parity test below only
            // chooses between two identical reads of profileLevels[i].
            step = CodecLookup.opNext + 99;
            CodecLookup.opState = step % 128;
            MediaCodecInfo.CodecProfileLevel candidate;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                candidate = profileLevels[i];
                partA = i ^ 1;
                partB = (i & 1) << 1;
            }
            else {
                candidate = profileLevels[i];
                partA = i ^ 1;
                partB = (i & 1) << 1;
            }
            // In the first branch the sum is i + 1, so i = 2 gives 3. The second branch also
            // gives i + 1.
            i = (partA ^ partB) + ((partB & partA) << 1);
            // The mime type is tested against the AVC value first, then HEVC, then AAC. Any other
            // mime type leaves every candidate at rank -1, so the first reported profile level is
            // returned.
            final boolean isAvc = clearConnections.ServiceStartNotAllowedException((Object) mimeType,
                    (Object) CodecMimeType.AVC.value());
            counter = CodecLookup.opState;
            partA = (counter & 8) + (counter | 8);
            step = (partA & ~0) + (partA | 0xffffffff);
            CodecLookup.opNext = step % 128;
            // avcMarker stays 87 unless the AVC path reads profile 1 on its odd-parity arm and
            // sets it to 2. That is what sends the arm to the rank 0 exit.
            int avcMarker = 87;
            int rank;
            // Labelled blocks turn exits into ranks: breaking rankTwo yields 2, rankOne yields 1
            // and rankZero yields 0. Breaking unsupported, or leaving it without a match, yields
            // -1. The paths that assign rank 3, 10 or 20 break ranked directly.
            ranked: {
                rankZero: {
                    rankOne: {
                        rankTwo: {
                            unsupported: {
                                if ((isAvc ? 32 : 28) != 32) {
                                    if ((clearConnections.ServiceStartNotAllowedException((Object) mimeType,
                                            (Object) CodecMimeType.HEVC.value()) ? 84 : 87) != 87) {
                                        // HEVC scoring: profile 1 scores 0, and profile 2 scores 1
                                        // only when bitDepth is 10. Profile 4 falls through to -1,
                                        // and profile 4096 scores 2 only when bitDepth is 10 and
                                        // hdr is true.
                                        step = CodecLookup.opNext + 109;
                                        CodecLookup.opState = step % 128;
                                        int profile = candidate.profile;
                                        if ((profile != 1 ? 49 : 95) != 49) {
                                            break rankZero;
                                        }
                                        counter = CodecLookup.opNext;
                                        partA = counter ^ 0x23;
                                        step = ((counter & 0x23 | partA) << 1) - ~-partA - 1;
                                        CodecLookup.opState = step % 128;
                                        // Profile 2 skips this block and is handled by the else
                                        // branch further down, which checks only bitDepth.
                                        if ((profile != 2 ? 0 : 1) != 1) {
                                            counter = CodecLookup.opNext;
                                            partA = counter & 0x4d;
                                            step = ((counter ^ 0x4d | partA) << 1) - ((counter | 0x4d) & ~partA);
                                            CodecLookup.opState = step % 128;
                                            if ((profile != 4 ? 1 : 0) != 0) {
                                                counter = CodecLookup.opNext;
                                                partA = counter & 0xd;
                                                partB = -(-(counter ^ 0xd | partA));
                                                step = (partA ^ partB) + ((partB & partA) << 1);
                                                CodecLookup.opState = step % 128;
                                                // Example: profile 4096 with bitDepth 10 and hdr
                                                // true breaks rankTwo and scores 2. The same profile
                                                // with bitDepth 8, or with hdr false, leaves the
                                                // unsupported block and scores -1.
                                                if ((profile != 4096 ? 1 : 0) != 1) {
                                                    if ((bitDepth == 10 ? 1 : 0) != 0) {
                                                        step = CodecLookup.opNext + 55 - 1 - 1;
                                                        CodecLookup.opState = step % 128;
                                                        if (hdr) {
                                                            counter = CodecLookup.opNext;
                                                            partA = counter ^ 0x47;
                                                            partB = -(-((counter & 0x47) << 1));
                                                            step = ((partA | partB) << 1) - (partB ^ partA);
                                                            CodecLookup.opState = step % 128;
                                                            break rankTwo;
                                                        }
                                                    }
                                                }
                                                else {
                                                    // Other HEVC profiles can score 3 only at 10-bit
                                                    // depth with hdr set. The parity of opState + 0x13
                                                    // decides whether 8192 (odd) or 3367 (even) is the
                                                    // profile value being tested.
                                                    counter = CodecLookup.opState;
                                                    step = (counter ^ 0x13) + ((counter & 0x13) << 1);
                                                    CodecLookup.opNext = step % 128;
                                                    if (((step % 2 == 0 ? 84 : 88) != 84
                                                            ? (profile == 8192 ? 96 : 69) == 96
                                                            : (profile == 3367 ? 46 : 96) != 96)
                                                            && (bitDepth == 10 ? 0 : 1) != 1) {
                                                        step = CodecLookup.opNext + 120 - 1;
                                                        CodecLookup.opState = step % 128;
                                                        if ((step % 2 != 0 ? 1 : 0) != 0) {
                                                            partC = ((Object[]) null).length;
                                                            partC = hdr ? 34 : 70;
                                                            if (partC == 70) {
                                                                break unsupported;
                                                            }
                                                        }
                                                        else if ((hdr ? 83 : 31) == 31) {
                                                            break unsupported;
                                                        }
                                                        // Rank 3 is the highest HEVC score, so a qualifying
                                                        // entry beats every profile 1, 2 or 4096 entry in
                                                        // the same array.
                                                        rank = 3;
                                                        counter = CodecLookup.opState;
                                                        partA = counter & 0x21;
                                                        partB = counter ^ 0x21 | partA;
                                                        step = ((partA | partB) << 1) - (partB ^ partA);
                                                        CodecLookup.opNext = step % 128;
                                                        break ranked;
                                                    }
                                                }
                                            }
                                        }
                                        else if (bitDepth == 10) {
                                            counter = CodecLookup.opState;
                                            step = ((counter | 0x3b) << 1) - (counter ^ 0x3b);
                                            CodecLookup.opNext = step % 128;
                                            break rankOne;
                                        }
                                    }
                                    else if ((clearConnections.ServiceStartNotAllowedException((Object) mimeType,
                                            (Object) CodecMimeType.AAC.value()) ? 1 : 0) != 0) {
                                        // AAC scoring: none of the values excluded below (17, 8 or
                                        // 20 depending on parity, 23, 29, 39, 42) is 1 or 2. So
                                        // every profile except 1 and 2 ends at -1, while 1 and 2
                                        // reach the switch.
                                        counter = CodecLookup.opNext;
                                        partA = (counter & 0x4a) + (counter | 0x4a);
                                        step = (partA & ~0) + (partA | 0xffffffff);
                                        CodecLookup.opState = step % 128;
                                        int profile = candidate.profile;
                                        if ((profile != 17 ? 1 : 0) != 0) {
                                            counter = CodecLookup.opNext;
                                            partA = counter ^ 0x79;
                                            partB = (counter & 0x79) << 1;
                                            step = (partA ^ partB) + ((partB & partA) << 1);
                                            CodecLookup.opState = step % 128;
                                            if ((step % 2 != 0 ? 14 : 89) != 14 ? (profile != 20 ? 1 : 0) == 1
                                                    : (profile != 8 ? 42 : 16) != 16) {
                                                partA = CodecLookup.opNext + 78;
                                                step = (partA & ~0) + (partA | 0xffffffff);
                                                CodecLookup.opState = step % 128;
                                                partC = profile != 23 ? 87 : 36;
                                                if (partC == 87) {
                                                    counter = CodecLookup.opNext;
                                                    step = (counter & 0x5f) + (counter | 0x5f);
                                                    CodecLookup.opState = step % 128;
                                                    if ((profile != 29 ? 99 : 16) != 16) {
                                                        counter = CodecLookup.opNext;
                                                        partA = counter & 0x63;
                                                        partB = (counter | 0x63) & ~partA;
                                                        partC = partA << 1;
                                                        step = ((partB | partC) << 1) - (partB ^ partC);
                                                        CodecLookup.opState = step % 128;
                                                        if ((profile != 39 ? 0 : 1) == 0) {
                                                            counter = CodecLookup.opState;
                                                            partA = counter & 0x53;
                                                            partB = -(-(counter ^ 0x53 | partA));
                                                            step = (partA & partB) + (partB | partA);
                                                            CodecLookup.opNext = step % 128;
                                                            if ((profile != 42 ? 0 : 1) == 0) {
                                                                counter = CodecLookup.opState;
                                                                partA = counter & ~0x47 | ~counter & 0x47;
                                                                partB = -(-((counter & 0x47) << 1));
                                                                step = (partA & partB) + (partB | partA);
                                                                CodecLookup.opNext = step % 128;
                                                                // Profile 1 scores 2 and profile 2 scores 1, while
                                                                // profiles 3 to 6 and any other value leave the
                                                                // switch and end at -1. Example: reported profiles
                                                                // [2, 1, 5] score 1, 2 and -1, so the loop keeps 2,
                                                                // then replaces it with 1, and returns profile 1.
                                                                switch (profile) {
                                                                    case 1:
                                                                        break rankTwo;
                                                                    case 2:
                                                                        break rankOne;
                                                                    case 3:
                                                                    case 4:
                                                                    case 5:
                                                                    case 6:
                                                                        break;
                                                                    default: {
                                                                        step = CodecLookup.opNext + 105;
                                                                        CodecLookup.opState = step % 128;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else {
                                    // AVC scoring: the parity of opState + 0x6f decides whether
                                    // profile 0 (even) or profile 1 (odd) scores 0. After that,
                                    // profile 2 scores 1, profile 3 or 4 (chosen by another parity
                                    // test) scores 2, profile 8 scores 10, and profile 16 scores
                                    // 20 only at 10-bit depth.
                                    counter = CodecLookup.opState;
                                    step = ((counter ^ 0x6f | counter & 0x6f) << 1) - (counter & ~0x6f | 0x6f & ~counter);
                                    CodecLookup.opNext = step % 128;
                                    int profile;
                                    if ((step % 2 == 0 ? 93 : 45) != 45) {
                                        profile = candidate.profile;
                                        if ((profile != 0 ? 75 : 35) == 35) {
                                            break rankZero;
                                        }
                                    }
                                    else {
                                        profile = candidate.profile;
                                        if (profile == 1) {
                                            avcMarker = 2;
                                        }
                                        if (avcMarker == 2) {
                                            break rankZero;
                                        }
                                    }
                                    counter = CodecLookup.opState;
                                    step = ((counter | 0x63) << 1) - (counter ^ 0x63);
                                    CodecLookup.opNext = step % 128;
                                    if ((profile != 2 ? 51 : 86) == 86) {
                                        break rankOne;
                                    }
                                    counter = CodecLookup.opState;
                                    step = (counter ^ 0x55) + ((counter & 0x55) << 1);
                                    CodecLookup.opNext = step % 128;
                                    // When opState + 0x55 is odd, profile 4 is the one that scores
                                    // 2. When it is even, profile 3 scores 2 instead.
                                    if ((step % 2 == 0 ? 75 : 88) != 75 ? (profile != 4 ? 81 : 49) != 81
                                            : (profile != 3 ? 84 : 19) == 19) {
                                        break rankTwo;
                                    }
                                    if ((profile != 8 ? 86 : 23) == 23) {
                                        counter = CodecLookup.opNext;
                                        partA = (counter ^ 0x73 | counter & 0x73) << 1;
                                        partB = -(~counter & 0x73 | counter & ~0x73);
                                        step = ((partA | partB) << 1) - (partB ^ partA);
                                        CodecLookup.opState = step % 128;
                                        // Example: with bitDepth 8, profiles [8, 16] score 10 and
                                        // -1, so profile 8 is returned. With bitDepth 10, profile
                                        // 16 scores 20 and replaces it.
                                        rank = 10;
                                        break ranked;
                                    }
                                    counter = CodecLookup.opNext;
                                    step = ((counter ^ 0x3b | counter & 0x3b) << 1) - ~-(counter & ~0x3b | ~counter & 0x3b) - 1;
                                    CodecLookup.opState = step % 128;
                                    // Profile 16 at any bitDepth other than 10 falls out of the
                                    // unsupported block and scores -1.
                                    if ((profile != 16 ? 8 : 11) == 11 && bitDepth == 10) {
                                        counter = CodecLookup.opNext;
                                        step = ((counter | 0x26) << 1) - (counter ^ 0x26) - 1;
                                        CodecLookup.opState = step % 128;
                                        rank = 20;
                                        break ranked;
                                    }
                                }
                            }
                            // Reached through break unsupported or by leaving that block with no
                            // match. Rank -1 can never beat the starting bestRank, so such a
                            // candidate is never chosen.
                            counter = CodecLookup.opState;
                            partA = (counter | 0x75) << 1;
                            partB = -(~counter & 0x75 | counter & ~0x75);
                            step = ((partA | partB) << 1) - (partB ^ partA);
                            CodecLookup.opNext = step % 128;
                            rank = -1;
                            break ranked;
                        }
                        counter = CodecLookup.opState;
                        partA = counter & ~0x3d | ~counter & 0x3d;
                        partB = -(-((counter & 0x3d) << 1));
                        step = (partA & partB) + (partB | partA);
                        CodecLookup.opNext = step % 128;
                        rank = 2;
                        break ranked;
                    }
                    counter = CodecLookup.opState;
                    step = (counter ^ 0x67) + ((counter & 0x67) << 1);
                    CodecLookup.opNext = step % 128;
                    rank = 1;
                    break ranked;
                }
                counter = CodecLookup.opNext;
                step = ((counter ^ 0x49 | counter & 0x49) << 1) - (~counter & 0x49 | counter & ~0x49);
                CodecLookup.opState = step % 128;
                rank = 0;
            }
            // Only a strictly higher rank updates the choice. Together with bestRank starting at
            // -1, this means ties keep the earlier candidate.
            if ((rank > bestRank ? 1 : 0) != 0) {
                counter = CodecLookup.opNext;
                partA = counter ^ 0x23;
                partB = (counter & 0x23) << 1;
                step = (partA & partB) + (partB | partA);
                CodecLookup.opState = step % 128;
                if ((step % 2 != 0 ? 58 : 91) == 58) {
                    ((Object) null).hashCode();
                }
                counter = CodecLookup.opState;
                step = (counter & 0x1d) + (counter | 0x1d);
                CodecLookup.opNext = step % 128;
                // candidate and rank are stored together, so later iterations compare against the
                // rank of the entry that will actually be returned.
                codecProfileLevel = candidate;
                bestRank = rank;
            }
        }
        // The chosen level is passed to clearConnections.TargetApi with an empty string before it
        // is returned. The counter update after that call does not affect the result.
        clearConnections.TargetApi(codecProfileLevel, "");
        counter = CodecLookup.opNext;
        partA = counter & 0x1d;
        partB = (counter ^ 0x1d | partA) << 1;
        partC = -((counter | 0x1d) & ~partA);
        step = ((partB | partC) << 1) - (partC ^ partB);
        CodecLookup.opState = step % 128;
        return codecProfileLevel;
    }

    /**
     * Delegates to selectCodec with the format and both static lists. The boolean second argument
     * is true exactly when opNext + 29 is odd, which means when opNext is even, so it depends on
     * counter state left by earlier calls to either method.
     */
    public static MediaCodecInfo findCodec(final MediaFormat mediaFormat) {
        int counter = CodecLookup.opNext;
        int step = (counter ^ 0x1e) + ((counter & 0x1e) << 1) - 0 - 1;
        CodecLookup.opState = step % 128;
        MediaCodecInfo mediaCodecInfo;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            mediaCodecInfo = selectCodec(mediaFormat, true, CodecLookup.preferredCodecs, CodecLookup.fallbackCodecs);
        }
        else {
            mediaCodecInfo = selectCodec(mediaFormat, false, CodecLookup.preferredCodecs, CodecLookup.fallbackCodecs);
        }
        // This trailing update stores opNext + 0x51 modulo 128 in opState and leaves the codec
        // returned by selectCodec untouched.
        counter = CodecLookup.opNext;
        final int partA = counter & 0x51;
        final int partB = (counter ^ 0x51 | partA) << 1;
        final int partC = -((counter | 0x51) & ~partA);
        step = (partB & partC) + (partC | partB);
        CodecLookup.opState = step % 128;
        return mediaCodecInfo;
    }
}
