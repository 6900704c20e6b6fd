/*
 * Maps protobuf wire numbers to CmdType constants: findValueByNumber calls lookupByNumber, which
 * returns the result of CmdType.forNumber unchanged. Two static counters decide whether a branch
 * runs before each return.
 */
package com.calmezo.protobuf.communication.frameio;

import com.google.protobuf.Internal;

class FrameIoSingleCmdOuterClass$FrameIoSingleCmd$CmdType$1 implements Internal.EnumLiteMap {
    // Opaque counters that only steer the branches below.
    private static int counterA = 1;
    private static int counterB;

    FrameIoSingleCmdOuterClass$FrameIoSingleCmd$CmdType$1() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        try {
            int i = counterB;
            // (x & y) + (x | y) equals x + y, so i2 is counterB + 91. counterB is private and
            // never written in this class, so it stays 0. That makes i2 always 91, which is odd,
            // so the branch below is skipped.
            int i2 = (i & 91) + (i | 91);
            counterA = i2 % 128;
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType lookupByNumber = lookupByNumber(number);
            if (i2 % 2 == 0) {
                // Deliberately dereferences null on this branch.
                int i3 = ((Object[]) null).length;
            }
            return lookupByNumber;
        } catch (Throwable th) {
            throw th;
        }
    }

    public FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType lookupByNumber(int number) {
        // With counterB fixed at 0, i is always 119, which is odd, so the branch below never runs;
        // counterA is set to 119 after each lookup.
        int i = counterB + 119;
        counterA = i % 128;
        FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType type = FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.forNumber(number);
        if (i % 2 == 0) {
            // Deliberately dereferences null on this branch.
            int length = ((Object[]) null).length;
        }
        return type;
    }
}
