/*
 * Picks a MediaCodecInfo from the full platform codec list for a video MediaFormat. findCodec
 * reads the mime, width and height, then finds the first codec whose direction (encoder or
 * decoder) matches the request; if there is none it throws NoSuchElementException. It then scans
 * every codec, skipping blocked names and codecs of the wrong direction. It returns the first
 * codec whose matching type accepts the full format and the size, is not instance-limited, and
 * passes isCodecUsable. Otherwise it returns a fallback candidate that is replaced along the way,
 * and the two static counters are read and written on every call.
 */
package app;
import android.content.Context;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds the instance-limited codec name list used during selection. The two counters are static,
 * so every instance and every call to findCodec reads and writes the same pair of ints.
 */
public final class VideoTranscoder {
    // Both counters only drive the opaque branch checks.
    private static int controlCounter;
    private static int controlState = 1;
    private boolean started;
    private boolean stopped;
    private final Context context;
    /**
     * Codec names compared with codec.getName() only when the codec's capabilities report
     * getMaxSupportedInstances() <= 1. A listed codec under that limit is never returned directly,
     * but it can still become the fallback candidate.
     */
    private final List<String> limitedInstanceCodecs;

    /**
     * Picks a codec of the requested kind for the format, falling back to the best candidate found
     * when none fully matches.
     */
    private final android.media.MediaCodecInfo findCodec(MediaFormat format, boolean encoder) {
        // The whole body runs inside one try, so anything thrown here, including the
        // NoSuchElementException below and exceptions kept in failure or error, leaves through the
        // single catch at the end.
        try {
            int mimeCounter = VideoTranscoder.controlCounter;
            int mimeStep = ((mimeCounter | 0xf) << 1) - (mimeCounter ^ 0xf);
            VideoTranscoder.controlState = mimeStep % 128;
            String mime;
            if ((mimeStep % 2 == 0 ? 1 : 0) != 0) {
                // The "mime" key is the string value of MediaFormat.KEY_MIME. It is read on both
                // paths, and the null check that follows stops a format without a mime before any
                // codec list is built.
                mime = format.getString("mime");
                try {
                    ((Object) null).hashCode();
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                mime = format.getString("mime");
            }
            NullChecks.checkNotNull(mime);
            // MediaFormat.getInteger throws when the key is absent, so a format lacking width or
            // height fails here and the exception passes through the outer catch.
            int width = format.getInteger("width");
            int height = format.getInteger("height");
            // sizeFormat carries only mime, width and height. The fallback test later uses it to
            // ask whether a candidate can handle this type at this size, ignoring every other key
            // of the full format.
            MediaFormat sizeFormat = new MediaFormat();
            int formatStep = VideoTranscoder.controlCounter + 99;
            VideoTranscoder.controlState = formatStep % 128;
            if ((formatStep % 2 == 0 ? 1 : 0) != 0) {
                sizeFormat.setString("mime", mime);
                try {
                    int trap = 57 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                sizeFormat.setString("mime", mime);
            }
            // Only the width and height read above are copied, so sizeFormat and the full format
            // agree on size and mime.
            sizeFormat.setInteger("width", width);
            sizeFormat.setInteger("height", height);
            // Passing 1 selects MediaCodecList.ALL_CODECS, so the list includes every codec the
            // platform exposes, not only the regular set.
            android.media.MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
            int listCounter = VideoTranscoder.controlCounter;
            int listAnd = listCounter & 0x5b;
            int listOr = (listCounter ^ 0x5b | listAnd) << 1;
            int listNeg = -((listCounter | 0x5b) & ~listAnd);
            int listStep = (listOr & listNeg) + (listNeg | listOr);
            VideoTranscoder.controlState = listStep % 128;
            int codecCount;
            int index;
            Exception error;
            if ((listStep % 2 == 0 ? 0 : 1) != 1) {
                NullChecks.checkNotNull(codecInfos);
                // codecCount bounds the first loop, which only looks for a direction match; index
                // is where that search starts.
                codecCount = codecInfos.length;
                index = 1;
            } else {
                try {
                    NullChecks.checkNotNull(codecInfos);
                    codecCount = codecInfos.length;
                    index = 0;
                } catch (RuntimeException caught) {
                    error = caught;
                    throw error;
                }
            }
            int scanCounter = VideoTranscoder.controlCounter;
            int scanAnd = scanCounter & 0x33;
            int scanOr = scanCounter ^ 0x33 | scanAnd;
            int scanStep = ((scanAnd | scanOr) << 1) - (scanOr ^ scanAnd);
            VideoTranscoder.controlState = scanStep % 128;
            int scanParity = scanStep % 2;
            int loopCounter = VideoTranscoder.controlCounter;
            int loopStep = (loopCounter & 0x79) + (loopCounter | 0x79);
            VideoTranscoder.controlState = loopStep % 128;
            int loopParity = loopStep % 2;
            // Scans for the first codec whose direction matches the request. For example, when an
            // encoder is requested from the list [decoder A, encoder B], A sets directionMatches
            // to 0 and index moves to 1; B then matches and becomes the starting candidate.
            while (true) {
                // Reached when no codec in the list has the requested direction, including when
                // the list is empty.
                if (index >= codecCount) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                int entryCounter = VideoTranscoder.controlCounter;
                int entryAnd = entryCounter & 0x57;
                int entryOr = (entryCounter ^ 0x57 | entryAnd) << 1;
                int entryNeg = -((entryCounter | 0x57) & ~entryAnd);
                int entryStep = ((entryOr | entryNeg) << 1) - (entryNeg ^ entryOr);
                VideoTranscoder.controlState = entryStep % 128;
                int entryParity = entryStep % 2;
                // candidate starts as the first direction-matching codec. It is the value returned
                // when the later scan never replaces it.
                android.media.MediaCodecInfo candidate = codecInfos[index];
                int directionMatches;
                direction: {
                    matched: {
                        // For an encoder codec, encMarker is 37 when an encoder was requested. The
                        // test that follows then jumps to matched; for a decoder request it falls
                        // through to the mismatch path.
                        if (candidate.isEncoder()) {
                            int encCounter;
                            try {
                                encCounter = VideoTranscoder.controlCounter;
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int encAnd = encCounter & 0x1f;
                            int encOr = encCounter | 0x1f;
                            int encStep = (encAnd & encOr) + (encAnd | encOr);
                            int encState = encStep % 128;
                            int encMarker;
                            try {
                                VideoTranscoder.controlState = encState;
                                int encParity = encStep % 2;
                                encMarker = !encoder ? 47 : 37;
                            } catch (ArrayStoreException caught) {
                                error = caught;
                                break;
                            }
                            if (encMarker != 47) {
                                break matched;
                            }
                        }
                        // Only decoder codecs enter here, and they match only when encoder is
                        // false.
                        if ((!candidate.isEncoder() ? 0 : 1) != 1) {
                            int decCounter = VideoTranscoder.controlCounter;
                            int decStep = ((decCounter | 0x21) << 1) - (decCounter ^ 0x21);
                            VideoTranscoder.controlState = decStep % 128;
                            if ((decStep % 2 == 0 ? 1 : 0) != 1) {
                                if ((!encoder ? 97 : 0) == 97) {
                                    break matched;
                                }
                            } else {
                                int decMarker;
                                try {
                                    int trap = 75 / 0;
                                    decMarker = !encoder ? 1 : 0;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                                if (decMarker == 1) {
                                    break matched;
                                }
                            }
                        }
                        int mismatchCounter = VideoTranscoder.controlCounter;
                        int mismatchStep = (mismatchCounter & 0x61) + (mismatchCounter | 0x61);
                        VideoTranscoder.controlState = mismatchStep % 128;
                        int mismatchParity = mismatchStep % 2;
                        // A direction mismatch leaves directionMatches at 0, so the full scan is
                        // skipped and index is advanced below.
                        directionMatches = 0;
                        break direction;
                    }
                    int matchCounter = VideoTranscoder.controlCounter;
                    int matchXor = matchCounter ^ 0x37;
                    int matchOr = (matchCounter & 0x37 | matchXor) << 1;
                    int matchNeg = -matchXor;
                    int matchStep = (matchOr ^ matchNeg) + ((matchOr & matchNeg) << 1);
                    VideoTranscoder.controlState = matchStep % 128;
                    int matchParity = matchStep % 2;
                    directionMatches = 1;
                }
                Exception failure;
                failed: {
                    // Once a direction match is found, this block runs the full scan and ends in a
                    // return or a throw, so the outer while loop does not resume after a match.
                    if ((directionMatches != 0 ? 45 : 30) != 30) {
                        int searchStep = VideoTranscoder.controlCounter + 31;
                        VideoTranscoder.controlState = searchStep % 128;
                        int searchParity = searchStep % 2;
                        // The full scan restarts at index 0 over the whole array, so the starting
                        // candidate is also evaluated on its own merits.
                        int codecTotal = codecInfos.length;
                        // Stays 0 until some codec supports the format and size but is not
                        // returned. From then on, unsupported codecs follow the stricter
                        // replacement rule below.
                        int fallbackFound = 0;
                        int carryAnd;
                        int carryOr;
                        // The update adds one. With carryAnd = i & 1 and carryOr = i | 1, the
                        // expression 2*(a|b) - (a^b) equals a + b. For i = 2 that is 0 + 3 = 3,
                        // and for i = 3 it is 1 + 3 = 4.
                        for (int codecIndex = 0; codecIndex < codecTotal; codecIndex = ((carryAnd | carryOr) << 1) - (carryAnd ^ carryOr)) {
                            int iterCounter = VideoTranscoder.controlCounter;
                            int iterAnd = iterCounter & 0x37;
                            int iterOr = iterCounter | 0x37;
                            int iterStep = (iterAnd ^ iterOr) + ((iterAnd & iterOr) << 1);
                            VideoTranscoder.controlState = iterStep % 128;
                            int iterParity = iterStep % 2;
                            android.media.MediaCodecInfo codec = codecInfos[codecIndex];
                            CodecConfig config = CodecConfig.INSTANCE;
                            int configCounter = VideoTranscoder.controlCounter;
                            int configStep = (configCounter & 0x70) + (configCounter | 0x70) - 1;
                            VideoTranscoder.controlState = configStep % 128;
                            int configParity = configStep % 2;
                            int blocklistOff;
                            try {
                                // The blocklist is consulted only while
                                // CodecConfig.isBlocklistEnabled() returns true; otherwise no
                                // codec is skipped for its name.
                                blocklistOff = CodecConfig.isBlocklistEnabled() ? 0 : 1;
                            } catch (IllegalArgumentException caught) {
                                // An IllegalArgumentException from the config check is kept in
                                // failure and rethrown after the failed block ends.
                                failure = caught;
                                break failed;
                            }
                            skipCodec: {
                                if (blocklistOff == 0) {
                                    int blockCounter = VideoTranscoder.controlCounter;
                                    int blockStep = (blockCounter ^ 0x71) - ~((blockCounter & 0x71) << 1) - 1;
                                    VideoTranscoder.controlState = blockStep % 128;
                                    List<String> blocked;
                                    if ((blockStep % 2 == 0 ? 92 : 91) != 91) {
                                        try {
                                            blocked = CodecBlocklist.getBlockedCodecNames();
                                        } catch (Exception caught) {
                                            error = caught;
                                            throw error;
                                        }
                                        try {
                                            ((Object) null).hashCode();
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    } else {
                                        blocked = CodecBlocklist.getBlockedCodecNames();
                                    }
                                    int blockNext = VideoTranscoder.controlCounter + 20 - 1;
                                    VideoTranscoder.controlState = blockNext % 128;
                                    int blockParity = blockNext % 2;
                                    // The name test is List.contains on the exact getName()
                                    // string, so a blocked codec is skipped before its types are
                                    // examined.
                                    if ((!blocked.contains(codec.getName()) ? 0 : 1) != 0) {
                                        break skipCodec;
                                    }
                                }
                                // Decoders are skipped when an encoder is requested. In both
                                // branches, skipCodec is left exactly when encoder is true.
                                if ((!codec.isEncoder() ? 1 : 0) == 1) {
                                    int decodeState = VideoTranscoder.controlState;
                                    int decodeOr = decodeState | 0x21;
                                    int decodeShift = decodeOr << 1;
                                    int decodeNeg = -(~(decodeState & 0x21) & decodeOr);
                                    int decodeStep = ((decodeShift | decodeNeg) << 1) - (decodeShift ^ decodeNeg);
                                    VideoTranscoder.controlCounter = decodeStep % 128;
                                    if (decodeStep % 2 != 0) {
                                        int decodeMarker;
                                        try {
                                            int trap = ((Object[]) null).length;
                                            decodeMarker = !encoder ? 1 : 0;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                        if (decodeMarker == 0) {
                                            break skipCodec;
                                        }
                                    } else if ((!encoder ? 83 : 79) != 83) {
                                        break skipCodec;
                                    }
                                }
                                // Encoders are skipped when a decoder is requested, so only codecs
                                // of the requested direction reach the type loop.
                                if (codec.isEncoder()) {
                                    int encodeState = VideoTranscoder.controlState;
                                    int encodeOr = (encodeState ^ 0x73 | encodeState & 0x73) << 1;
                                    int encodeNeg = -(encodeState & ~0x73 | 0x73 & ~encodeState);
                                    int encodeStep = (encodeOr & encodeNeg) + (encodeOr | encodeNeg);
                                    VideoTranscoder.controlCounter = encodeStep % 128;
                                    int encodeParity = encodeStep % 2;
                                    if ((!encoder ? 59 : 53) != 53) {
                                        int skipCounter = VideoTranscoder.controlCounter;
                                        int skipAnd = skipCounter & 0x5f;
                                        int skipOr = -(-(skipCounter | 0x5f));
                                        int skipStep = ((skipAnd | skipOr) << 1) - (skipOr ^ skipAnd);
                                        VideoTranscoder.controlState = skipStep % 128;
                                        int skipParity = skipStep % 2;
                                        int skipNext = VideoTranscoder.controlCounter + 42;
                                        int skipNegated = ~skipNext + ((skipNext & ~0) << 1);
                                        VideoTranscoder.controlState = skipNegated % 128;
                                        int skipNextParity = skipNegated % 2;
                                        break skipCodec;
                                    }
                                }
                                // Each supported type string of the codec is compared to the
                                // requested mime. Non-matching types only advance typeIndex.
                                String[] types;
                                try {
                                    types = codec.getSupportedTypes();
                                } catch (IndexOutOfBoundsException caught) {
                                    failure = caught;
                                    break failed;
                                }
                                int typesCounter = VideoTranscoder.controlCounter;
                                int typesXor = typesCounter ^ 0x21;
                                int typesShift = (typesCounter & 0x21) << 1;
                                int typesStep = (typesXor ^ typesShift) + ((typesXor & typesShift) << 1);
                                VideoTranscoder.controlState = typesStep % 128;
                                int typesParity = typesStep % 2;
                                NullChecks.checkReturnValue(types, "");
                                // typeCount bounds the inner loop. A codec with no supported types
                                // contributes nothing and cannot become a candidate.
                                int typeCount = types.length;
                                int typesState = VideoTranscoder.controlState;
                                int typesAnd = typesState & 0x61;
                                int typesNext = typesAnd + (typesState ^ 0x61 | typesAnd);
                                VideoTranscoder.controlCounter = typesNext % 128;
                                int typesNextParity = typesNext % 2;
                                int typeIndex = 0;
                                // Iterates over the codec's types. The loop ends when typeIndex
                                // reaches typeCount, or earlier when the codec is returned.
                                while (true) {
                                    int typeStep = VideoTranscoder.controlCounter + 56 - 1;
                                    VideoTranscoder.controlState = typeStep % 128;
                                    if ((typeStep % 2 == 0 ? 0 : 1) != 1) {
                                        int typeMarker;
                                        try {
                                            int trap = 14 / 0;
                                            typeMarker = typeIndex < typeCount ? 27 : 54;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                        if (typeMarker == 54) {
                                            break;
                                        }
                                    } else if ((typeIndex < typeCount ? 74 : 17) != 74) {
                                        break;
                                    }
                                    int typeCounter = VideoTranscoder.controlCounter;
                                    int typeXor = typeCounter ^ 0x73;
                                    int typeOr = (typeCounter & 0x73 | typeXor) << 1;
                                    int typeNeg = -typeXor;
                                    int typeSum = (typeOr & typeNeg) + (typeOr | typeNeg);
                                    VideoTranscoder.controlState = typeSum % 128;
                                    int typeParity = typeSum % 2;
                                    // type is the codec's own spelling of the mime, and it is used
                                    // for the capabilities lookup, so casing from the codec list
                                    // is kept.
                                    String type = types[typeIndex];
                                    int mimeCheckCounter = VideoTranscoder.controlCounter;
                                    int mimeCheckStep = (mimeCheckCounter ^ 0x29) + ((mimeCheckCounter & 0x29) << 1);
                                    VideoTranscoder.controlState = mimeCheckStep % 128;
                                    int mimeCheckParity = mimeCheckStep % 2;
                                    nextType: {
                                        // Only a type that StringCompat.equals accepts against
                                        // mime (called with true) goes on to the capability
                                        // checks.
                                        if ((StringCompat.equals(type, mime, true) ? 59 : 51) == 59) {
                                            int capsCounter = VideoTranscoder.controlCounter;
                                            int capsOr = (capsCounter ^ 0x29 | capsCounter & 0x29) << 1;
                                            int capsNeg = -(capsCounter & ~0x29 | ~capsCounter & 0x29);
                                            int capsStep = (capsOr ^ capsNeg) + ((capsNeg & capsOr) << 1);
                                            VideoTranscoder.controlState = capsStep % 128;
                                            android.media.MediaCodecInfo.CodecCapabilities capabilities;
                                            int supported;
                                            supportChecked: {
                                                unsupported: {
                                                    if ((capsStep % 2 == 0 ? 83 : 68) == 83) {
                                                        try {
                                                            // Exceptions from the capabilities lookup and the
                                                            // format test are kept in failure, and the codec
                                                            // scan stops with that exception.
                                                            capabilities = codec.getCapabilitiesForType(type);
                                                        } catch (Exception caught) {
                                                            failure = caught;
                                                            break failed;
                                                        }
                                                        boolean formatSupported;
                                                        try {
                                                            try {
                                                                formatSupported = capabilities.isFormatSupported(format);
                                                            } catch (Exception caught) {
                                                                failure = caught;
                                                                break failed;
                                                            }
                                                        } catch (IllegalArgumentException caught) {
                                                            error = caught;
                                                            throw error;
                                                        }
                                                        int supportMarker;
                                                        try {
                                                            ((Object) null).hashCode();
                                                            supportMarker = formatSupported ? 1 : 0;
                                                        } catch (Throwable caught) {
                                                            throw caught;
                                                        }
                                                        if (supportMarker == 0) {
                                                            break unsupported;
                                                        }
                                                    } else {
                                                        // supported becomes 1 only when the codec's
                                                        // capabilities accept the full format, including
                                                        // keys other than size, and, below, the video
                                                        // capabilities accept width by height.
                                                        capabilities = codec.getCapabilitiesForType(type);
                                                        if ((capabilities.isFormatSupported(format) ? 47 : 99)
                                                                != 47) {
                                                            break unsupported;
                                                        }
                                                    }
                                                    int sizeCounter = VideoTranscoder.controlCounter;
                                                    int sizeStep = (sizeCounter ^ 0x21) + ((sizeCounter & 0x21) << 1);
                                                    VideoTranscoder.controlState = sizeStep % 128;
                                                    if ((sizeStep % 2 == 0 ? 66 : 24) != 66) {
                                                        // The size test uses the same width and height read
                                                        // from the format, checked against this codec's
                                                        // video capabilities for the matched type.
                                                        if ((capabilities.getVideoCapabilities()
                                                                .isSizeSupported(width, height) ? 47 : 50) == 50) {
                                                            break unsupported;
                                                        }
                                                    } else {
                                                        boolean sizeSupported = capabilities.getVideoCapabilities()
                                                                .isSizeSupported(width, height);
                                                        try {
                                                            int trap = ((Object[]) null).length;
                                                        } catch (Throwable caught) {
                                                            throw caught;
                                                        }
                                                        if (!sizeSupported) {
                                                            break unsupported;
                                                        }
                                                    }
                                                    int sizeNext = VideoTranscoder.controlCounter + 40 - 1;
                                                    VideoTranscoder.controlState = sizeNext % 128;
                                                    int sizeParity = sizeNext % 2;
                                                    // Both checks passed, so the codec can be returned
                                                    // directly unless it is limited or unusable.
                                                    supported = 1;
                                                    break supportChecked;
                                                }
                                                int rejectState = VideoTranscoder.controlState;
                                                int rejectStep = ((rejectState ^ 0x6f | rejectState & 0x6f) << 1)
                                                        - ~-(rejectState & ~0x6f | 0x6f & ~rejectState) - 1;
                                                VideoTranscoder.controlCounter = rejectStep % 128;
                                                int rejectParity = rejectStep % 2;
                                                // A codec that fails either the format or the size
                                                // test is marked unsupported and handled by the
                                                // fallback rules below.
                                                supported = 0;
                                            }
                                            int limited;
                                            limitChecked: {
                                                // limited is 1 only when both conditions hold: the
                                                // type allows at most one instance, and the codec
                                                // name is in limitedInstanceCodecs. A listed codec
                                                // that allows two or more instances counts as
                                                // unlimited.
                                                if ((capabilities.getMaxSupportedInstances() <= 1 ? 1 : 0) != 0) {
                                                    int limitState = VideoTranscoder.controlState;
                                                    int limitStep = (limitState ^ 0x39) - ~((limitState & 0x39) << 1) - 1;
                                                    VideoTranscoder.controlCounter = limitStep % 128;
                                                    int limitParity = limitStep % 2;
                                                    if ((limitedInstanceCodecs.contains(codec.getName()) ? 1 : 0) == 1) {
                                                        int listedState = VideoTranscoder.controlState;
                                                        int listedStep = (listedState & ~0x49 | ~listedState & 0x49)
                                                                + ((listedState & 0x49) << 1);
                                                        VideoTranscoder.controlCounter = listedStep % 128;
                                                        int listedParity = listedStep % 2;
                                                        int listedNext = VideoTranscoder.controlCounter + 29;
                                                        VideoTranscoder.controlState = listedNext % 128;
                                                        int listedNextParity = listedNext % 2;
                                                        limited = 1;
                                                        break limitChecked;
                                                    }
                                                }
                                                int unlimitedCounter = VideoTranscoder.controlCounter;
                                                int unlimitedStep = (0x17 & ~unlimitedCounter | unlimitedCounter & ~0x17)
                                                        - ~((unlimitedCounter & 0x17) << 1) - 1;
                                                VideoTranscoder.controlState = unlimitedStep % 128;
                                                int unlimitedParity = unlimitedStep % 2;
                                                limited = 0;
                                            }
                                            // Direct return needs all three: unlimited, supported,
                                            // and isCodecUsable(codec). For example, a supported,
                                            // unlimited codec that isCodecUsable rejects is not
                                            // returned; it becomes the fallback at the else branch
                                            // below.
                                            if ((limited == 0 ? 28 : 95) == 28 && (supported != 0 ? 81 : 65) != 65) {
                                                int takeState = VideoTranscoder.controlState;
                                                int takeOr = (takeState ^ 0x3b | takeState & 0x3b) << 1;
                                                int takeNeg = -(takeState & ~0x3b | ~takeState & 0x3b);
                                                int takeStep = ((takeOr | takeNeg) << 1) - (takeNeg ^ takeOr);
                                                VideoTranscoder.controlCounter = takeStep % 128;
                                                int takeParity = takeStep % 2;
                                                NullChecks.checkNotNull(codec);
                                                // isCodecUsable is called only after both support
                                                // checks pass and the limit check is clear, so it is
                                                // not evaluated for codecs already ruled out.
                                                if ((isCodecUsable(codec) ? 71 : 88) == 71) {
                                                    int returnState = VideoTranscoder.controlState;
                                                    int returnXor = returnState ^ 5;
                                                    int returnShift = -(-((returnState & 5) << 1));
                                                    int returnStep = (returnXor ^ returnShift) + ((returnShift & returnXor) << 1);
                                                    VideoTranscoder.controlCounter = returnStep % 128;
                                                    int returnParity = returnStep % 2;
                                                    int exitState = VideoTranscoder.controlState;
                                                    int exitAnd = exitState & 3;
                                                    int exitOr = -(-(exitState ^ 3 | exitAnd));
                                                    int exitStep = (exitAnd ^ exitOr) + ((exitOr & exitAnd) << 1);
                                                    VideoTranscoder.controlCounter = exitStep % 128;
                                                    int exitParity = exitStep % 2;
                                                    return codec;
                                                }
                                            }
                                            // The unsupported case is handled here. Supported
                                            // codecs rejected because they were limited or
                                            // unusable go to the else branch, which makes them the
                                            // candidate.
                                            if ((supported != 0 ? 54 : 33) != 54) {
                                                fallbackRejected: {
                                                    // With a fallback already set, the candidate is kept
                                                    // if it is usable. If it is not usable, it is
                                                    // replaced only when the new codec is usable, so an
                                                    // unusable candidate is never swapped for another
                                                    // unusable one.
                                                    if ((fallbackFound != 0 ? 86 : 46) != 46) {
                                                        NullChecks.checkNotNull(candidate);
                                                        int fallbackState = VideoTranscoder.controlState;
                                                        int fallbackSum = (fallbackState & 0x28) + (fallbackState | 0x28);
                                                        int fallbackStep = ~fallbackSum + ((fallbackSum & ~0) << 1);
                                                        VideoTranscoder.controlCounter = fallbackStep % 128;
                                                        if (fallbackStep % 2 != 0) {
                                                            // The usability of the current candidate is checked
                                                            // before the new codec, so a usable candidate ends
                                                            // the decision without looking at codec.
                                                            boolean usable = isCodecUsable(candidate);
                                                            int usableMarker;
                                                            try {
                                                                int trap = 82 / 0;
                                                                usableMarker = !usable ? 0 : 1;
                                                            } catch (Throwable caught) {
                                                                throw caught;
                                                            }
                                                            if (usableMarker != 0) {
                                                                break nextType;
                                                            }
                                                        } else if ((!isCodecUsable(candidate) ? 0 : 1) != 0) {
                                                            break nextType;
                                                        }
                                                        int recheckCounter = VideoTranscoder.controlCounter;
                                                        int recheckAnd = recheckCounter & 0x73;
                                                        int recheckOr = -(-(recheckCounter ^ 0x73 | recheckAnd));
                                                        int recheckStep = (recheckAnd & recheckOr) + (recheckOr | recheckAnd);
                                                        VideoTranscoder.controlState = recheckStep % 128;
                                                        if ((recheckStep % 2 == 0 ? 38 : 78) != 78) {
                                                            NullChecks.checkNotNull(codec);
                                                            try {
                                                                int trap = ((Object[]) null).length;
                                                            } catch (Throwable caught) {
                                                                throw caught;
                                                            }
                                                        } else {
                                                            NullChecks.checkNotNull(codec);
                                                        }
                                                        // Reached when the current candidate is unusable.
                                                        // Only a usable new codec falls through to replace
                                                        // it.
                                                        if ((isCodecUsable(codec) ? 0 : 1) == 1) {
                                                            break nextType;
                                                        }
                                                    } else {
                                                        // With no fallback set yet, the candidate is kept
                                                        // only if it lists the mime, is usable, and accepts
                                                        // sizeFormat. Failing any one of these lets the
                                                        // unsupported codec replace it.
                                                        String[] candidateTypes = candidate.getSupportedTypes();
                                                        NullChecks.checkReturnValue(candidateTypes, "");
                                                        int typesCheckCounter = VideoTranscoder.controlCounter;
                                                        int typesCheckAnd = typesCheckCounter & 0x75;
                                                        int typesCheckStep = typesCheckAnd + (typesCheckCounter ^ 0x75 | typesCheckAnd);
                                                        VideoTranscoder.controlState = typesCheckStep % 128;
                                                        int typesCheckParity = typesCheckStep % 2;
                                                        // The supported types are searched as an Object
                                                        // array with ArrayCompat.indexOf. A result of -1
                                                        // means the candidate does not list the requested
                                                        // mime.
                                                        Object[] typeArray = candidateTypes;
                                                        int castStep = VideoTranscoder.controlState + 55 - 1 + 0
                                                                - 1;
                                                        VideoTranscoder.controlCounter = castStep % 128;
                                                        int castParity = castStep % 2;
                                                        NullChecks.checkCastValue(typeArray, "");
                                                        int hasMime;
                                                        if ((ArrayCompat.indexOf(typeArray,
                                                                mime) >= 0 ? 0 : 1) != 0) {
                                                            int missingCounter = VideoTranscoder.controlCounter;
                                                            int missingAnd = missingCounter & 0x17;
                                                            int missingOr = -(-(missingCounter ^ 0x17 | missingAnd));
                                                            int missingStep = (missingAnd ^ missingOr) + ((missingOr & missingAnd) << 1);
                                                            VideoTranscoder.controlState = missingStep % 128;
                                                            int missingParity = missingStep % 2;
                                                            hasMime = 0;
                                                        } else {
                                                            int foundSum = VideoTranscoder.controlState + 49 - 1;
                                                            int foundStep = ~foundSum + ((foundSum & ~0) << 1);
                                                            VideoTranscoder.controlCounter = foundStep % 128;
                                                            if (foundStep % 2 == 0) {
                                                                hasMime = 1;
                                                            } else {
                                                                hasMime = 0;
                                                            }
                                                        }
                                                        // A candidate without the mime skips the usability
                                                        // and size checks and goes straight to replacement.
                                                        if ((hasMime != 0 ? 3 : 54) != 54) {
                                                            int mimeMatchCounter = VideoTranscoder.controlCounter;
                                                            int mimeMatchShift = (mimeMatchCounter | 0x35) << 1;
                                                            int mimeMatchNeg = -(mimeMatchCounter & ~0x35 | ~mimeMatchCounter & 0x35);
                                                            int mimeMatchStep = ((mimeMatchShift | mimeMatchNeg) << 1) - (mimeMatchNeg ^ mimeMatchShift);
                                                            VideoTranscoder.controlState = mimeMatchStep % 128;
                                                            int mimeMatchParity = mimeMatchStep % 2;
                                                            NullChecks.checkNotNull(candidate);
                                                            if ((isCodecUsable(candidate) ? 23 : 63) == 23) {
                                                                int sizeCheckState = VideoTranscoder.controlState;
                                                                int sizeCheckXor = sizeCheckState & ~0x51 | ~sizeCheckState & 0x51;
                                                                int sizeCheckShift = -(-((sizeCheckState & 0x51) << 1));
                                                                int sizeCheckStep = (sizeCheckXor ^ sizeCheckShift) + ((sizeCheckShift & sizeCheckXor) << 1);
                                                                VideoTranscoder.controlCounter = sizeCheckStep % 128;
                                                                if ((sizeCheckStep % 2 != 0 ? 1 : 0) != 1) {
                                                                    // This size-only test uses the candidate's
                                                                    // capabilities for the requested mime itself, not
                                                                    // the codec's matching type spelling.
                                                                    if ((candidate.getCapabilitiesForType(mime)
                                                                            .isFormatSupported(sizeFormat) ? 58 : 77) != 58) {
                                                                        break fallbackRejected;
                                                                    }
                                                                } else {
                                                                    boolean formatSupported = candidate.getCapabilitiesForType(mime)
                                                                            .isFormatSupported(sizeFormat);
                                                                    int sizeCheckMarker;
                                                                    try {
                                                                        ((Object) null).hashCode();
                                                                        sizeCheckMarker = formatSupported ? 6 : 23;
                                                                    } catch (Throwable caught) {
                                                                        throw caught;
                                                                    }
                                                                    if (sizeCheckMarker == 23) {
                                                                        break fallbackRejected;
                                                                    }
                                                                }
                                                                int keepCounter = VideoTranscoder.controlCounter;
                                                                int keepStep = ((keepCounter | 0x60) << 1) - (keepCounter ^ 0x60)
                                                                        - 1;
                                                                VideoTranscoder.controlState = keepStep % 128;
                                                                int keepParity = keepStep % 2;
                                                                // The candidate passed all three checks, so it is
                                                                // kept and the next type of the current codec is
                                                                // examined.
                                                                break nextType;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when the keep checks fail. The candidate
                                                // becomes this unsupported codec, but fallbackFound
                                                // is left unchanged, so the next unsupported codec
                                                // runs the same mime, usability and size checks
                                                // against it.
                                                int replaceCounter = VideoTranscoder.controlCounter;
                                                int replaceSum = (replaceCounter ^ 0x1e) + ((replaceCounter & 0x1e) << 1);
                                                int replaceStep = (replaceSum & ~0) + (replaceSum | 0xffffffff);
                                                VideoTranscoder.controlState = replaceStep % 128;
                                                int replaceParity = replaceStep % 2;
                                                // For example, if the starting candidate lacks the
                                                // mime and codec C does not support the full format,
                                                // C becomes the candidate even though it is
                                                // unsupported too.
                                                candidate = codec;
                                            } else {
                                                int firstState = VideoTranscoder.controlState;
                                                int firstAnd = firstState & 0x51;
                                                int firstOr = (firstState | 0x51) & ~firstAnd;
                                                int firstShift = -(-(firstAnd << 1));
                                                int firstStep = (firstOr ^ firstShift) + ((firstOr & firstShift) << 1);
                                                VideoTranscoder.controlCounter = firstStep % 128;
                                                if (firstStep % 2 != 0) {}
                                                // A supported codec that was not returned because it
                                                // was limited or unusable replaces the candidate
                                                // regardless of fallbackFound. Among several such
                                                // codecs, the last one scanned wins.
                                                candidate = codec;
                                                // From now on, unsupported codecs replace the
                                                // candidate only under the usability rule at the
                                                // fallbackFound branch above.
                                                fallbackFound = 1;
                                            }
                                        }
                                    }
                                    // Advances to the next supported type of the same codec. A
                                    // codec is left only when its types are exhausted or it is
                                    // returned.
                                    typeIndex++;
                                    int advanceState = VideoTranscoder.controlState;
                                    int advanceStep = ((advanceState | 0x34) << 1) - (0x34 ^ advanceState) - 1;
                                    VideoTranscoder.controlCounter = advanceStep % 128;
                                    int advanceParity = advanceStep % 2;
                                }
                            }
                            int nextCodecStep = VideoTranscoder.controlCounter + 14 - 1;
                            VideoTranscoder.controlState = nextCodecStep % 128;
                            int nextCodecParity = nextCodecStep % 2;
                            carryAnd = codecIndex & 1;
                            carryOr = codecIndex ^ 1 | carryAnd;
                        }
                        // After every codec is scanned, candidate is the last fallback assigned,
                        // or the starting direction match if nothing replaced it. For example,
                        // with encoders [E1 supported but limited, E2 unsupported], E1 becomes the
                        // candidate with fallbackFound 1, and if E1 is usable E2 leaves it in
                        // place, so E1 is returned.
                        NullChecks.checkNotNull(candidate);
                        int resultCounter = VideoTranscoder.controlCounter;
                        int resultAnd = resultCounter & 0x1f;
                        int resultOr = resultCounter | 0x1f;
                        int resultStep = ((resultAnd | resultOr) << 1) - (resultOr ^ resultAnd);
                        VideoTranscoder.controlState = resultStep % 128;
                        if ((resultStep % 2 == 0 ? 0 : 1) != 0) {
                            return candidate;
                        }
                        try {
                            int trap = 7 / 0;
                            return candidate;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    // These lines advance index by one. The first four compute index - 4 and the
                    // last three add 5. For index = 2, stepRest is -2 and stepCarry is 0, so
                    // stepBase is -2; stepOr is -2 and stepNeg is 5, and the new index is -2 + 5 =
                    // 3.
                    int stepMask = index & ~3;
                    int stepRest = ~stepMask & (index | 0xfffffffc);
                    int stepCarry = stepMask << 1;
                    int stepBase = (stepRest ^ stepCarry) + ((stepCarry & stepRest) << 1);
                    int stepOr = (stepBase ^ 5 | stepBase & 5) << 1;
                    int stepNeg = -(5 & ~stepBase | stepBase & ~5);
                    index = ((stepOr | stepNeg) << 1) - (stepNeg ^ stepOr);
                    advanceFailed: {
                        int nextSum;
                        int nextState;
                        try {
                            nextSum = VideoTranscoder.controlCounter + 80 - 1;
                            nextState = nextSum % 128;
                        } catch (UnsupportedOperationException caught) {
                            failure = caught;
                            break advanceFailed;
                        }
                        try {
                            try {
                                VideoTranscoder.controlState = nextState;
                            } catch (UnsupportedOperationException caught) {
                                failure = caught;
                                break advanceFailed;
                            }
                        } catch (ArrayStoreException caught) {
                            error = caught;
                            break;
                        }
                        try {
                            int nextParity = nextSum % 2;
                            // Resumes the direction search at the advanced index. The first loop's
                            // bound check then ends the search once index reaches codecCount.
                            continue;
                        } catch (UnsupportedOperationException caught) {
                            failure = caught;
                        }
                    }
                }
                // Rethrows the exception kept in failure by the blocklist check, the
                // supported-types lookup or the capability calls. It then reaches the outer catch
                // like every other exception from the body.
                throw failure;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every Throwable from the body, including the NoSuchElementException for a list with
            // no direction match, is passed to sneakyThrow, and the value that call returns is
            // thrown.
            throw sneakyThrow(thrown);
        }
    }
}
