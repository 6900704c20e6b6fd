/*
 * Turns a field's wire number into a FnState constant for protobuf's Internal.EnumLiteMap by
 * delegating to FnState.forNumber. The counter updates around that call do not change what is
 * returned.
 */
package com.calmezo.protobuf.communication.functions;

import com.calmezo.protobuf.communication.functions.FunctionsMessageOuterClass.FunctionsMessage;
import com.google.protobuf.Internal;

class FunctionsMessageOuterClass$FunctionsMessage$FnState$1 implements Internal.EnumLiteMap<FunctionsMessage.FnState> {
    private static int counterB = 0;
    private static int counterA = 1;

    FunctionsMessageOuterClass$FunctionsMessage$FnState$1() {
    }

    // The parity checks on these counters are opaque predicates; their failing branches are never taken.
    @Override
    public FunctionsMessage.FnState findValueByNumber(int i) {
        // Trace from counterB = 0: i2 = 73 and i3 = 65, both odd. counterA becomes 65, so i5 = 128
        // and i6 = 120, both even, and none of the four checks fires.
        int i2 = counterB + 73;
        counterA = i2 % 128;
        int i3 = counterB + 65;
        counterA = i3 % 128;
        FunctionsMessage.FnState state = FunctionsMessage.FnState.forNumber(i);
        if (i3 % 2 == 0) {
            int i4 = 12 / 0;
        }
        int i5 = counterA + 63;
        counterB = i5 % 128;
        if (i5 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // This leaves counterB at (old counterB + 120) mod 128, which is 8 lower each call (0,
        // 120, 112, …). counterB therefore stays a multiple of 8, and the same odd and even
        // pattern repeats on every single-threaded call.
        int i6 = counterA + 55;
        counterB = i6 % 128;
        if (i6 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return state;
    }
}
