/*
 * Turns a field's wire number into a FnPosition constant for protobuf's Internal.EnumLiteMap by
 * delegating to FnPosition.forNumber. The counter arithmetic around that call does not change what
 * is returned.
 */
package com.calmezo.protobuf.communication.functions;

import com.calmezo.protobuf.communication.functions.FunctionsMessageOuterClass.FunctionsMessage;
import com.google.protobuf.Internal;

class FunctionsMessageOuterClass$FunctionsMessage$FnPosition$1 implements Internal.EnumLiteMap<FunctionsMessage.FnPosition> {
    private static int counterA = 0;
    private static int counterB = 1;

    FunctionsMessageOuterClass$FunctionsMessage$FnPosition$1() {
    }

    // The parity checks on these counters are opaque predicates; their failing branches are never taken.
    @Override
    public FunctionsMessage.FnPosition findValueByNumber(int i) {
        // counterB is never written in this class, so it stays 1. That makes i2 = 92 and i3 = 62,
        // both even, so neither check below fires and the method returns position.
        int i2 = counterB + 91;
        counterA = i2 % 128;
        int i3 = counterB + 61;
        counterA = i3 % 128;
        FunctionsMessage.FnPosition position = FunctionsMessage.FnPosition.forNumber(i);
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return position;
    }
}
