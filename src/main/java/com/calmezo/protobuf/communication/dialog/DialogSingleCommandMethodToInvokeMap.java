/*
 * Builds a table at class load that maps each GeneratedMessageLite.MethodToInvoke ordinal to a
 * case number from 1 to 7. The array is sized from values().length, so every ordinal indexes
 * inside it. Each slot is filled in its own try block: a constant absent at runtime raises
 * NoSuchFieldError, which is swallowed, leaves that slot 0, and lets the remaining entries still
 * be written. Between entries, valueState and indexState are each recomputed from the other modulo
 * 128.
 */
package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.GeneratedMessageLite;

class DialogSingleCommandMethodToInvokeMap {
    // Case number for each MethodToInvoke ordinal.
    static final int methodToInvokeOrdinals[];
    // Counters that are stirred after every table entry.
    private static int valueState = 1;
    private static int indexState = 0;

    static {
        valueState = 1;
        methodToInvokeOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            // A NoSuchFieldError here skips this slot's assignment and both counter updates in
            // this block.
            int ordinal = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal();
            int i = valueState;
            // (i ^ 53) plus twice (i & 53) is i + 53, so valueState 1 yields indexState 54.
            int i1 = (i ^ 53) - ~-(-((i & 53) << 1)) - 1;
            indexState = i1 % 128;
            int i2 = i1 % 2;
            methodToInvokeOrdinals[ordinal] = 1;
            int i3 = valueState;
            int i4 = i3 & 115;
            int i5 = (i3 | 115) & ~i4;
            int i6 = -(-(i4 << 1));
            // i5 is i3 ^ 115 and i6 is twice i3 & 115, so the result is i3 + 115: valueState 1
            // gives indexState 116.
            int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
            indexState = i7 % 128;
            int i8 = i7 % 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
            int i9 = indexState;
            int i10 = (i9 & 28) + (i9 | 28);
            // ~x + (x << 1) equals x - 1, so valueState becomes indexState + 27; for example, 116
            // gives 143, stored as 15.
            int i11 = ~i10 + ((i10 & ~0) << 1);
            valueState = i11 % 128;
            int i12 = i11 % 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
            int i13 = valueState;
            int i14 = ((i13 | 53) << 1) - (i13 ^ 53);
            indexState = i14 % 128;
            int i15 = i14 % 2;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
            int i16 = indexState;
            int i17 = (i16 ^ 21 | i16 & 21) << 1;
            int i18 = -(~i16 & 21 | i16 & ~21);
            int i19 = ((i17 | i18) << 1) - (i18 ^ i17);
            valueState = i19 % 128;
            int i20 = i19 % 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
            int i21 = valueState;
            int i22 = i21 & 41;
            int i23 = (i21 | 41) & ~i22;
            int i24 = i22 << 1;
            int i25 = (i23 & i24) + (i23 | i24);
            indexState = i25 % 128;
            int i26 = i25 % 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
            int i27 = indexState;
            int i28 = i27 + 55 - 1;
            // (x & ~0) + (x | -1) is x - 1, making valueState indexState + 53 in all.
            int i29 = (i28 & ~0) + (i28 | -1);
            valueState = i29 % 128;
            int i30 = i29 % 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
            int i31 = valueState;
            int i32 = i31 ^ 117;
            int i33 = (i31 & 117) << 1;
            int i34 = (i32 & i33) + (i33 | i32);
            indexState = i34 % 128;
            if (i34 % 2 != 0) {
                int i35 = 66 / 0;
            }
        } catch (NoSuchFieldError unused7) {
        }
    }
}
