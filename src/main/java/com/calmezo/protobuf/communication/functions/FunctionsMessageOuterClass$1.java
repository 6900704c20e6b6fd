/*
 * Builds a table that maps the ordinal of each GeneratedMessageLite.MethodToInvoke constant to a
 * fixed case number from 1 to 7, so the case for a constant can be read by indexing the array with
 * its ordinal. The table is filled once, in the static initializer, the first time the class is
 * used.
 */
package com.calmezo.protobuf.communication.functions;

import com.google.protobuf.GeneratedMessageLite;

class FunctionsMessageOuterClass$1 {
    /**
     * Indexed by MethodToInvoke ordinal. Any slot not assigned below keeps the default 0, which
     * matches none of the case numbers 1 to 7.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
    private static int counterA = 1;
    private static int counterB = 0;

    // Maps each MethodToInvoke ordinal to a case number; constants missing at runtime are skipped.
    static {
        // The array is sized from values().length at class-load time, so it covers every constant
        // the enum has at runtime instead of a fixed count.
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        counterA = (counterB + 79) % 128;
        // Each assignment sits in its own try block, so a NoSuchFieldError for one constant leaves
        // that slot at 0 and the remaining slots are still filled. The cases run in order from
        // NEW_MUTABLE_INSTANCE = 1 to SET_MEMOIZED_IS_INITIALIZED = 7.
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
            counterB = (counterA + 51) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
            counterB = (counterA + 101) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
            counterA = (counterB + 73) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
            counterB = (counterA + 29) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
            counterA = (counterB + 3) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
            counterB = (counterA + 113) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
            counterA = (counterB + 67) % 128;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
