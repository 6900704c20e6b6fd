/*
 * Fills two fixed lists of codec-name strings once, at class initialization: a three-entry list
 * stored in softwareCodecs and a two-entry list stored in value. The two static getters return
 * those lists. Two static int counters, index and nextIndex, are overwritten over and over with
 * sums of each other and constants reduced modulo 128, and each getter call rewrites them too, so
 * their values depend on how many getter calls came before. The parity of such a sum picks a
 * branch, and both branches read or store the same list. Caught runtime exceptions are saved and
 * rethrown after leaving labeled blocks; from the initializer the JVM reports them as
 * ExceptionInInitializerError.
 */
package o;

import java.util.Arrays;
import java.util.List;

// Builds the static lists of codec names and exposes them through getters.
public final class CodecBlocklist {
    /**
     * Each store is a sum % 128, so it stays in 0..127 while the sums stay non-negative; the
     * initializer leaves it at 26.
     */
    private static int index;
    /**
     * Set to 1 before anything else in the initializer and left at 7 when it ends;
     * getBlockedCodecs reads it before writing index.
     */
    private static int nextIndex;
    /**
     * Fixed-size list from Arrays.asList over a three-element array: set works, but add and remove
     * throw UnsupportedOperationException.
     */
    private static final List<String> softwareCodecs;
    /**
     * Not final, but only the initializer assigns it, and both parity branches store the same
     * two-entry list.
     */
    private static List<String> value;

    static {
        nextIndex = 1;
        // A normal run ends at break l1 below, which skips the throw statements; any caught
        // exception instead breaks to the throw of its saved variable.
        l1: {
            RuntimeException e;
            l2: {
                String[] codecs;
                try {
                    codecs = new String[3];
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break l2;
                }
                codecs[0] = "OMX.google.h264.encoder";
                int i = 1 ^ 0x45;
                // Worked example: i = 1 ^ 0x45 = 68, (1 | 68) << 1 = 138, 138 - 68 = 70, so index
                // becomes 70, which equals 1 + 0x45.
                int i1 = ((1 & 0x45 | i) << 1) - i;
                index = i1 % 128;
                int i2 = i1 % 2;
                codecs[1] = "c2.android";
                codecs[2] = "c2.qti";
                int i3;
                int i4;
                try {
                    int i5 = index;
                    int i6 = i5 ^ 0x27;
                    int i7 = -(-((i5 & 0x27) << 1));
                    // Equals index + 0x27: 70 + 39 = 109, which then becomes nextIndex.
                    i3 = ((i6 | i7) << 1) - (i7 ^ i6);
                    i4 = i3 % 128;
                } catch (UnsupportedOperationException e1) {
                    e = e1;
                    break l2;
                }
                try {
                    try {
                        nextIndex = i4;
                        int i5 = i3 % 2;
                    } catch (UnsupportedOperationException e1) {
                        e = e1;
                        break l2;
                    }
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break l2;
                }
                ValueChecks.checkArray(codecs, "");
                ValueChecks.checkArray(codecs, "");
                int i5 = nextIndex;
                int i6 = i5 ^ 0x23;
                int i7 = (i5 & 0x23 | i6) << 1;
                int i8 = -i6;
                // Equals nextIndex + 0x23: 109 + 35 = 144, so index = 144 % 128 = 16.
                int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
                index = i9 % 128;
                int i10 = i9 % 2;
                // The list is a view backed by codecs, so later writes to that array would show
                // through the list.
                List list = Arrays.asList(codecs);
                ValueChecks.checkList(list, "");
                int i11 = nextIndex;
                int i12 = i11 & 5;
                // Equals nextIndex + 5: 109 & 5 = 5, and 5 + (104 | 5) = 114, so index becomes
                // 114.
                int i13 = i12 + (i11 ^ 5 | i12);
                index = i13 % 128;
                int i14 = i13 % 2;
                // 114 + 103 = 217, so nextIndex = 217 % 128 = 89.
                int i15 = index + 104 - 1;
                nextIndex = i15 % 128;
                int i16 = i15 % 2;
                softwareCodecs = list;
                String[] codecs2 = new String[2];
                codecs2[0] = "c2.android";
                l3: {
                    int i17;
                    int i18;
                    try {
                        int i19 = index;
                        int i20 = i19 & 0x7b;
                        int i21 = (i19 ^ 0x7b | i20) << 1;
                        int i22 = -((i19 | 0x7b) & ~i20);
                        // Equals index + 0x7b: 114 + 123 = 237, so nextIndex becomes 237 % 128 =
                        // 109.
                        i17 = (i21 ^ i22) + ((i22 & i21) << 1);
                        i18 = i17 % 128;
                    } catch (ClassCastException e1) {
                        e = e1;
                        break l3;
                    }
                    RuntimeException e1;
                    l4: {
                        try {
                            try {
                                nextIndex = i18;
                                int i19 = i17 % 2;
                            } catch (ClassCastException e2) {
                                e = e2;
                                break l3;
                            }
                        } catch (NullPointerException e2) {
                            e1 = e2;
                            break l4;
                        }
                        codecs2[1] = "c2.qti";
                        ValueChecks.checkArray(codecs2, "");
                        try {
                            int i19 = index;
                            int i20 = i19 & 0x15;
                            // Equals index + 0x15: 114 + 21 = 135, so nextIndex becomes 7.
                            int i21 = i20 + (i19 ^ 0x15 | i20);
                            nextIndex = i21 % 128;
                            int i22 = i21 % 2;
                        } catch (IllegalStateException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        ValueChecks.checkArray(codecs2, "");
                        List list1 = Arrays.asList(codecs2);
                        ValueChecks.checkList(list1, "");
                        int i19 = nextIndex;
                        int i20 = (i19 ^ 5 | i19 & 5) << 1;
                        int i21 = -(~i19 & 5 | i19 & ~5);
                        // Equals nextIndex + 5: 7 + 5 = 12, so index becomes 12.
                        int i22 = (i20 ^ i21) + ((i21 & i20) << 1);
                        index = i22 % 128;
                        int i23 = i22 % 2;
                        int i24;
                        int i25;
                        try {
                            int i26 = nextIndex;
                            // Equals nextIndex + 0x71: 7 + 113 = 120, so index becomes 120.
                            i24 = ((i26 ^ 0x71 | i26 & 0x71) << 1) - ~-(~i26 & 0x71 | i26 & ~0x71) - 1;
                            i25 = i24 % 128;
                        } catch (ClassCastException e2) {
                            e1 = e2;
                            break l4;
                        }
                        try {
                            try {
                                index = i25;
                            } catch (ClassCastException e2) {
                                e1 = e2;
                                break l4;
                            }
                        } catch (NullPointerException e2) {
                            e1 = e2;
                            break l4;
                        }
                        int i26;
                        try {
                            // With i24 = 120, which is even, i26 is 58 and the else branch stores
                            // the list.
                            i26 = i24 % 2 != 0 ? 41 : 58;
                        } catch (ClassCastException e2) {
                            e1 = e2;
                            break l4;
                        }
                        if (i26 != 58) {
                            value = list1;
                            try {
                                int i27 = 3 / 0;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        } else {
                            value = list1;
                        }
                        int i27 = nextIndex;
                        // 7 + 0x13 = 26, so the initializer finishes with index 26 and nextIndex
                        // 7.
                        int i28 = (i27 ^ 0x13) + ((i27 & 0x13) << 1);
                        index = i28 % 128;
                        int i29 = i28 % 2;
                        break l1;
                    }
                    // An exception rethrown here fails class initialization, and later uses of the
                    // class then fail with NoClassDefFoundError.
                    throw e1;
                }
            }
            throw e;
        }
    }

    public static final List<String> getSoftwareCodecs() {
        try {
            int i;
            Exception e;
            try {
                // Right after initialization index is 26, so i1 = 117 and nextIndex becomes 117;
                // 117 is odd, so i = 1 and the list is returned from the try block below.
                int i1 = index + 91;
                nextIndex = i1 % 128;
                i = i1 % 2 == 0 ? 0 : 1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            List<String> list;
            if (i == 0) {
                try {
                    list = softwareCodecs;
                } catch (IllegalArgumentException e1) {
                    throw e1;
                }
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
                return list;
            }
            try {
                list = softwareCodecs;
                return list;
            } catch (NullPointerException e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final List<String> getBlockedCodecs() {
        RuntimeException e;
        l1: {
            int i;
            int i1;
            try {
                int i2 = nextIndex;
                int i3 = i2 & 0x3b;
                int i4 = (i2 ^ 0x3b | i3) << 1;
                int i5 = -((i2 | 0x3b) & ~i3);
                // Equals nextIndex + 0x3b: right after initialization 7 + 59 = 66, so index
                // becomes 66 and, 66 being even, i2 is 0.
                i = (i4 & i5) + (i5 | i4);
                i1 = i % 128;
            } catch (ArrayStoreException e1) {
                e = e1;
                break l1;
            }
            int i2;
            RuntimeException e1;
            try {
                try {
                    index = i1;
                    i2 = i % 2 != 0 ? 1 : 0;
                } catch (ArrayStoreException e2) {
                    e = e2;
                    break l1;
                }
            } catch (IllegalStateException e2) {
                e1 = e2;
                throw e1;
            }
            List<String> value;
            if (i2 != 1) {
                try {
                    // The local variable named value shadows the field, hence the qualified
                    // CodecBlocklist.value on both branches.
                    value = CodecBlocklist.value;
                } catch (UnsupportedOperationException e2) {
                    e = e2;
                    throw e;
                }
            } else {
                try {
                    value = CodecBlocklist.value;
                } catch (IllegalArgumentException e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            int i3;
            try {
                i3 = nextIndex;
            } catch (NumberFormatException e2) {
                e1 = e2;
                throw e1;
            }
            int i4 = i3 ^ 0x7b;
            int i5 = (i3 & 0x7b | i4) << 1;
            int i6 = -i4;
            // Equals nextIndex + 0x7b; with nextIndex 7 this gives 130, so index becomes 2.
            int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
            int i8 = i7 % 128;
            try {
                index = i8;
            } catch (RuntimeException e2) {
                e1 = e2;
                throw e1;
            }
            int i9 = i7 % 2;
            // Returns the field's list itself, so a caller's set() on it is seen by every later
            // caller of either path.
            return value;
        }
        throw e;
    }
}
