/*
 * Fills a table once when the class loads, mapping GeneratedMessageLite.MethodToInvoke ordinals to
 * case numbers 1 through 7. It is sized to values().length, so any ordinal is in range. Each
 * assignment has its own NoSuchFieldError catch, so a constant missing at runtime leaves its slot
 * 0 while later slots are still set. After each entry, one of the two static counters is
 * recomputed from the other, modulo 128.
 */
package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.GeneratedMessageLite;

class ProgressDialogMessageMethodToInvokeMap {
    // Case number for each MethodToInvoke ordinal.
    static final int methodToInvokeOrdinals[];
    // Counters that are stirred after every table entry.
    private static int valueState = 1;
    private static int indexState = 0;

    static {
        valueState = 1;
        methodToInvokeOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            int ordinal = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal();
            int i = valueState;
            int i2 = (i ^ 28) + ((i & 28) << 1);
            // i2 is i + 28, then (x & ~0) + (x | -1) subtracts one, so valueState 1 gives
            // indexState 28.
            int i3 = (i2 & ~0) + (i2 | -1);
            indexState = i3 % 128;
            int i4 = i3 % 2;
            methodToInvokeOrdinals[ordinal] = 1;
            int i5 = indexState + 79 - 1;
            // Adds 78 and then subtracts one, so indexState 28 leads to valueState 105.
            int i6 = ((i5 | -1) << 1) - ~i5;
            valueState = i6 % 128;
            int i7 = i6 % 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
            int i8 = valueState + 93;
            // valueState 105 plus 93 is 198, kept as 70 by modulo 128.
            indexState = i8 % 128;
            int i9 = i8 % 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
            int i10 = valueState;
            int i11 = (i10 | 57) << 1;
            int i12 = -(i10 ^ 57);
            // Twice (i | 57) minus (i ^ 57) equals i + 57; from 105 this is 162, stored as 34.
            int i13 = (i11 & i12) + (i12 | i11);
            indexState = i13 % 128;
            int i14 = i13 % 2;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
            int i15 = indexState;
            int i16 = i15 & 91;
            int i17 = i15 ^ 91 | i16;
            // i17 reduces to i | 91, and adding i & 91 gives i + 91, so indexState 34 yields
            // valueState 125.
            int i18 = (i16 & i17) + (i17 | i16);
            valueState = i18 % 128;
            int i19 = i18 % 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
            int i20 = valueState;
            int i21 = i20 ^ 13;
            int i22 = -(-((i20 & 13) << 1));
            int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
            indexState = i23 % 128;
            int i24 = i23 % 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
            int i25 = valueState;
            int i26 = i25 & 41;
            int i27 = i25 | 41;
            int i28 = (i26 ^ i27) + ((i27 & i26) << 1);
            indexState = i28 % 128;
            int i29 = i28 % 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
            int i30 = valueState;
            int i31 = i30 | 83;
            // Twice (i | 83) less i ^ 83 is i + 83.
            int i32 = (i31 << 1) - (~(i30 & 83) & i31);
            indexState = i32 % 128;
            if (i32 % 2 != 0) {
                ((Object) null).hashCode();
            }
        } catch (NoSuchFieldError unused7) {
        }
    }
}
