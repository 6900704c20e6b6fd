/*
 * Builds a lookup table that turns each GeneratedMessageLite.MethodToInvoke constant's ordinal
 * into a case number from 1 to 7, in the order the static block lists them, so a switch can branch
 * on those numbers. Each entry is set in its own try block. The two static counters are recomputed
 * between entries, but the table never reads them.
 */
package com.calmezo.protobuf.communication;

import com.google.protobuf.GeneratedMessageLite;

class RemotePanelOuterClass$1 {
    /**
     * Indexed by ordinal; a slot stays 0 when its constant was not assigned.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
    // Scrambling counters stepped after each mapped constant; they never change the table.
    private static int stateA;
    private static int stateB;

    static {
        stateB = 1;
        // Sized from values().length so every ordinal of the runtime enum fits, whatever order its
        // constants are in.
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // A NoSuchFieldError for one constant only leaves that slot at 0, and the later blocks
        // still fill theirs.
        try {
            GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
            int state = stateB;
            int low = state & 57;
            int high = -(-(state | 57));
            // With stateB at 1, low is 1 and high is 57, and the expression adds them, so stateA
            // becomes 58.
            stateA = ((low ^ high) + ((high & low) << 1)) % 128;
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[invoke.ordinal()] = 1;
            stateB = (stateA + 66 - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
            int shifted = stateA + 120;
            // shifted & ~0 is shifted and shifted | -1 is -1, so this gives stateA + 119; from 58
            // that is 177 % 128 = 49.
            stateB = ((shifted & ~0) + (shifted | -1)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
            int shifted = stateA + 24;
            stateB = ((shifted & ~0) + (shifted | -1)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
            int state = stateA;
            // The bit terms reduce to stateA + 79, so 58 gives 137 % 128 = 9.
            stateB = ((state ^ 79) - ~-(-((state & 79) << 1)) - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
            int state = stateA;
            int common = state & 69;
            stateB = ((((state ^ 69) | common) << 1) - ~-((state | 69) & ~common) - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
            int state = stateA;
            int common = state & 59;
            stateB = (common - ~-(-((state ^ 59) | common)) - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
            int shifted = stateA + 2;
            stateB = (((shifted | -1) << 1) - ~shifted) % 128;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
