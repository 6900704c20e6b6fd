/*
 * Builds a lookup table, indexed by the ordinal of each GeneratedMessageLite.MethodToInvoke
 * constant, that gives the seven listed constants the case numbers 1 to 7. The static initializer
 * runs once, when the class is initialised. The array is the only non-private state. The two
 * counters are written and read only inside the initializer.
 */
package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.GeneratedMessageLite;

class ProgressDialogSingleCommandOuterClass$1 {
    /**
     * Sized to values().length, so every ordinal is a valid index; any constant not assigned below
     * keeps the default 0.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
    // Opaque counters that only steer the branches below.
    private static int counterA;
    private static int counterB;

    static {
        // counterB starts at the language default 0 and counterA at 1; the traced values below
        // follow from these two starting points.
        counterA = 1;
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one constant missing from the
        // runtime library leaves only that slot at 0 while the remaining entries are still filled.
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
            int i = counterB + 3;
            counterA = i % 128;
            // With counterB at 0, i is 3, counterA becomes 3 and i is odd, so the slot receives 1;
            // an even i would store 0 instead.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[invoke.ordinal()] = i % 2 == 0 ? 0 : 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
            counterB = (counterA + 7) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
            counterB = (counterA + 0x55) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
            counterA = (counterB + 0x41) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
            // By this point counterB has been 10 and then 88, and counterA is (88 + 65) % 128 =
            // 25, so counterB here becomes (25 + 27) % 128 = 52.
            counterB = (counterA + 0x1b) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            int[] map = $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
            int ordinal = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal();
            // From counterB 52, i is 175 and counterA becomes 47; 175 is odd, so the branch below
            // is skipped.
            int i = counterB + 0x7b;
            counterA = i % 128;
            map[ordinal] = 6;
            if (i % 2 == 0) {
                // Deliberately dereferences null on this branch.
                int length = ((Object[]) null).length;
            }
        } catch (NoSuchFieldError ignored) {
        }
        try {
            int ordinal = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal();
            counterB = (counterA + 0x63) % 128;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 7;
            // counterB is (47 + 99) % 128 = 18, and counterA ends at (18 + 111) % 128 = 1, its
            // starting value.
            counterA = (counterB + 111) % 128;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
