/*
 * Reads every codec the device reports through MediaCodecList, sorts them into video encoders, AAC
 * audio encoders, other encoders and decoders, and writes each one as a JSON object; it also scans
 * the codec array for the first usable AVC or HEVC encoder. buildReport takes the list from
 * listCodecs, classifies each codec with isVideoEncoder and isAudioEncoder, and turns it into JSON
 * with describeCodec, which asks profileName for a label for each profile level. findAvcEncoder
 * and findHevcEncoder walk the codec array on their own, and findHevcEncoder first asks isLgDevice
 * whether to stop early. Every method except rethrow reads and rewrites the two static counters
 * branchState and branchTurn, and the parity of the new value picks between paired code paths. No
 * call order is required between the public methods.
 */
package o;

import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the device's media codecs, reports them as JSON and picks AVC/HEVC encoders.
 */
public final class CodecReport {
    // State for the opaque branch conditions used throughout this class.
    private static int branchState = 0;
    /**
     * Starts at 1 while branchState starts at 0. Each method sets one counter to the other plus a
     * small constant, taken mod 128, so both counters stay in 0 to 127 as long as neither goes
     * negative. Neither counter feeds any JSON value or any search result.
     */
    private static int branchTurn = 1;

    /**
     * Copies the codec array into a new list in the array's order, so an empty array gives an
     * empty list. Runtime exceptions caught around single steps are stored in e or e1 and thrown
     * again unchanged, so every failure still reaches the caller. Apart from those throws, the
     * only exit is the return after the loop.
     */
    private static List<android.media.MediaCodecInfo> listCodecs() {
        // Held as an AbstractCollection for the add calls and cast back to List on return. The
        // object is an ArrayList, so that cast succeeds.
        AbstractCollection codecs = new ArrayList<>();
        // The list includes every codec the device reports, not only the regular ones.
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        // branchTurn becomes (branchState + 117) mod 128. For example, a branchState of 20 gives
        // 137, which is stored as 9.
        int i = branchState + 118 - 1;
        branchTurn = i % 128;
        int i1 = i % 2;
        android.media.MediaCodecInfo[] codecInfos;
        RuntimeException e;
        try {
            // getCodecInfos returns the array that the loop below indexes. Its length is read
            // once, so the loop bound is fixed before the first element is copied.
            codecInfos = codecList.getCodecInfos();
        } catch (IndexOutOfBoundsException e1) {
            e = e1;
            throw e;
        }
        int length;
        RuntimeException e1;
        try {
            length = codecInfos.length;
        } catch (UnsupportedOperationException e2) {
            e1 = e2;
            throw e1;
        }
        int i2;
        try {
            i2 = branchState;
        } catch (IllegalStateException e2) {
            e1 = e2;
            throw e1;
        }
        // i3 is branchState XOR 0x5f, written as (a & ~b) | (~a & b), and i4 is twice the bits the
        // two share. i5 = (i3 ^ i4) + ((i3 & i4) << 1) is the carry-add form of i3 + i4, which
        // equals branchState + 0x5f. With branchState 10: 10 ^ 0x5f = 85, twice the shared bits is
        // 20, and 85 + 20 = 105 = 10 + 95.
        int i3 = i2 & ~0x5f | ~i2 & 0x5f;
        int i4 = -(-((i2 & 0x5f) << 1));
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        int i6 = i5 % 128;
        try {
            branchTurn = i6;
        } catch (NullPointerException e2) {
            e = e2;
            throw e;
        }
        int i7 = i5 % 2;
        // codecIndex walks the array from 0 to length - 1. It is only advanced after the element
        // at that index has been added.
        int codecIndex = 0;
        int i9;
        try {
            i9 = branchState;
        } catch (IndexOutOfBoundsException e2) {
            e = e2;
            throw e;
        }
        // i11 reduces to branchState | 0x5d. Since (a & b) + (a | b) always equals a + b, i12 is
        // branchState + 0x5d; a branchState of 0 gives 93.
        int i10 = i9 & 0x5d;
        int i11 = i9 ^ 0x5d | i10;
        int i12 = (i10 & i11) + (i11 | i10);
        int i13 = i12 % 128;
        try {
            branchTurn = i13;
            int i14 = i12 % 2;
        } catch (NumberFormatException e2) {
            e = e2;
            throw e;
        }
        while (true) {
            // The ternary against 98 is the test codecIndex < length: 98 keeps the loop going and
            // 55 leaves it. With an empty codec array the first test already exits and returns the
            // empty list.
            if ((codecIndex < length ? 98 : 55) != 98) {
                List result;
                try {
                    result = (List) codecs;
                } catch (UnsupportedOperationException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i14 = branchState;
                // (x ^ 0x1f) + ((x & 0x1f) << 1) is x + 0x1f, so branchTurn becomes (branchState +
                // 31) mod 128.
                int i15 = (i14 ^ 0x1f) + ((i14 & 0x1f) << 1);
                branchTurn = i15 % 128;
                if ((i15 % 2 == 0 ? 79 : 9) != 9) {
                    try {
                        ((Object) null).hashCode();
                        return result;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                // The list is newly built on each call, so callers may change it without affecting
                // later calls.
                return result;
            }
            int i14;
            int i15;
            try {
                int i16 = branchTurn;
                // (a & b) + (a | b) equals a + b, so branchState becomes (branchTurn + 0x6f) mod
                // 128. For example, branchTurn 20 gives 131, which is stored as 3.
                i14 = (i16 & 0x6f) + (i16 | 0x6f);
                i15 = i14 % 128;
            } catch (ArrayStoreException e2) {
                e = e2;
                break;
            }
            try {
                try {
                    branchState = i15;
                } catch (ArrayStoreException e2) {
                    e = e2;
                    break;
                }
            } catch (NumberFormatException e2) {
                e = e2;
                break;
            }
            try {
                int i16 = i14 % 2;
            } catch (ArrayStoreException e2) {
                e = e2;
                break;
            }
            // Adds the element at codecIndex and then steps to the next index, so the list keeps
            // the order in which getCodecInfos returned the codecs.
            codecs.add(codecInfos[codecIndex]);
            codecIndex++;
            int i16 = branchState;
            // The same carry-add form again: branchTurn ends each iteration as (branchState +
            // 0x1d) mod 128.
            int i17 = (i16 ^ 0x1d) + ((i16 & 0x1d) << 1);
            branchTurn = i17 % 128;
            int i18 = i17 % 2;
        }
        // Reached only through the break statements in the catches above, which hand the caught
        // runtime exception to this throw.
        throw e;
    }

    /**
     * Returns the first AVC encoder other than the Google software encoder, or null.
     */
    public static final android.media.MediaCodecInfo findAvcEncoder() {
        // The try covers the whole search, so any throwable, checked or not, passes through
        // rethrow and leaves the method as it was thrown.
        try {
            // The constant 1 is MediaCodecList.ALL_CODECS, the same codec set that listCodecs
            // reads.
            android.media.MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
            int i = branchTurn;
            // i1 is branchTurn + 0x4b by the carry-add identity (x ^ k) + ((x & k) << 1) = x + k.
            int i1 = (i ^ 0x4b) + ((i & 0x4b) << 1);
            branchState = i1 % 128;
            int i2 = i1 % 2;
            int length = codecInfos.length;
            Exception e;
            l1: {
                int i3;
                int i4;
                try {
                    // Plain addition here: branchTurn becomes (branchState + 39) mod 128.
                    i3 = branchState + 39;
                    i4 = i3 % 128;
                } catch (IllegalArgumentException e1) {
                    e = e1;
                    break l1;
                }
                int codecIndex;
                try {
                    try {
                        branchTurn = i4;
                        int i6 = i3 % 2;
                        // codecIndex starts at 0, and the arithmetic at the end of the loop raises
                        // it by one for each codec.
                        codecIndex = 0;
                    } catch (IllegalArgumentException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (NumberFormatException e1) {
                    e = e1;
                    throw e;
                }
                while (true) {
                    // This path is taken once codecIndex reaches length, meaning no codec passed
                    // the tests. The method then returns null, and it does so at once when the
                    // device lists no codecs.
                    if ((codecIndex < length ? 13 : 76) != 13) {
                        int i6 = branchTurn;
                        int i7 = i6 ^ 0x25;
                        int i8 = -(-((i6 & 0x25) << 1));
                        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                        branchState = i9 % 128;
                        int i10 = i9 % 2;
                        return null;
                    }
                    int i6 = branchState;
                    int i7 = (i6 ^ 0x19) + ((i6 & 0x19) << 1);
                    branchTurn = i7 % 128;
                    int i8 = i7 % 2;
                    // Each codec is tested in three steps. It must be an encoder, its name must
                    // differ from the excluded software encoder name without regard to case, and
                    // one of its supported MIME types must be video/avc.
                    android.media.MediaCodecInfo info = codecInfos[codecIndex];
                    // 0 marks an encoder. A decoder skips the name and type tests and goes
                    // straight to the index step at the end of the loop.
                    if ((info.isEncoder() ? 0 : 32) != 32) {
                        int i9;
                        RuntimeException e1;
                        try {
                            i9 = branchTurn;
                        } catch (IndexOutOfBoundsException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        // (x & 1) + (x | 1) is x + 1, so branchState becomes branchTurn + 1.
                        int i10 = (i9 & 1) + (i9 | 1);
                        int i11 = i10 % 128;
                        try {
                            branchState = i11;
                            int i12 = i10 % 2;
                        } catch (NumberFormatException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        String name;
                        try {
                            name = info.getName();
                        } catch (IndexOutOfBoundsException e2) {
                            e = e2;
                            break;
                        }
                        int i12;
                        try {
                            try {
                                // StringsKt.equals with ignoreCase set to true compares without
                                // regard to case, so any casing of the excluded name gives 12 and
                                // skips the codec. The value 20 means the name differs and leads
                                // on to the type scan.
                                i12 = !StringsKt.equals(name, "OMX.google.h264.encoder", true)
                                        ? 20 : 12;
                            } catch (IndexOutOfBoundsException e2) {
                                e = e2;
                                break;
                            }
                        } catch (ArrayStoreException e2) {
                            e = e2;
                            break;
                        }
                        if (i12 != 12) {
                            int i13 = branchState;
                            int i14 = i13 & 0x7b;
                            int i15 = i14 - ~(i13 ^ 0x7b | i14) - 1;
                            branchTurn = i15 % 128;
                            String[] supportedTypes;
                            if ((i15 % 2 == 0 ? 0 : 1) == 1) {
                                try {
                                    supportedTypes = info.getSupportedTypes();
                                } catch (RuntimeException e2) {
                                    e = e2;
                                    break;
                                }
                            } else {
                                supportedTypes = info.getSupportedTypes();
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            int i16 = branchState;
                            int i17 = i16 & 0x5b;
                            int i18 = -(-(i16 | 0x5b));
                            // i19 is (i16 & 0x5b) + (i16 | 0x5b) in the carry-add form, which is
                            // branchState + 0x5b.
                            int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                            branchTurn = i19 % 128;
                            int typeCount;
                            int typeIndex;
                            if ((i19 % 2 == 0 ? 38 : 19) != 38) {
                                typeCount = supportedTypes.length;
                                typeIndex = 0;
                            } else {
                                typeCount = supportedTypes.length;
                                typeIndex = 1;
                            }
                            int i21 = branchState;
                            int i22 = ~i21 & 0x57 | i21 & ~0x57;
                            int i23 = -(-((i21 & 0x57) << 1));
                            int i24 = (i22 & i23) + (i22 | i23);
                            branchTurn = i24 % 128;
                            int i25 = i24 % 2;
                            // Scans the supported types in order and returns at the first
                            // video/avc match. A codec with no supported types, or with none that
                            // match, falls through to the next codec.
                            while ((typeIndex < typeCount ? 0 : 1) != 1) {
                                int i26 = branchTurn;
                                int i27 = i26 & 0x51;
                                int i28 = (i26 | 0x51) & ~i27;
                                int i29 = -(-(i27 << 1));
                                int i30 = ((i28 | i29) << 1) - (i28 ^ i29);
                                branchState = i30 % 128;
                                // Both arms test the current type against video/avc, one with
                                // case-sensitive equals and one with case-insensitive equals. In
                                // either arm a true condition means no match, and the scan moves
                                // on to the next type.
                                if ((i30 % 2 != 0 ? 68 : 25) != 25
                                        ? (StringsKt.equals(supportedTypes[typeIndex], "video/avc",
                                        false) ? 8 : 44) == 44
                                        : (StringsKt.equals(supportedTypes[typeIndex], "video/avc",
                                        true) ? 22 : 16) != 22) {
                                    // Adding 3 and then subtracting 2 moves typeIndex forward by
                                    // one, to the next type.
                                    typeIndex += 3;
                                    typeIndex = typeIndex - 1 - 0 - 1;
                                    int i31 = branchState;
                                    int i32 = i31 & 0x25;
                                    int i33 = -(-(i31 ^ 0x25 | i32));
                                    int i34 = ((i32 | i33) << 1) - (i33 ^ i32);
                                    branchTurn = i34 % 128;
                                    int i35 = i34 % 2;
                                    continue;
                                }
                                int i31 = branchState;
                                int i32 = i31 ^ 0x43;
                                int i33 = -(-((i31 & 0x43) << 1));
                                int i34 = (i32 ^ i33) + ((i33 & i32) << 1);
                                branchTurn = i34 % 128;
                                if ((i34 % 2 == 0 ? 26 : 37) != 37) {
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                                // Returns the first codec in array order that passes all three
                                // tests, so earlier entries in getCodecInfos take precedence over
                                // later ones.
                                return info;
                            }
                        }
                    }
                    // ((n | 2) << 1) - (n ^ 2) equals n + 2, and subtracting 1 gives n + 1. For
                    // example, a codecIndex of 4 gives 12 - 6 - 1 = 5.
                    codecIndex = ((codecIndex | 2) << 1) - (codecIndex ^ 2) - 0 - 1;
                    int i9 = branchTurn;
                    int i10 = i9 ^ 0x19;
                    int i11 = (i9 & 0x19 | i10) << 1;
                    int i12 = -i10;
                    // i11 is twice (branchTurn | 0x19) and i12 is minus (branchTurn ^ 0x19), so
                    // i13 equals branchTurn + 0x19.
                    int i13 = (i11 ^ i12) + ((i11 & i12) << 1);
                    branchState = i13 % 128;
                    int i14 = i13 % 2;
                }
            }
            // Reached only when a caught exception broke out of l1 or out of the scan loop, so the
            // exception is thrown again here.
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the first HEVC encoder other than the Google software encoder, or null
     * on the listed LG devices or when there is none.
     */
    public static final android.media.MediaCodecInfo findHevcEncoder() {
        // Returns null at once on devices that isLgDevice accepts, before any codec list is built.
        // Otherwise it searches the way findAvcEncoder does, with the h265 software encoder name
        // excluded and video/hevc as the required type.
        try {
            int i = branchTurn;
            // i1 is twice (branchTurn | 1) and i2 is minus (branchTurn ^ 1), so i3 equals
            // branchTurn + 1. For example, branchTurn 6 gives 14 - 7 = 7.
            int i1 = (i ^ 1 | i & 1) << 1;
            int i2 = -(~i & 1 | i & ~1);
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            branchState = i3 % 128;
            int i4;
            if ((i3 % 2 != 0 ? 25 : 49) != 49) {
                boolean lgDevice = isLgDevice();
                int i5;
                try {
                    ((Object) null).hashCode();
                    i5 = lgDevice ? 48 : 61;
                } catch (Throwable e) {
                    throw e;
                }
                // 48 marks a device that isLgDevice accepts. For such a device this arm returns
                // null without reading any codec.
                if (i5 == 48) {
                    i4 = branchState + 43;
                    branchTurn = i4 % 128;
                    int i6 = i4 % 2;
                    return null;
                }
            } else if ((isLgDevice() ? 1 : 0) != 0) {
                // The device test in this arm matched, so it also returns null before a
                // MediaCodecList is created.
                i4 = branchState + 43;
                branchTurn = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
            // The constant 1 is MediaCodecList.ALL_CODECS, matching listCodecs and findAvcEncoder.
            MediaCodecList codecList = new MediaCodecList(1);
            android.media.MediaCodecInfo[] codecInfos;
            Exception e;
            try {
                codecInfos = codecList.getCodecInfos();
            } catch (IndexOutOfBoundsException e1) {
                e = e1;
                throw e;
            }
            int i5 = branchState + 110;
            // ((x | -1) << 1) - ~x is -2 + x + 1, that is x - 1. With x = branchState + 110,
            // branchTurn becomes branchState + 109 before the mod.
            int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
            branchTurn = i6 % 128;
            int i7 = i6 % 2 == 0 ? 0 : 1;
            if (i7 != 1) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i8 = branchState;
            int i9 = i8 & ~0x6b | ~i8 & 0x6b;
            int i10 = (i8 & 0x6b) << 1;
            // i9 is i8 XOR 0x6b and i10 is twice their shared bits. Since ((a | b) << 1) - (a ^ b)
            // equals a + b, i11 is branchState + 0x6b.
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            branchTurn = i11 % 128;
            int i12 = i11 % 2;
            int length = codecInfos.length;
            int i13 = branchState + 19;
            branchTurn = i13 % 128;
            int i14 = i13 % 2;
            // The scan below applies the same three tests as the AVC search: the codec must be an
            // encoder, its name must differ from the h265 software encoder name without regard to
            // case, and it must have a video/hevc type.
            int codecIndex = 0;
            while (true) {
                RuntimeException e1;
                l2: {
                    // 0 means codecIndex < length. Otherwise control drops past this block to the
                    // null return.
                    if ((codecIndex < length ? 0 : 1) == 0) {
                        int i16 = branchState;
                        // (x ^ 0x66) + ((x & 0x66) << 1) - 1 is x + 0x65.
                        int i17 = (i16 ^ 0x66) + ((i16 & 0x66) << 1) - 0 - 1;
                        branchTurn = i17 % 128;
                        l3: {
                            android.media.MediaCodecInfo info;
                            if ((i17 % 2 == 0 ? 1 : 0) != 1) {
                                info = codecInfos[codecIndex];
                                // 14 marks a decoder, which leaves l3 and goes to the index step
                                // without its name or types being read.
                                if ((info.isEncoder() ? 37 : 14) == 14) {
                                    break l3;
                                }
                            } else {
                                info = codecInfos[codecIndex];
                                boolean encoder = info.isEncoder();
                                int i18;
                                try {
                                    int nullLength = ((Object[]) null).length;
                                    i18 = encoder ? 42 : 89;
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                                if (i18 == 89) {
                                    break l3;
                                }
                            }
                            int i18 = branchTurn;
                            int i19 = (i18 & 0x6a) + (i18 | 0x6a);
                            // (y & ~0) + (y | -1) is y - 1. With y = branchTurn + 0x6a,
                            // branchState becomes branchTurn + 0x69.
                            int i20 = (i19 & ~0) + (i19 | 0xffffffff);
                            branchState = i20 % 128;
                            int i21 = i20 % 2;
                            int i22;
                            try {
                                // The name test ignores case. 1 marks the excluded encoder, which
                                // skips the type scan and moves on to the next codec.
                                i22 = !StringsKt.equals(info.getName(),
                                        "OMX.google.h265.encoder", true) ? 0 : 1;
                            } catch (ArrayStoreException e2) {
                                e = e2;
                                break;
                            }
                            if (i22 != 1) {
                                int i23;
                                try {
                                    i23 = branchTurn;
                                } catch (UnsupportedOperationException e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                int i24 = i23 & 7;
                                int i25 = i23 ^ 7 | i24;
                                // i25 reduces to branchTurn | 7, and the sum of the AND and the OR
                                // is branchTurn + 7.
                                int i26 = ((i24 | i25) << 1) - (i25 ^ i24);
                                int i27 = i26 % 128;
                                try {
                                    branchState = i27;
                                } catch (IndexOutOfBoundsException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                                int i28 = i26 % 2;
                                String[] supportedTypes = info.getSupportedTypes();
                                int i29 = branchTurn;
                                // (x ^ 0x58) + ((x & 0x58) << 1) - 1 equals x + 0x57.
                                int i30 = (i29 ^ 0x58) + ((i29 & 0x58) << 1) - 1;
                                branchState = i30 % 128;
                                int i31 = i30 % 2;
                                int typeCount = supportedTypes.length;
                                int i32 = branchTurn;
                                int i33 = (i32 ^ 0x3b) + ((i32 & 0x3b) << 1);
                                branchState = i33 % 128;
                                int i34 = i33 % 2;
                                int typeIndex = 0;
                                // 58 continues while typeIndex < typeCount. A codec with no
                                // supported types leaves the loop at once and reaches the codec
                                // index step.
                                while ((typeIndex < typeCount ? 58 : 40) == 58) {
                                    int i36 = branchState;
                                    int i37 = i36 ^ 0x4b;
                                    int i38 = (i36 & 0x4b) << 1;
                                    int i39 = (i37 & i38) + (i38 | i37);
                                    branchTurn = i39 % 128;
                                    int i40 = i39 % 2;
                                    int i41 = 54;
                                    l5: {
                                        // Both arms compare the type with video/hevc without
                                        // regard to case. A match breaks out of l5 to the return
                                        // of info, and a mismatch reaches the index step below.
                                        if ((i40 == 0 ? 20 : 54) != 54) {
                                            String type = supportedTypes[typeIndex];
                                            boolean matches;
                                            try {
                                                matches = StringsKt.equals(type, "video/hevc", true);
                                            } catch (RuntimeException e2) {
                                                e1 = e2;
                                                throw e1;
                                            } catch (Exception e2) {
                                                e = e2;
                                                throw e;
                                            }
                                            if (!matches) {
                                                i41 = 23;
                                            }
                                            if (i41 != 23) {
                                                break l5;
                                            }
                                        } else {
                                            String type = supportedTypes[typeIndex];
                                            int i42;
                                            try {
                                                try {
                                                    i42 = StringsKt.equals(type, "video/hevc", true)
                                                            ? 1 : 0;
                                                } catch (IndexOutOfBoundsException e2) {
                                                    e1 = e2;
                                                    break l2;
                                                }
                                            } catch (ClassCastException e2) {
                                                e = e2;
                                                throw e;
                                            }
                                            if (i42 == 1) {
                                                break l5;
                                            }
                                        }
                                        // These lines add one to typeIndex t. i42 is ~(t ^ 0x1e),
                                        // which equals 2(t & 0x1e) - t - 31. Adding i43 = 2(t &
                                        // ~0x1e) gives t - 31, the +34 - 1 makes it t + 2, and the
                                        // final -1 leaves t + 1. For example, t = 3 gives -30 + 2
                                        // + 33 = 5, and then 4.
                                        int i42 = typeIndex & 0x1e | ~typeIndex & ~0x1e;
                                        int i43 = -(-((typeIndex & ~0x1e) << 1));
                                        int i44 = (i42 & i43) + (i43 | i42) + 34 - 1;
                                        typeIndex = (i44 & ~0) + (i44 | 0xffffffff);
                                        int i45 = branchState;
                                        int i46 = (i45 & ~0x6d | ~i45 & 0x6d) + ((i45 & 0x6d) << 1);
                                        branchTurn = i46 % 128;
                                        int i47 = i46 % 2;
                                        continue;
                                    }
                                    int i42 = branchState;
                                    int i43 = ((i42 | 0x2d) << 1) - (i42 ^ 0x2d);
                                    branchTurn = i43 % 128;
                                    int i44 = i43 % 2;
                                    int i45 = branchState;
                                    int i46 = i45 & 0x1d;
                                    int i47 = i45 ^ 0x1d | i46;
                                    int i48 = (i46 ^ i47) + ((i47 & i46) << 1);
                                    branchTurn = i48 % 128;
                                    int i49 = i48 % 2;
                                    // Returns the first codec, in array order, that passes all
                                    // three tests.
                                    return info;
                                }
                            }
                        }
                        // These lines add one to codecIndex. i19 reduces to codecIndex | ~0x4b, so
                        // i20 = codecIndex + ~0x4b = codecIndex - 0x4c. Adding 0x4d through the
                        // carry-add form then gives codecIndex + 1; for example, 2 becomes 2 - 76
                        // + 77 = 3.
                        int i18 = codecIndex & ~0x4b;
                        int i19 = -(-(codecIndex ^ 0xffffffb4 | i18));
                        int i20 = (i18 & i19) + (i19 | i18);
                        int i21 = i20 & 0x4d;
                        int i22 = ~i21 & (i20 | 0x4d);
                        int i23 = i21 << 1;
                        codecIndex = (i23 | i22) + (i22 & i23);
                        int i24 = branchState + 7;
                        branchTurn = i24 % 128;
                        int i25 = i24 % 2;
                        continue;
                    }
                    int i16;
                    try {
                        i16 = branchState;
                    } catch (IndexOutOfBoundsException e2) {
                        e1 = e2;
                        break l2;
                    }
                    // Reached when every codec has been checked without a match, and at once for
                    // an empty codec array. Returning null tells the caller that no HEVC encoder
                    // qualifies.
                    int i17 = i16 + 114 - 1;
                    int i18 = i17 % 128;
                    try {
                        branchTurn = i18;
                        int i19 = i17 % 2;
                        return null;
                    } catch (ArrayStoreException e2) {
                        e = e2;
                    }
                    break;
                }
                throw e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Whether the device is an LG phone whose model is one of the listed ones.
     */
    private static final boolean isLgDevice() {
        // Returns true only for a manufacturer equal to "LGE" without regard to case whose
        // Build.MODEL contains one of several model substrings. A model holding none of them, or
        // any other manufacturer, gives false. The substrings are tested one after another with
        // case-sensitive contains, and each not-found test nests the next one, so the first hit
        // ends the chain.
        int i = branchState;
        int i1 = i & 0x11;
        int i2 = -(-(i ^ 0x11 | i1));
        // i2 reduces to branchState | 0x11, and (a & b) + (a | b) equals a + b, so i3 is
        // branchState + 0x11.
        int i3 = (i1 & i2) + (i2 | i1);
        branchTurn = i3 % 128;
        int i4 = i3 % 2;
        // Any manufacturer other than "LGE" skips to the false result at the end of l2 without
        // Build.MODEL being read.
        String manufacturer = Build.MANUFACTURER;
        int i5 = 1;
        boolean result;
        RuntimeException e;
        RuntimeException e1;
        l1: {
            l2: {
                if ((StringsKt.equals(manufacturer, "LGE", true) ? 0 : 1) != 1) {
                    int i6;
                    try {
                        i6 = branchState;
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    // i7 keeps the value 8, which the later fifth-substring test uses as its found
                    // value.
                    int i7 = 8;
                    int i8 = (i6 ^ 8) + ((i6 & 8) << 1);
                    // i8 is branchState + 8, and ((x | -1) << 1) - ~x is x - 1, so branchTurn
                    // becomes branchState + 7.
                    int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
                    int i10 = i9 % 128;
                    int i11;
                    try {
                        branchTurn = i10;
                        i11 = i9 % 2 == 0 ? 0 : 1;
                    } catch (NumberFormatException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    String model;
                    if (i11 != 0) {
                        model = Build.MODEL;
                    } else {
                        model = Build.MODEL;
                        try {
                            int nullLength = ((Object[]) null).length;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    // Build.MODEL is wrapped as a CharSequence for StringsKt.contains. Every
                    // substring test below passes false for ignoreCase, so the model must match
                    // the letters' case exactly.
                    CharSequence modelText = model;
                    CharSequence h850 = "H850";
                    int i12 = branchState;
                    int i13 = (i12 & 0x42) + (i12 | 0x42);
                    int i14 = ~i13 + ((i13 & ~0) << 1);
                    branchTurn = i14 % 128;
                    l3: {
                        // Both arms are the same case-sensitive not-contains test on the first
                        // substring. A model that contains it skips the nested tests, leaves l3
                        // and reaches result = true.
                        if ((i14 % 2 == 0 ? 1 : 0) != 1
                                ? (!StringsKt.contains(modelText, h850, false) ? 65 : 74) != 74
                                : (!StringsKt.contains(modelText, h850, false) ? 63 : 80) != 80) {
                            int i15 = branchState;
                            int i16 = i15 & 0x15;
                            int i17 = -(-(i15 ^ 0x15 | i16));
                            int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
                            branchTurn = i18 % 128;
                            int i19 = i18 % 2;
                            String modelH858 = Build.MODEL;
                            int i20 = branchTurn;
                            int i21 = ((i20 ^ 0x1b | i20 & 0x1b) << 1) - (~i20 & 0x1b | i20 & ~0x1b);
                            branchState = i21 % 128;
                            int i22 = i21 % 2;
                            CharSequence textH858 = modelH858;
                            CharSequence h858 = "H858";
                            int i23 = branchTurn + 33 - 1;
                            int i24 = ~i23 + ((i23 & ~0) << 1);
                            branchState = i24 % 128;
                            int i25 = i24 % 2;
                            // When the model contains the second substring, this if is skipped, l3
                            // ends normally, and result is set to true.
                            if ((!StringsKt.contains(textH858, h858, false) ? 90 : 57) != 57) {
                                int i26 = branchTurn + 97;
                                branchState = i26 % 128;
                                CharSequence textUs997;
                                if ((i26 % 2 != 0 ? 1 : 0) != 1) {
                                    String modelUs997 = Build.MODEL;
                                    textUs997 = modelUs997;
                                    result = true;
                                } else {
                                    String modelUs997 = Build.MODEL;
                                    textUs997 = modelUs997;
                                    result = false;
                                }
                                int i27 = branchTurn;
                                int i28 = i27 & 0x5b;
                                int i29 = i28 + (i27 ^ 0x5b | i28);
                                branchState = i29 % 128;
                                l4: {
                                    if ((i29 % 2 != 0 ? 34 : 77) != 77) {
                                        l5: {
                                            CharSequence us997;
                                            try {
                                                us997 = "US997";
                                            } catch (ClassCastException e2) {
                                                e = e2;
                                                break l5;
                                            }
                                            int i30;
                                            try {
                                                try {
                                                    i30 = !StringsKt.contains(textUs997, us997, false) ? 0 : 1;
                                                } catch (ClassCastException e2) {
                                                    e = e2;
                                                    break l5;
                                                }
                                            } catch (NumberFormatException e2) {
                                                e = e2;
                                                break l5;
                                            }
                                            if (i30 != 1) {
                                                // A model without the third substring breaks l4 and
                                                // goes on to the fourth test. A model with it breaks
                                                // l1 and keeps the result set just above.
                                                break l4;
                                            }
                                            break l1;
                                        }
                                        throw e;
                                    }
                                    if ((!StringsKt.contains(textUs997, "US997", false) ? 42 : 33) != 42) {
                                        break l1;
                                    }
                                }
                                int i30 = branchState;
                                int i31 = ((i30 ^ 0x29 | i30 & 0x29) << 1) - (~i30 & 0x29 | i30 & ~0x29);
                                branchTurn = i31 % 128;
                                int i32 = i31 % 2;
                                String modelH820 = Build.MODEL;
                                CharSequence textH820 = modelH820;
                                int i33 = branchState;
                                int i34 = i33 | 0x61;
                                int i35 = i34 << 1;
                                int i36 = -(~(i33 & 0x61) & i34);
                                int i37 = (i35 ^ i36) + ((i36 & i35) << 1);
                                branchTurn = i37 % 128;
                                // Both arms are a not-contains test on the fourth substring. A
                                // model that contains it skips the remaining tests and leaves l3
                                // for result = true.
                                if ((i37 % 2 == 0 ? 1 : 0) != 1
                                        ? (!StringsKt.contains(textH820, "H820", false) ? 0 : 1) != 1
                                        : (!StringsKt.contains(textH820, "H820", false) ? 16 : 13) != 13) {
                                    String modelLs992 = Build.MODEL;
                                    int i38 = branchTurn;
                                    int i39 = i38 & 0x4f;
                                    int i40 = i38 ^ 0x4f | i39;
                                    int i41 = ((i39 | i40) << 1) - (i40 ^ i39);
                                    branchState = i41 % 128;
                                    int i42 = i41 % 2;
                                    // The fifth test works the same way: 0 means the substring was
                                    // found, which leads to result = true, and any other value
                                    // goes on to the next test.
                                    if ((!StringsKt.contains(modelLs992, "LS992", false) ? 1 : 0) != 0) {
                                        int i43 = branchTurn;
                                        int i44 = (i43 & ~9 | ~i43 & 9) + ((i43 & 9) << 1);
                                        branchState = i44 % 128;
                                        if (i44 % 2 != 0) {}
                                        String modelH830 = Build.MODEL;
                                        // With i7 still at 8, a found substring gives 8 instead of
                                        // 38 and leaves the chain for result = true.
                                        if ((!StringsKt.contains(modelH830, "H830", false) ? 38 : i7) == 38) {
                                            int i45 = branchState;
                                            int i46 = i45 & 0x37;
                                            int i47 = ((i45 | 0x37) & ~i46) - ~-(-(i46 << 1)) - 1;
                                            branchTurn = i47 % 128;
                                            int i48 = i47 % 2;
                                            String modelUs992 = Build.MODEL;
                                            CharSequence textUs992 = modelUs992;
                                            int i49 = branchTurn + 44 - 1;
                                            branchState = i49 % 128;
                                            if ((i49 % 2 != 0 ? 0 : 1) != 1
                                                    ? (!StringsKt.contains(textUs992, "US992", false) ? 1 : 0) != 0
                                                    : (!StringsKt.contains(textUs992, "US992", false) ? 0 : 1) == 0) {
                                                String modelH860 = Build.MODEL;
                                                CharSequence textH860 = modelH860;
                                                int i50 = branchState;
                                                int i51 = i50 & 0x4f;
                                                int i52 = ((i50 | 0x4f) & ~i51) - ~-(-(i51 << 1)) - 1;
                                                branchTurn = i52 % 128;
                                                // The last substring. A model without it breaks l2
                                                // and gets the false result, while a model with it
                                                // breaks l3 and gets result = true.
                                                if ((i52 % 2 == 0 ? 36 : 68) != 36
                                                        ? (StringsKt.contains(textH860, "H860", false) ? 1 : 0) == 0
                                                        : (StringsKt.contains(textH860, "H860", false) ? 91 : 43) != 91) {
                                                    break l2;
                                                }
                                                l6: {
                                                    int i53;
                                                    int i54;
                                                    try {
                                                        int i55 = branchState;
                                                        int i56 = i55 & 7;
                                                        i53 = ((i55 | 7) & ~i56) - ~-(-(i56 << 1)) - 1;
                                                        i54 = i53 % 128;
                                                    } catch (RuntimeException e2) {
                                                        e1 = e2;
                                                        break l6;
                                                    }
                                                    try {
                                                        try {
                                                            branchTurn = i54;
                                                        } catch (RuntimeException e2) {
                                                            e1 = e2;
                                                            break l6;
                                                        }
                                                    } catch (UnsupportedOperationException e2) {
                                                        e = e2;
                                                        throw e;
                                                    }
                                                    try {
                                                        int i55 = i53 % 2;
                                                        break l3;
                                                    } catch (RuntimeException e2) {
                                                        e1 = e2;
                                                    }
                                                }
                                                throw e1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached by leaving l3, which happens when one of the substrings was found.
                    result = true;
                    break l1;
                }
            }
            int i6 = branchState + 5 - 1;
            int i7 = (i6 & ~0) + (i6 | 0xffffffff);
            branchTurn = i7 % 128;
            int i8 = i7 % 2;
            // Reached by leaving l2: either the manufacturer test failed or no substring matched.
            result = false;
        }
        int i6;
        try {
            i6 = branchTurn;
        } catch (UnsupportedOperationException e2) {
            e = e2;
            throw e;
        }
        int i7 = i6 ^ 0xd;
        int i8 = (i6 & 0xd) << 1;
        // i7 is branchTurn XOR 0xd and i8 is twice their shared bits, so i9 = ((i7 | i8) << 1) -
        // (i7 ^ i8) is branchTurn + 0xd.
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        int i10 = i9 % 128;
        try {
            branchState = i10;
        } catch (IllegalArgumentException e2) {
            e1 = e2;
            throw e1;
        }
        if ((i9 % 2 == 0 ? 0 : i5) != 0) {
            try {
                int i11 = 2 / 0;
                return result;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return result;
    }

    /**
     * Groups all codecs into video encoders, audio encoders, other encoders and decoders.
     */
    public static final JSONObject buildReport() {
        // Builds the report in one pass over listCodecs, with each codec going into exactly one of
        // four arrays: decoders, video encoders, AAC audio encoders, or other encoders. Each
        // codec's JSON comes from describeCodec. The arrays are then stored under four fixed keys,
        // and a new JSONObject is returned on each call.
        try {
            JSONObject report = new JSONObject();
            List<android.media.MediaCodecInfo> codecs = listCodecs();
            JSONArray videoEncoders = new JSONArray();
            JSONArray audioEncoders = new JSONArray();
            JSONArray otherEncoders = new JSONArray();
            JSONArray decoders = new JSONArray();
            int i = branchState;
            int i1 = i & 0x2b;
            int i2 = i ^ 0x2b | i1;
            // i2 reduces to branchState | 0x2b, so i3 = (i1 ^ i2) + ((i1 & i2) << 1) is
            // branchState + 0x2b.
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            branchTurn = i3 % 128;
            int i4 = i3 % 2;
            Iterator<android.media.MediaCodecInfo> iterator = codecs.iterator();
            int i5 = branchState;
            int i6 = i5 & 0x15;
            // i6 - ~y - 1 is i6 + y, so i7 = (branchState & 0x15) + (branchState | 0x15), which is
            // branchState + 0x15.
            int i7 = i6 - ~(i5 ^ 0x15 | i6) - 1;
            branchTurn = i7 % 128;
            int i8 = i7 % 2;
            RuntimeException e;
            // 0 means another codec remains. The loop ends when the iterator is exhausted, so an
            // empty codec list leaves all four arrays empty but still present in the report.
            while ((iterator.hasNext() ? 0 : 1) != 1) {
                int i9 = branchTurn;
                int i10 = i9 & 0x61;
                int i11 = i9 ^ 0x61 | i10;
                int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                branchState = i12 % 128;
                android.media.MediaCodecInfo info;
                RuntimeException e1;
                l2: {
                    if ((i12 % 2 != 0 ? 5 : 55) != 5) {
                        info = iterator.next();
                        // A decoder breaks l2 and is added to the decoder array below. Encoders go
                        // on to the video and audio tests.
                        if ((!info.isEncoder() ? 26 : 79) != 79) {
                            break l2;
                        }
                    } else {
                        info = iterator.next();
                        boolean encoder = info.isEncoder();
                        int i13;
                        try {
                            ((Object) null).hashCode();
                            i13 = !encoder ? 41 : 10;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                        if (i13 == 41) {
                            break l2;
                        }
                    }
                    int i13;
                    try {
                        // Video is tested before audio, so an encoder that reports an HEVC or AVC
                        // type along with an AAC type is placed only in the video array.
                        i13 = isVideoEncoder(info) ? 73 : 4;
                    } catch (IndexOutOfBoundsException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    if (i13 != 4) {
                        int i14 = branchState;
                        int i15 = (i14 & ~7 | ~i14 & 7) - ~((i14 & 7) << 1) - 1;
                        branchTurn = i15 % 128;
                        int i16 = i15 % 2;
                        videoEncoders.put(describeCodec(info));
                        int i17 = branchTurn;
                        int i18 = (i17 & ~0x37 | ~i17 & 0x37) - ~-(-((i17 & 0x37) << 1)) - 1;
                        branchState = i18 % 128;
                        int i19 = i18 % 2;
                        continue;
                    }
                    // Encoders that are neither video nor AAC go to otherEncoders. 15 means an AAC
                    // type, and control falls through to the audio array below.
                    if ((isAudioEncoder(info) ? 15 : 61) != 15) {
                        otherEncoders.put(describeCodec(info));
                        int i14 = branchState;
                        int i15 = i14 & 0x49;
                        int i16 = i15 - ~(i14 ^ 0x49 | i15) - 1;
                        branchTurn = i16 % 128;
                        int i17 = i16 % 2;
                        continue;
                    }
                    int i14 = branchState;
                    int i15 = (i14 ^ 0x13) + ((i14 & 0x13) << 1);
                    branchTurn = i15 % 128;
                    int i16 = i15 % 2;
                    audioEncoders.put(describeCodec(info));
                    int i17 = branchTurn;
                    int i18 = (i17 ^ 0x5b) + ((i17 & 0x5b) << 1);
                    branchState = i18 % 128;
                    int i19 = i18 % 2;
                    continue;
                }
                JSONObject codecJson;
                try {
                    // Decoders are described the same way as encoders. describeCodec does not
                    // depend on which array its result goes into.
                    codecJson = describeCodec(info);
                } catch (RuntimeException e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    decoders.put(codecJson);
                } catch (RuntimeException e2) {
                    e = e2;
                    throw e;
                }
                int i13 = branchTurn;
                int i14 = i13 & 0x41;
                int i15 = (i13 ^ 0x41 | i14) << 1;
                int i16 = -((i13 | 0x41) & ~i14);
                int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
                branchState = i17 % 128;
                int i18 = i17 % 2;
            }
            // The keys are fixed strings. put replaces any earlier value under the same key, and
            // each of the four keys is written exactly once here.
            report.put("Primary Video Encoders", videoEncoders);
            report.put("Primary Audio Encoders", audioEncoders);
            int i9 = branchState;
            int i10 = (i9 ^ 0xf) + ((i9 & 0xf) << 1);
            branchTurn = i10 % 128;
            if ((i10 % 2 == 0 ? 0 : 1) != 0) {
                try {
                    report.put("Other Encoders", otherEncoders);
                    report.put("Decoders", decoders);
                } catch (NumberFormatException e1) {
                    e = e1;
                    throw e;
                }
            } else {
                try {
                    report.put("Other Encoders", otherEncoders);
                    report.put("Decoders", decoders);
                } catch (IllegalStateException e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i11 = 83 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i11 = branchTurn;
            // i12 is branchTurn + 0x34, and ((x | -1) << 1) - ~x is x - 1, so branchState becomes
            // branchTurn + 0x33.
            int i12 = (i11 ^ 0x34) + ((i11 & 0x34) << 1);
            int i13 = ((i12 | 0xffffffff) << 1) - ~i12;
            branchState = i13 % 128;
            if ((i13 % 2 != 0 ? 48 : 14) != 14) {
                try {
                    int i14 = 79 / 0;
                    return report;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // The returned object is built fresh on each call; nothing is kept between calls
            // except the two counters.
            return report;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Whether the codec is an encoder supporting HEVC or AVC.
     */
    private static final boolean isVideoEncoder(android.media.MediaCodecInfo info) {
        // False for decoders, without their types being read. For encoders, true when
        // ArraysKt.indexOf finds "video/hevc" or "video/avc" in getSupportedTypes (index >= 0).
        // A null info throws the NullPointerException from isEncoder, which is passed on through
        // rethrow.
        try {
            Exception e;
            l1: {
                l2: {
                    int i;
                    try {
                        i = branchState;
                    } catch (RuntimeException e1) {
                        e = e1;
                        break l2;
                    }
                    // ((x | 0x2d) << 1) - (x ^ 0x2d) equals x + 0x2d.
                    int i1 = ((i | 0x2d) << 1) - (i ^ 0x2d);
                    branchTurn = i1 % 128;
                    int i2 = i1 % 2;
                    int i3;
                    int i4;
                    try {
                        boolean encoder = info.isEncoder();
                        i3 = 0;
                        i4 = encoder ? 1 : 0;
                    } catch (NullPointerException e1) {
                        e = e1;
                        break l1;
                    }
                    boolean result;
                    l3: {
                        l4: {
                            // i4 is 1 for an encoder. For a decoder this block is skipped, leaving
                            // l4 and reaching result = false.
                            if (i4 != 0) {
                                int i5 = branchState + 62;
                                // ((x | -1) << 1) - ~x is x - 1, so branchTurn becomes branchState
                                // + 61.
                                int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
                                branchTurn = i6 % 128;
                                Object[] types;
                                if ((i6 % 2 == 0 ? 0 : 1) != 0) {
                                    types = info.getSupportedTypes();
                                } else {
                                    types = info.getSupportedTypes();
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                                int i7;
                                int i8;
                                int i9;
                                try {
                                    int i10 = branchTurn;
                                    int i11 = i10 & 0xb;
                                    int i12 = (i10 ^ 0xb | i11) << 1;
                                    // i7 is fixed at 11. It is used further down as the value that
                                    // means an HEVC type was found.
                                    i7 = 11;
                                    int i13 = -((i10 | 0xb) & ~i11);
                                    // i12 is twice (branchTurn | 0xb) and i13 is minus (branchTurn
                                    // ^ 0xb), so i8 is branchTurn + 0xb.
                                    i8 = (i12 & i13) + (i13 | i12);
                                    i9 = i8 % 128;
                                } catch (IllegalArgumentException e1) {
                                    e = e1;
                                    break l1;
                                }
                                RuntimeException e1;
                                try {
                                    try {
                                        branchState = i9;
                                    } catch (IllegalArgumentException e2) {
                                        e = e2;
                                        break l1;
                                    }
                                } catch (IllegalStateException e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                try {
                                    int i10 = i8 % 2;
                                } catch (IllegalArgumentException e2) {
                                    e = e2;
                                    break l1;
                                }
                                int i10;
                                // 39 means ArraysKt.indexOf found video/hevc at some index, which
                                // sets i10 to 1. When the type is absent, indexOf gives -1 and i10
                                // is 0.
                                if ((ArraysKt.indexOf(types, "video/hevc") >= 0
                                        ? 39 : 71) != 71) {
                                    int i11 = branchTurn;
                                    int i12 = i11 & 7;
                                    int i13 = ((i11 ^ 7 | i12) << 1) - ~-((i11 | 7) & ~i12) - 1;
                                    branchState = i13 % 128;
                                    if (i13 % 2 != 0) {}
                                    int i14 = branchState;
                                    int i15 = i14 & 0x1b;
                                    int i16 = i14 | 0x1b;
                                    int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
                                    branchTurn = i17 % 128;
                                    int i18 = i17 % 2;
                                    i10 = 1;
                                } else {
                                    int i11 = branchState;
                                    int i12 = i11 & 0x5d;
                                    int i13 = (i11 | 0x5d) & ~i12;
                                    int i14 = -(-(i12 << 1));
                                    int i15 = ((i13 | i14) << 1) - (i13 ^ i14);
                                    branchTurn = i15 % 128;
                                    int i16 = i15 % 2;
                                    i10 = 0;
                                }
                                // With i7 at 11, an i10 of 1 gives 11, not 59, so a found HEVC
                                // type skips the AVC search and goes straight to result = true.
                                if ((i10 == 0 ? 59 : i7) == 59) {
                                    int i11;
                                    try {
                                        i11 = branchTurn;
                                    } catch (IndexOutOfBoundsException e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    int i12 = i11 & 0x39;
                                    int i13 = i12 - ~(i11 ^ 0x39 | i12) - 1;
                                    int i14 = i13 % 128;
                                    int i15;
                                    try {
                                        branchState = i14;
                                        i15 = i13 % 2 != 0 ? 61 : 46;
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l1;
                                    }
                                    Object[] avcTypes;
                                    if (i15 != 61) {
                                        avcTypes = info.getSupportedTypes();
                                    } else {
                                        avcTypes = info.getSupportedTypes();
                                        try {
                                            ((Object) null).hashCode();
                                        } catch (Throwable e2) {
                                            throw e2;
                                        }
                                    }
                                    int i16;
                                    int i17;
                                    try {
                                        int i18 = branchTurn;
                                        int i19 = i18 & 0x75;
                                        int i20 = (i18 | 0x75) & ~i19;
                                        int i21 = -(-(i19 << 1));
                                        i16 = (i20 ^ i21) + ((i20 & i21) << 1);
                                        i17 = i16 % 128;
                                    } catch (RuntimeException e2) {
                                        e = e2;
                                        break l2;
                                    }
                                    try {
                                        try {
                                            branchState = i17;
                                        } catch (RuntimeException e2) {
                                            e = e2;
                                            break l2;
                                        }
                                    } catch (IllegalStateException e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    int i18;
                                    try {
                                        i18 = i16 % 2 != 0 ? 71 : 94;
                                    } catch (RuntimeException e2) {
                                        e = e2;
                                        break l2;
                                    }
                                    int i19;
                                    l5: {
                                        l6: {
                                            if (i18 != 94) {
                                                // The AVC test reads getSupportedTypes again and
                                                // looks for video/avc. An index of 0 or more breaks
                                                // l6 and sets i19 to 1.
                                                int i20 = ArraysKt.indexOf(avcTypes, "video/avc");
                                                int i21;
                                                try {
                                                    ((Object) null).hashCode();
                                                    i21 = i20 >= 0 ? 0 : 1;
                                                } catch (Throwable e2) {
                                                    throw e2;
                                                }
                                                if (i21 != 1) {
                                                    break l6;
                                                }
                                            } else {
                                                // Same AVC lookup in the other arm: 96 marks a found
                                                // video/avc and breaks l6, and 72 leads on to i19 =
                                                // 0.
                                                if ((ArraysKt.indexOf(avcTypes, "video/avc") >= 0
                                                        ? 96 : 72) == 96) {
                                                    break l6;
                                                }
                                            }
                                            int i20;
                                            try {
                                                i20 = branchTurn;
                                            } catch (UnsupportedOperationException e2) {
                                                e1 = e2;
                                                throw e1;
                                            }
                                            int i21 = (i20 | 0x71) << 1;
                                            int i22 = -(~i20 & 0x71 | i20 & ~0x71);
                                            int i23 = (i21 & i22) + (i22 | i21);
                                            int i24 = i23 % 128;
                                            try {
                                                branchState = i24;
                                            } catch (UnsupportedOperationException e2) {
                                                e1 = e2;
                                                throw e1;
                                            }
                                            int i25 = i23 % 2;
                                            i19 = 0;
                                            break l5;
                                        }
                                        int i20 = branchState;
                                        int i21 = (i20 ^ 0x47 | i20 & 0x47) << 1;
                                        int i22 = -(~i20 & 0x47 | i20 & ~0x47);
                                        int i23 = (i21 & i22) + (i22 | i21);
                                        branchTurn = i23 % 128;
                                        int i24 = i23 % 2;
                                        i19 = 1;
                                    }
                                    // An i19 of 0 means the codec has neither an HEVC nor an AVC
                                    // type, and breaking l4 gives false.
                                    if ((i19 != 0 ? 1 : 0) != 1) {
                                        break l4;
                                    }
                                }
                                int i11 = branchState;
                                int i12 = (i11 ^ 0x22) + ((i11 & 0x22) << 1);
                                int i13 = (i12 & ~0) + (i12 | 0xffffffff);
                                branchTurn = i13 % 128;
                                int i14 = i13 % 2;
                                // Reached for an encoder with an HEVC type or, when that is
                                // missing, an AVC type.
                                result = true;
                                break l3;
                            }
                        }
                        int i5 = branchState;
                        int i6 = ((i5 ^ 0x67 | i5 & 0x67) << 1) - (~i5 & 0x67 | i5 & ~0x67);
                        branchTurn = i6 % 128;
                        int i7 = i6 % 2;
                        result = false;
                    }
                    int i5 = branchTurn;
                    int i6 = ((i5 | 0x4b) << 1) - (i5 ^ 0x4b);
                    branchState = i6 % 128;
                    if ((i6 % 2 == 0 ? 1 : i3) != 1) {
                        try {
                            int nullLength = ((Object[]) null).length;
                            return result;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return result;
                }
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Whether the codec is an encoder supporting AAC.
     */
    private static final boolean isAudioEncoder(android.media.MediaCodecInfo info) {
        // Returns true only for an encoder whose supported types include audio/mp4a-latm, found
        // with ArraysKt.indexOf. A decoder returns false without its types being read.
        int i = branchState;
        int i1 = (i | 0x2f) << 1;
        int i2 = -(i ^ 0x2f);
        // i1 is twice (branchState | 0x2f) and i2 is minus (branchState ^ 0x2f), so i3 = i1 + i2
        // is branchState + 0x2f.
        int i3 = (i1 & i2) + (i2 | i1);
        branchTurn = i3 % 128;
        int i4 = i3 % 2;
        // 82 marks a decoder, which skips the type lookup and keeps result false.
        int i5 = info.isEncoder() ? 42 : 82;
        // result starts false, and only the AAC match path sets it to true.
        boolean result = false;
        l1: {
            if (i5 != 82) {
                int i6 = branchState + 69;
                branchTurn = i6 % 128;
                int i7 = i6 % 2;
                Object[] types = info.getSupportedTypes();
                int i8 = branchState;
                int i9 = i8 & 0x65;
                int i10 = i8 | 0x65;
                int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
                branchTurn = i11 % 128;
                int i12;
                l2: {
                    l3: {
                        RuntimeException e;
                        l4: {
                            // 98 takes the arm that asks ArraysKt.indexOf for audio/mp4a-latm. 47,
                            // an index of zero or more, breaks l4 and leads to i12 = 1, while 68
                            // breaks l3 and leads to i12 = 0.
                            if ((i11 % 2 == 0 ? 34 : 98) == 98) {
                                UnsupportedOperationException e1;
                                l5: {
                                    int i13;
                                    try {
                                        try {
                                            i13 = ArraysKt.indexOf(types,
                                                    "audio/mp4a-latm") >= 0 ? 47 : 68;
                                        } catch (UnsupportedOperationException e2) {
                                            e1 = e2;
                                            break l5;
                                        }
                                    } catch (ClassCastException e2) {
                                        e = e2;
                                        throw e;
                                    }
                                    if (i13 != 68) {
                                        break l4;
                                    }
                                    break l3;
                                }
                                throw e1;
                            }
                            int i13 = ArraysKt.indexOf(types, "audio/mp4a-latm");
                            int i14;
                            try {
                                int i15 = 91 / 0;
                                i14 = i13 >= 0 ? 0 : 1;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (i14 == 1) {
                                break l3;
                            }
                        }
                        l6: {
                            int i13;
                            int i14;
                            try {
                                int i15 = branchTurn;
                                int i16 = i15 ^ 0x13;
                                // i16 is branchTurn XOR 0x13, and ((branchTurn & 0x13 | i16) << 1)
                                // - i16 is 2(branchTurn | 0x13) - (branchTurn ^ 0x13), which is
                                // branchTurn + 0x13.
                                i13 = ((i15 & 0x13 | i16) << 1) - i16;
                                i14 = i13 % 128;
                            } catch (RuntimeException e1) {
                                e = e1;
                                break l6;
                            }
                            try {
                                try {
                                    branchState = i14;
                                } catch (RuntimeException e1) {
                                    e = e1;
                                    break l6;
                                }
                            } catch (NumberFormatException e1) {
                                e = e1;
                                throw e;
                            }
                            try {
                                int i15 = i13 % 2;
                            } catch (RuntimeException e1) {
                                e = e1;
                                break l6;
                            }
                            l7: {
                                int i15;
                                int i16;
                                try {
                                    int i17 = branchState;
                                    int i18 = i17 & 0x1f;
                                    int i19 = i17 ^ 0x1f | i18;
                                    // i18 is branchState & 0x1f and i19 reduces to branchState |
                                    // 0x1f, so their carry-add sum i15 is branchState + 0x1f.
                                    i15 = (i18 ^ i19) + ((i19 & i18) << 1);
                                    i16 = i15 % 128;
                                } catch (ArrayStoreException e1) {
                                    e = e1;
                                    break l7;
                                }
                                try {
                                    try {
                                        branchTurn = i16;
                                    } catch (ArrayStoreException e1) {
                                        e = e1;
                                        break l7;
                                    }
                                } catch (IllegalArgumentException e1) {
                                    e = e1;
                                    break l7;
                                }
                                try {
                                    int i17 = i15 % 2;
                                    i12 = 1;
                                    break l2;
                                } catch (ArrayStoreException e1) {
                                    e = e1;
                                }
                            }
                        }
                        throw e;
                    }
                    int i13 = branchTurn;
                    int i14 = i13 & 0x2d;
                    int i15 = (i13 | 0x2d) & ~i14;
                    int i16 = i14 << 1;
                    int i17 = (i15 & i16) + (i15 | i16);
                    branchState = i17 % 128;
                    int i18 = i17 % 2;
                    i12 = 0;
                }
                // An i12 of 1 is the AAC match and sets result to true. 0 falls to the false path.
                if ((i12 != 0 ? 1 : 0) != 0) {
                    int i13 = branchTurn;
                    int i14 = (i13 ^ 0x34) + ((i13 & 0x34) << 1);
                    int i15 = ((i14 | 0xffffffff) << 1) - ~i14;
                    branchState = i15 % 128;
                    if (i15 % 2 != 0) {}
                    result = true;
                    break l1;
                }
            }
            int i6 = branchState;
            int i7 = ((i6 | 0x1b) << 1) - (i6 ^ 0x1b);
            branchTurn = i7 % 128;
            int i8 = i7 % 2;
        }
        int i6 = branchState + 101 - 1;
        // i6 is branchState + 100, and ((x | -1) << 1) - ~x subtracts one more, so branchTurn
        // becomes branchState + 99.
        int i7 = ((i6 | 0xffffffff) << 1) - ~i6;
        branchTurn = i7 % 128;
        int i8 = i7 % 2;
        // An encoder without audio/mp4a-latm returns the initial false, and so does a decoder.
        return result;
    }

    /**
     * Describes one codec: name, types, profiles, levels and video/audio capabilities.
     */
    private static final JSONObject describeCodec(android.media.MediaCodecInfo info) {
        // Builds one flat JSONObject for a codec: its name and encoder flag, then for each
        // supported type the type, instance limit, profile and level pairs, and the video or audio
        // ranges. Because org.json put replaces an earlier value under the same key, a codec with
        // several types or profile levels keeps only the last written Type, Instances, Profile,
        // Level and range values. The keys carry their label text, such as "Name: ", so readers of
        // the JSON must use those exact strings.
        try {
            JSONObject codecJson = new JSONObject();
            String name = info.getName();
            int i = branchTurn;
            // (a & b) + (a | b) - 1 is branchTurn + 0x44 - 1, that is branchTurn + 0x43.
            int i1 = (i & 0x44) + (i | 0x44) - 1;
            branchState = i1 % 128;
            if ((i1 % 2 != 0 ? 79 : 91) != 91) {
                codecJson.put("Name: ", name);
                codecJson.put("isEncoder: ", info.isEncoder());
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                codecJson.put("Name: ", name);
                codecJson.put("isEncoder: ", info.isEncoder());
            }
            String[] supportedTypes = info.getSupportedTypes();
            Exception e;
            l1: {
                int i2;
                int i3;
                try {
                    int i4 = branchTurn;
                    int i5 = i4 & 0x53;
                    int i6 = -(-(i4 | 0x53));
                    i2 = (i5 & i6) + (i6 | i5);
                    i3 = i2 % 128;
                } catch (UnsupportedOperationException e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        branchState = i3;
                        int i4 = i2 % 2;
                    } catch (UnsupportedOperationException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (IllegalArgumentException e1) {
                    throw e1;
                }
                // typeCount is read once, and the loop visits each supported type starting at
                // index 0.
                int typeCount = supportedTypes.length;
                // i4 is branchState + 96, and (x & ~0) + (x | -1) subtracts one more, so
                // branchTurn becomes branchState + 95.
                int i4 = branchState + 97 - 1;
                int i5 = (i4 & ~0) + (i4 | 0xffffffff);
                branchTurn = i5 % 128;
                int i6 = i5 % 2;
                int typeIndex = 0;
                // 32 continues while typeIndex < typeCount. A codec with no types returns only its
                // name and encoder flag.
                while ((typeIndex < typeCount ? 32 : 37) != 37) {
                    int i8 = branchTurn;
                    int i9 = i8 & 0x7d;
                    int i10 = ((i8 | 0x7d) & ~i9) + (i9 << 1);
                    branchState = i10 % 128;
                    int i11 = i10 % 2;
                    String type = supportedTypes[typeIndex];
                    codecJson.put("Type: ", type);
                    int i12 = branchState + 19;
                    branchTurn = i12 % 128;
                    int i13 = i12 % 2;
                    // getCapabilitiesForType is asked only for type strings that getSupportedTypes
                    // returned, so each lookup uses a type the codec itself has reported.
                    android.media.MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    int i14 = branchTurn;
                    int i15 = i14 & ~0x1d | ~i14 & 0x1d;
                    int i16 = (i14 & 0x1d) << 1;
                    int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
                    branchState = i17 % 128;
                    android.media.MediaCodecInfo.CodecProfileLevel[] profileLevels;
                    if ((i17 % 2 != 0 ? 0 : 1) != 0) {
                        // The instance limit is stored as a string through String.valueOf, unlike
                        // the numeric Level values written below.
                        codecJson.put("Instances: ", String.valueOf(capabilities.getMaxSupportedInstances()));
                        profileLevels = capabilities.profileLevels;
                    } else {
                        codecJson.put("Instances: ", String.valueOf(capabilities.getMaxSupportedInstances()));
                        profileLevels = capabilities.profileLevels;
                        try {
                            int nullLength = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i18 = branchTurn;
                    int i19 = (i18 ^ 0x64) + ((i18 & 0x64) << 1) - 1;
                    branchState = i19 % 128;
                    l3: {
                        if ((i19 % 2 != 0 ? 0 : 1) != 1) {
                            int i20;
                            try {
                                int i21 = 12 / 0;
                                i20 = profileLevels != null ? 1 : 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (i20 == 0) {
                                break l3;
                            }
                        } else if ((profileLevels != null ? 18 : 62) == 62) {
                            break l3;
                        }
                        // Reached only when profileLevels is not null. A null array breaks l3 and
                        // skips all Profile and Level output for this type.
                        int i20 = branchState;
                        int i21 = i20 & 0x47;
                        int i22 = i21 + (i20 ^ 0x47 | i21);
                        branchTurn = i22 % 128;
                        int i23 = i22 % 2;
                        int levelCount = profileLevels.length;
                        int i24 = branchTurn;
                        int i25 = i24 & 0x45;
                        int i26 = ~i25 & (i24 | 0x45);
                        int i27 = i25 << 1;
                        int i28 = (i26 ^ i27) + ((i26 & i27) << 1);
                        branchState = i28 % 128;
                        int i29 = i28 % 2;
                        int levelIndex = 0;
                        // 28 continues while levelIndex < levelCount. An empty profileLevels array
                        // writes nothing for Profile or Level.
                        while ((levelIndex < levelCount ? 28 : 1) == 28) {
                            int i31 = branchState;
                            int i32 = (i31 & 0x6f) - ~(i31 | 0x6f) - 1;
                            branchTurn = i32 % 128;
                            int i33 = i32 % 2;
                            android.media.MediaCodecInfo.CodecProfileLevel level = profileLevels[levelIndex];
                            String codecName = info.getName();
                            int i34 = branchState;
                            int i35 = (i34 & 0x44) + (i34 | 0x44);
                            int i36 = ~i35 + ((i35 & ~0) << 1);
                            branchTurn = i36 % 128;
                            if ((i36 % 2 == 0 ? 1 : 0) != 0) {
                                try {
                                    int nullLength = ((Object[]) null).length;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            // profileName gets the codec name, not the MIME type, so the label
                            // table is chosen from substrings of the name.
                            codecJson.put("Profile: ", profileName(level, codecName));
                            int i37 = branchTurn + 29;
                            branchState = i37 % 128;
                            if ((i37 % 2 != 0 ? 1 : 0) != 0) {
                                codecJson.put("Level: ", level.level);
                                int i38 = levelIndex & ~0x3a;
                                int i39 = -(-(levelIndex | 0xffffffc5));
                                int i40 = ((i38 | i39) << 1) - (i38 ^ i39);
                                levelIndex = (i40 & ~0x40 | ~i40 & 0x40) + ((0x40 & i40) << 1);
                                continue;
                            }
                            codecJson.put("Level: ", level.level);
                            // ((n | 2) << 1) - (n ^ 2) is n + 2, and subtracting 1 gives n + 1.
                            levelIndex = ((levelIndex | 2) << 1) - (levelIndex ^ 2) - 1;
                        }
                    }
                    // getVideoCapabilities returns null for types that are not video, so only
                    // video types add Bitrate Range, FPS, Heights and Widths.
                    android.media.MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                    if ((videoCapabilities != null ? 0 : 1) == 0) {
                        int i20 = branchState;
                        int i21 = i20 & 0x1b;
                        int i22 = ((i20 ^ 0x1b | i21) << 1) - ((i20 | 0x1b) & ~i21);
                        branchTurn = i22 % 128;
                        int i23 = i22 % 2;
                        codecJson.put("Bitrate Range: ", videoCapabilities.getBitrateRange());
                        int i24 = branchTurn;
                        int i25 = ((i24 ^ 0x47 | i24 & 0x47) << 1) - ~-(~i24 & 0x47 | i24 & ~0x47) - 1;
                        branchState = i25 % 128;
                        int i26 = i25 % 2;
                        Range<Integer> supportedFrameRates = videoCapabilities.getSupportedFrameRates();
                        int i27 = branchState;
                        int i28 = i27 & 0x5d;
                        int i29 = (i27 | 0x5d) & ~i28;
                        int i30 = -(-(i28 << 1));
                        int i31 = (i29 & i30) + (i29 | i30);
                        branchTurn = i31 % 128;
                        if ((i31 % 2 == 0 ? 0 : 1) != 0) {
                            codecJson.put("FPS: ", supportedFrameRates);
                        } else {
                            codecJson.put("FPS: ", supportedFrameRates);
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        int i32 = branchState + 97 - 1;
                        int i33 = ~i32 + ((i32 & ~0) << 1);
                        branchTurn = i33 % 128;
                        int i34 = i33 % 2;
                        codecJson.put("Heights: ", videoCapabilities.getSupportedHeights());
                        int i35;
                        try {
                            i35 = branchTurn;
                        } catch (IllegalArgumentException e1) {
                            e = e1;
                            throw e;
                        }
                        int i36 = i35 | 0x3d;
                        int i37 = (i36 << 1) - (~(i35 & 0x3d) & i36);
                        int i38 = i37 % 128;
                        try {
                            branchState = i38;
                        } catch (NumberFormatException e1) {
                            e = e1;
                            throw e;
                        }
                        if ((i37 % 2 != 0 ? 0 : 1) != 0) {
                            codecJson.put("Widths: ", videoCapabilities.getSupportedWidths());
                        } else {
                            codecJson.put("Widths: ", videoCapabilities.getSupportedWidths());
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                    }
                    // getAudioCapabilities returns null for types that are not audio. When it is
                    // present, its bitrate range goes under the same "Bitrate Range: " key used
                    // for video.
                    android.media.MediaCodecInfo.AudioCapabilities audioCapabilities = capabilities.getAudioCapabilities();
                    l5: {
                        if ((audioCapabilities != null ? 0 : 1) != 1) {
                            int i20 = branchTurn;
                            int i21 = (i20 ^ 0x2f | i20 & 0x2f) << 1;
                            int i22 = -(~i20 & 0x2f | i20 & ~0x2f);
                            int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
                            branchState = i23 % 128;
                            if ((i23 % 2 != 0 ? 1 : 0) != 1) {
                                codecJson.put("Bitrate Range: ", audioCapabilities.getBitrateRange());
                            } else {
                                codecJson.put("Bitrate Range: ", audioCapabilities.getBitrateRange());
                                try {
                                    int nullLength = ((Object[]) null).length;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            int i24 = branchTurn;
                            int i25 = (i24 & 0x12) + (i24 | 0x12);
                            int i26 = ~i25 + ((i25 & ~0) << 1);
                            branchState = i26 % 128;
                            int i27 = i26 % 2;
                            Range<Integer>[] supportedSampleRateRanges = audioCapabilities.getSupportedSampleRateRanges();
                            // A null sample-rate array leaves SampleRates out. Otherwise
                            // Arrays.toString joins all the ranges into one bracketed,
                            // comma-separated string.
                            if ((supportedSampleRateRanges != null ? 1 : 0) == 1) {
                                int i28;
                                int i29;
                                try {
                                    int i30 = branchTurn;
                                    int i31 = i30 & 1;
                                    int i32 = (i30 | 1) & ~i31;
                                    int i33 = i31 << 1;
                                    i28 = (i32 ^ i33) + ((i32 & i33) << 1);
                                    i29 = i28 % 128;
                                } catch (NullPointerException e1) {
                                    e = e1;
                                    break l5;
                                }
                                int i30;
                                try {
                                    try {
                                        branchState = i29;
                                        i30 = i28 % 2 != 0 ? 0 : 1;
                                    } catch (NullPointerException e1) {
                                        e = e1;
                                        break l5;
                                    }
                                } catch (IllegalStateException e1) {
                                    e = e1;
                                    break l5;
                                }
                                String sampleRates;
                                if (i30 != 1) {
                                    sampleRates = Arrays.toString(supportedSampleRateRanges);
                                    try {
                                        int nullLength = ((Object[]) null).length;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                } else {
                                    sampleRates = Arrays.toString(supportedSampleRateRanges);
                                }
                                int i31 = branchTurn;
                                int i32 = (i31 & 0x35) + (i31 | 0x35);
                                branchState = i32 % 128;
                                int i33 = i32 % 2;
                                int i34 = branchTurn;
                                int i35 = i34 & 0x37;
                                int i36 = -(-(i34 ^ 0x37 | i35));
                                int i37 = (i35 & i36) + (i36 | i35);
                                branchState = i37 % 128;
                                int i38 = i37 % 2;
                                codecJson.put("SampleRates: ", sampleRates);
                                int i39 = branchTurn;
                                int i40 = ((i39 | 0x6d) << 1) - (i39 ^ 0x6d);
                                branchState = i40 % 128;
                                int i41 = i40 % 2;
                            }
                        }
                        // Moves to the next type. This step runs for every type after the audio
                        // block, whether or not the type had audio capabilities.
                        typeIndex++;
                        int i20;
                        int i21;
                        try {
                            int i22 = branchState;
                            i20 = (i22 ^ 0x5b) + ((i22 & 0x5b) << 1);
                            i21 = i20 % 128;
                        } catch (NullPointerException e1) {
                            e = e1;
                            break l5;
                        }
                        try {
                            try {
                                branchTurn = i21;
                                int i22 = i20 % 2;
                                continue;
                            } catch (NullPointerException e1) {
                                e = e1;
                            }
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    // Reached when a caught exception broke out of l5, and it is thrown again
                    // here.
                    throw e;
                }
                int i8 = branchTurn;
                int i9 = (i8 ^ 0x62) + ((i8 & 0x62) << 1);
                int i10 = ((i9 | 0xffffffff) << 1) - ~i9;
                branchState = i10 % 128;
                int i11 = i10 % 2;
                // Returned after every supported type has been processed.
                return codecJson;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Names the profile of a level, judged by the codec name (AVC, HEVC or AAC).
     */
    private static String profileName(android.media.MediaCodecInfo.CodecProfileLevel level, String codecName) {
        // Chooses a label table from substrings of the codec name. Names with "avc" or "h264" use
        // the AVC table, names with "hevc" or "h265" use the HEVC table, names with "aac" use the
        // AAC table, and all other names get "Unknown (" followed by the raw profile number and
        // ")". Within a table, level.profile picks the label, and values the table does not list
        // give a label that begins with "Unknown (" followed by the number.
        int i = branchTurn;
        int i1 = i & 1;
        int i2 = i ^ 1 | i1;
        // i2 reduces to branchTurn | 1, so i3 = (i1 ^ i2) + ((i1 & i2) << 1) is branchTurn + 1.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        int i5 = branchState;
        int i6 = i5 & 3;
        int i7 = i5 ^ 3 | i6;
        // i7 reduces to branchState | 3, and ((i6 | i7) << 1) - (i7 ^ i6) is i6 + i7, that is
        // branchState + 3.
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        branchTurn = i8 % 128;
        int i9 = i8 % 2;
        int i10 = 0;
        CharSequence nameText;
        boolean isAvc;
        // isAvc records whether the name contains "avc". One arm compares with case and the other
        // without.
        if (i9 == 0) {
            nameText = codecName;
            isAvc = StringsKt.contains(nameText, "avc", false);
        } else {
            nameText = codecName;
            isAvc = StringsKt.contains(nameText, "avc", true);
        }
        int i11 = branchState;
        int i12 = (i11 & 7) + (i11 | 7);
        branchTurn = i12 % 128;
        int i13 = i12 % 2 == 0 ? 1 : 0;
        // i14 holds 41, the char code of ')'. The HEVC unknown branch appends it after the number
        // unless that branch sets another value.
        int i14 = 41;
        String label;
        l1: {
            if (i13 != 0) {
                // label is preset to "Main" in both arms. Each table returns it unchanged for the
                // profile it calls Main: HEVC profile 1, AAC profile 1, and the AVC Main test.
                label = "Main";
                int i15;
                try {
                    ((Object) null).hashCode();
                    i15 = !isAvc ? 68 : 48;
                } catch (Throwable e) {
                    throw e;
                }
                if (i15 == 48) {
                    break l1;
                }
            } else {
                label = "Main";
                if ((!isAvc ? 13 : 28) == 28) {
                    break l1;
                }
            }
            // A name without "avc" but with "h264", in any case, skips this block, leaves l1 and
            // uses the AVC table at the end.
            if (!StringsKt.contains(nameText, "h264", true)) {
                int i15 = branchTurn;
                int i16 = (i15 & 0x10) + (i15 | 0x10);
                int i17 = ~i16 + ((i16 & ~0) << 1);
                branchState = i17 % 128;
                int i18 = i17 % 2 != 0 ? 40 : 64;
                int i19 = 19;
                // Both arms test for "hevc" without regard to case. A name that contains it skips
                // to the HEVC table.
                if (i18 != 64
                        ? (!StringsKt.contains(nameText, "hevc", true) ? 87 : 50) == 87
                        : (!StringsKt.contains(nameText, "hevc", true) ? 96 : 63) != 63) {
                    int i20 = branchState + 14;
                    int i21 = ~i20 + ((i20 & ~0) << 1);
                    branchTurn = i21 % 128;
                    int i22 = i21 % 2;
                    // 19 means there is no "h265" either, which leads to the AAC test. A name with
                    // "h265" goes to the HEVC table.
                    if ((!StringsKt.contains(nameText, "h265", true) ? 19 : 28) != 28) {
                        int i23 = branchTurn + 22 - 1;
                        branchState = i23 % 128;
                        // The parity of i23 picks between case-sensitive and case-insensitive
                        // contains for "aac". A name without it skips this block and gets the
                        // "Unknown (" label below.
                        if (i23 % 2 != 0
                                ? (StringsKt.contains(nameText, "aac", false) ? 1 : 0) != 0
                                : StringsKt.contains(nameText, "aac", true)) {
                            int i24 = branchTurn;
                            int i25 = i24 & 0x75;
                            int i26 = ((i24 ^ 0x75 | i25) << 1) - ((i24 | 0x75) & ~i25);
                            branchState = i26 % 128;
                            int profile;
                            if ((i26 % 2 != 0 ? 0 : 1) != 1) {
                                profile = level.profile;
                                // The AAC table compares level.profile with the
                                // MediaCodecInfo.CodecProfileLevel AAC object type values: 17
                                // ERLC, 20 ERScalable, 23 LD, 29 HE_PS, 39 ELD and 42 XHE. After
                                // those, a switch handles 1 to 6. The ERLC match returns right
                                // away, and every other AAC label leaves through the shared return
                                // further down.
                                if ((profile == 125 ? 40 : i19) == 40) {
                                    label = "ERLC";
                                    int i27 = branchState + 104 - 1;
                                    branchTurn = i27 % 128;
                                    int i28 = i27 % 2;
                                    return label;
                                }
                            } else {
                                profile = level.profile;
                                if ((profile != 17 ? 1 : 0) != 1) {
                                    label = "ERLC";
                                    int i27 = branchState + 104 - 1;
                                    branchTurn = i27 % 128;
                                    int i28 = i27 % 2;
                                    return label;
                                }
                            }
                            // 70 means profile 20, which is labeled ERScalable.
                            if ((profile != 20 ? 32 : 70) != 32) {
                                label = "ERScalable";
                            } else {
                                int i27 = branchTurn;
                                int i28 = i27 & 0x29;
                                int i29 = -(-(i27 ^ 0x29 | i28));
                                int i30 = (i28 & i29) + (i29 | i28);
                                branchState = i30 % 128;
                                int i31 = i30 % 2 != 0 ? 0 : 1;
                                int i32 = 29;
                                if (i31 != 1 ? (profile != 103 ? 0 : 1) == 1 : (profile != 23 ? 97 : 29) != 97) {
                                    int i33 = branchState;
                                    int i34 = (i33 ^ 0xf | i33 & 0xf) << 1;
                                    int i35 = -(~i33 & 0xf | i33 & ~0xf);
                                    int i36 = (i34 ^ i35) + ((i35 & i34) << 1);
                                    branchTurn = i36 % 128;
                                    int i37 = i36 % 2;
                                    label = "LD";
                                } else {
                                    int i33 = 67;
                                    if ((profile != 29 ? 67 : 64) != 67) {
                                        label = "HE_PS";
                                    } else {
                                        int i34 = branchState;
                                        int i35 = (i34 ^ 0x2f) + ((i34 & 0x2f) << 1);
                                        branchTurn = i35 % 128;
                                        int i36 = i35 % 2;
                                        if ((profile != 39 ? 0 : 1) != 0) {
                                            int i37 = branchState;
                                            int i38 = (i37 & 8) + (i37 | 8);
                                            int i39 = ((i38 | 0xffffffff) << 1) - ~i38;
                                            branchTurn = i39 % 128;
                                            int i40 = i39 % 2;
                                            label = "ELD";
                                        } else {
                                            int i37 = branchState;
                                            int i38 = (i37 ^ 1 | i37 & 1) << 1;
                                            int i39 = -(~i37 & 1 | i37 & ~1);
                                            int i40 = ((i38 | i39) << 1) - (i39 ^ i38);
                                            branchTurn = i40 % 128;
                                            if (i40 % 2 == 0 ? (profile == 40 ? 5 : i32) == 5
                                                    : (profile != 42 ? 20 : i33) != 20) {
                                                int i41 = branchState + 94;
                                                int i42 = (i41 & ~0) + (i41 | 0xffffffff);
                                                branchTurn = i42 % 128;
                                                int i43 = i42 % 2;
                                                label = "XHE";
                                            } else {
                                                int i41 = branchTurn + 110 - 1;
                                                branchState = i41 % 128;
                                                int i42 = i41 % 2;
                                                // Values 1 to 6 are the AAC Main, LC, SSR, LTP, HE
                                                // and Scalable object types. Case 1 breaks with
                                                // label still "Main", and any other value builds an
                                                // Unknown label from the raw number.
                                                switch (profile) {
                                                    case 1:
                                                        break;
                                                    case 2:
                                                        {
                                                            int i43 = branchTurn;
                                                            int i44 = i43 & 0x5f;
                                                            int i45 = ((i43 | 0x5f) & ~i44) - ~-(-(i44 << 1)) - 1;
                                                            branchState = i45 % 128;
                                                            int i46 = i45 % 2;
                                                            label = "LC";
                                                            break;
                                                        }
                                                    case 3:
                                                        {
                                                            int i43 = branchState;
                                                            int i44 = i43 | 0x45;
                                                            int i45 = (i44 << 1) - (~(i43 & 0x45) & i44);
                                                            branchTurn = i45 % 128;
                                                            int i46 = i45 % 2;
                                                            label = "SSR";
                                                            break;
                                                        }
                                                    case 4:
                                                        {
                                                            int i43 = branchState;
                                                            int i44 = i43 & 0x79;
                                                            int i45 = -(-(i43 ^ 0x79 | i44));
                                                            int i46 = (i44 & i45) + (i45 | i44);
                                                            branchTurn = i46 % 128;
                                                            int i47 = i46 % 2;
                                                            label = "LTP";
                                                            break;
                                                        }
                                                    case 5:
                                                        label = "HE";
                                                        break;
                                                    case 6:
                                                        {
                                                            int i43 = branchTurn;
                                                            int i44 = i43 | 0x3d;
                                                            int i45 = (i44 << 1) - (~(i43 & 0x3d) & i44);
                                                            branchState = i45 % 128;
                                                            int i46 = i45 % 2;
                                                            label = "Scalable";
                                                            break;
                                                        }
                                                    default:
                                                        {
                                                            StringBuilder builder = new StringBuilder("Unknown (");
                                                            int i43 = branchState + 100;
                                                            int i44 = (i43 & ~0) + (i43 | 0xffffffff);
                                                            branchTurn = i44 % 128;
                                                            if ((i44 % 2 != 0 ? 1 : i10) != 0) {
                                                                builder.append(level.profile);
                                                                builder.append(')');
                                                            } else {
                                                                builder.append(level.profile);
                                                                builder.append('&');
                                                            }
                                                            int i45 = branchState;
                                                            int i46 = i45 & 7;
                                                            int i47 = (i45 ^ 7 | i46) << 1;
                                                            int i48 = -((i45 | 7) & ~i46);
                                                            int i49 = (i47 ^ i48) + ((i48 & i47) << 1);
                                                            branchTurn = i49 % 128;
                                                            if ((i49 % 2 == 0 ? 11 : 93) != 93) {
                                                                label = builder.toString();
                                                                try {
                                                                    int nullLength = ((Object[]) null).length;
                                                                } catch (Throwable e) {
                                                                    throw e;
                                                                }
                                                            } else {
                                                                label = builder.toString();
                                                            }
                                                            break;
                                                        }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Every AAC label except ERLC leaves through this return.
                            int i27 = branchState + 104 - 1;
                            branchTurn = i27 % 128;
                            int i28 = i27 % 2;
                            return label;
                        }
                        // No table matched the name, so the raw profile number is reported;
                        // profile 7 gives "Unknown (7)".
                        StringBuilder builder = new StringBuilder("Unknown (");
                        int i24 = branchState + 79;
                        branchTurn = i24 % 128;
                        if (i24 % 2 == 0) {}
                        builder.append(level.profile);
                        builder.append(')');
                        int i25 = branchState;
                        int i26 = (i25 & 0x33) + (i25 | 0x33);
                        branchTurn = i26 % 128;
                        if (i26 % 2 == 0) {
                            String unknownLabel = builder.toString();
                            try {
                                int i27 = 97 / 0;
                                return unknownLabel;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return builder.toString();
                    }
                }
                // The HEVC table: 1 keeps "Main", 4 gives Main Still, 4096 Main 10 HDR 10 and 8192
                // Main 10 HDR 10 Plus, following the MediaCodecInfo.CodecProfileLevel HEVC
                // constants. The Main 10 test and the HDR 10 Plus test compare different values in
                // the two parity arms.
                int profile = level.profile;
                if ((profile != 1 ? 89 : 19) != 19) {
                    int i20 = branchState;
                    int i21 = (i20 & 0x11) + (i20 | 0x11);
                    branchTurn = i21 % 128;
                    // A false condition here means the profile equals the compared value and gets
                    // Main 10. A true condition goes on to Main Still and the HDR tests.
                    if ((i21 % 2 == 0 ? 41 : 57) != 41 ? profile != 2 : profile != 3) {
                        if ((profile != 4 ? 26 : 42) != 26) {
                            int i22 = branchState;
                            int i23 = i22 & 0x23;
                            int i24 = (i22 | 0x23) & ~i23;
                            int i25 = -(-(i23 << 1));
                            int i26 = (i24 & i25) + (i24 | i25);
                            branchTurn = i26 % 128;
                            int i27 = i26 % 2;
                            label = "Main Still";
                        } else {
                            int i22 = branchTurn;
                            int i23 = i22 & 5;
                            int i24 = ((i22 | 5) & ~i23) - ~(i23 << 1) - 1;
                            branchState = i24 % 128;
                            int i25 = i24 % 2;
                            if ((profile != 4096 ? 1 : 0) != 0) {
                                int i26 = branchState + 92;
                                int i27 = ((i26 | 0xffffffff) << 1) - ~i26;
                                branchTurn = i27 % 128;
                                if (i27 % 2 == 0 ? profile != 13357 : profile != 8192) {
                                    StringBuilder builder = new StringBuilder("Unknown (");
                                    int i28 = branchTurn;
                                    int i29 = i28 & ~0x27 | ~i28 & 0x27;
                                    int i30 = (i28 & 0x27) << 1;
                                    int i31 = (i29 & i30) + (i30 | i29);
                                    branchState = i31 % 128;
                                    if ((i31 % 2 != 0 ? 1 : i10) != 0) {
                                        builder.append(level.profile);
                                        i14 = 77;
                                    } else {
                                        builder.append(level.profile);
                                    }
                                    int i32 = branchTurn;
                                    int i33 = (i32 & 0x7b) - ~(i32 | 0x7b) - 1;
                                    branchState = i33 % 128;
                                    int i34 = i33 % 2;
                                    // Appends the char held in i14 after the number; with its
                                    // initial 41, profile 3 gives "Unknown (3)".
                                    label = builder.append((char) i14).toString();
                                } else {
                                    int i28 = branchTurn;
                                    int i29 = i28 ^ 0x47;
                                    int i30 = (i28 & 0x47) << 1;
                                    int i31 = (i29 ^ i30) + ((i30 & i29) << 1);
                                    branchState = i31 % 128;
                                    int i32 = i31 % 2;
                                    label = "Main 10 HDR 10 Plus";
                                }
                            } else {
                                label = "Main 10 HDR 10";
                            }
                        }
                    } else {
                        int i22 = branchState;
                        int i23 = i22 & 3;
                        int i24 = (i22 ^ 3 | i23) << 1;
                        int i25 = -((i22 | 3) & ~i23);
                        int i26 = (i24 & i25) + (i25 | i24);
                        branchTurn = i26 % 128;
                        int i27 = i26 % 2;
                        label = "Main 10";
                    }
                }
                return label;
            }
        }
        // The AVC table, following the MediaCodecInfo.CodecProfileLevel AVC constants: 1 Baseline,
        // the Main test keeps the preset label, 4 Extended, 8 High, 16 High 10, 32 High 422, 64
        // High 444, 65536 Constrained Baseline and 524288 Constrained High. The Main and High 444
        // tests compare different values in the two parity arms, and values the table does not
        // list give "Unknown (n)".
        int profile = level.profile;
        if ((profile != 1 ? 1 : 0) != 0) {
            int i15 = branchState;
            int i16 = (i15 & 0x45) + (i15 | 0x45);
            branchTurn = i16 % 128;
            if ((i16 % 2 == 0 ? 1 : 0) != 1 ? (profile != 2 ? 1 : 0) != 0 : (profile != 3 ? 1 : 0) == 1) {
                if ((profile != 4 ? 11 : 15) != 15) {
                    int i17 = branchState;
                    int i18 = (i17 | 0x7b) << 1;
                    int i19 = -(~i17 & 0x7b | i17 & ~0x7b);
                    int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
                    branchTurn = i20 % 128;
                    int i21 = i20 % 2;
                    if ((profile != 8 ? 0 : 1) != 0) {
                        int i22 = branchTurn + 49;
                        branchState = i22 % 128;
                        int i23 = i22 % 2;
                        label = "High";
                    } else {
                        int i22 = branchState;
                        int i23 = (i22 ^ 0x21) + ((i22 & 0x21) << 1);
                        branchTurn = i23 % 128;
                        int i24 = i23 % 2;
                        if ((profile != 16 ? 0 : 1) != 1) {
                            int i25 = branchTurn;
                            int i26 = (i25 & 0x66) + (i25 | 0x66);
                            int i27 = (i26 & ~0) + (i26 | 0xffffffff);
                            branchState = i27 % 128;
                            int i28 = i27 % 2;
                            if ((profile != 32 ? 44 : 66) != 66) {
                                int i29 = branchTurn;
                                int i30 = (i29 | 0x79) << 1;
                                int i31 = -(i29 ^ 0x79);
                                int i32 = ((i30 | i31) << 1) - (i31 ^ i30);
                                branchState = i32 % 128;
                                if ((i32 % 2 != 0 ? 1 : 0) != 0 ? (profile != 8 ? 1 : 0) == 1
                                        : (profile != 64 ? 1 : 0) != 0) {
                                    if ((profile != 65536 ? 95 : 46) != 46) {
                                        int i33 = branchState;
                                        int i34 = i33 & 0x45;
                                        int i35 = -(-(i33 ^ 0x45 | i34));
                                        int i36 = (i34 ^ i35) + ((i35 & i34) << 1);
                                        branchTurn = i36 % 128;
                                        l3: {
                                            if ((i36 % 2 == 0 ? 27 : 5) != 27) {
                                                if (profile == 524288) {
                                                    break l3;
                                                }
                                            } else {
                                                try {
                                                    int nullLength = ((Object[]) null).length;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (profile == 524288) {
                                                    break l3;
                                                }
                                            }
                                            StringBuilder builder = new StringBuilder("Unknown (");
                                            int rawProfile = level.profile;
                                            int i37 = branchTurn;
                                            int i38 = (i37 & 0x11) + (i37 | 0x11);
                                            branchState = i38 % 128;
                                            int i39 = i38 % 2;
                                            // The raw profile goes between parentheses; a profile
                                            // of 7 gives "Unknown (7)".
                                            label = builder.append(rawProfile).append(')').toString();
                                            int i40 = branchState;
                                            int i41 = i40 & 0x4f;
                                            int i42 = i41 - ~(i40 ^ 0x4f | i41) - 1;
                                            branchTurn = i42 % 128;
                                            if ((i42 % 2 == 0 ? 0 : 1) != 1) {
                                                try {
                                                    int i43 = 69 / 0;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                            }
                                            int i43 = branchState;
                                            int i44 = i43 ^ 9;
                                            int i45 = -(-((i43 & 9) << 1));
                                            int i46 = (i44 ^ i45) + ((i45 & i44) << 1);
                                            branchTurn = i46 % 128;
                                            int i47 = i46 % 2;
                                            return label;
                                        }
                                        int i37 = branchState;
                                        int i38 = ((i37 ^ 0x4d | i37 & 0x4d) << 1) - (~i37 & 0x4d | i37 & ~0x4d);
                                        branchTurn = i38 % 128;
                                        int i39 = i38 % 2;
                                        label = "Constrained High";
                                    } else {
                                        int i33 = branchState;
                                        int i34 = i33 & 0x49;
                                        int i35 = -(-(i33 ^ 0x49 | i34));
                                        int i36 = ((i34 | i35) << 1) - (i35 ^ i34);
                                        branchTurn = i36 % 128;
                                        int i37 = i36 % 2;
                                        label = "Constrained Baseline";
                                    }
                                } else {
                                    int i33 = branchTurn;
                                    int i34 = ((i33 ^ 0x33 | i33 & 0x33) << 1) - ~-(~i33 & 0x33 | i33 & ~0x33) - 1;
                                    branchState = i34 % 128;
                                    int i35 = i34 % 2;
                                    label = "High 444";
                                }
                            } else {
                                label = "High 422";
                            }
                        } else {
                            label = "High 10";
                        }
                    }
                } else {
                    int i17 = branchTurn;
                    int i18 = i17 & 0x45;
                    int i19 = i17 ^ 0x45 | i18;
                    int i20 = (i18 ^ i19) + ((i19 & i18) << 1);
                    branchState = i20 % 128;
                    int i21 = i20 % 2;
                    label = "Extended";
                }
            }
        } else {
            int i15 = branchState;
            int i16 = i15 & 0x23;
            int i17 = ((i15 | 0x23) & ~i16) - ~-(-(i16 << 1)) - 1;
            branchTurn = i17 % 128;
            int i18 = i17 % 2;
            label = "Baseline";
        }
        // Returns the AVC label, including the preset "Main" when the Main test matched.
        return label;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased to Throwable, so the original
        // throwable propagates as it is, checked or not. The method never returns normally;
        // callers write throw rethrow(...) so that the compiler sees every path end.
        throw (T) thrown;
    }
}
