/*
 * Resolves protobuf wire numbers to ActionType constants: findValueByNumber forwards to
 * lookupByNumber, which returns whatever ActionType.forNumber gives. Both methods also update two
 * shared static counters, whose parity picks one of two branches before the same return value.
 */
package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.Internal;

class ProgressDialogSingleCommandOuterClass$ProgressDialogSingleCommand$ActionType$1 implements Internal.EnumLiteMap {
    // Opaque counters that only steer the branches below.
    private static int counterA = 1;
    private static int counterB = 0;

    ProgressDialogSingleCommandOuterClass$ProgressDialogSingleCommand$ActionType$1() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        try {
            int i = counterB;
            int i2 = i + 5;
            counterA = i2 % 128;
            // From the initial counterB 0, i2 is 5, so c is '1' and the early return is taken.
            char c = i2 % 2 == 0 ? 'I' : '1';
            ProgressDialogSingleCommandOuterClass.ProgressDialogSingleCommand.ActionType lookupByNumber = lookupByNumber(number);
            if (c != 'I') {
                return lookupByNumber;
            }
            // Deliberately dereferences null on this branch.
            int i3 = ((Object[]) null).length;
            return lookupByNumber;
        } catch (Throwable th) {
            throw th;
        }
    }

    public ProgressDialogSingleCommandOuterClass.ProgressDialogSingleCommand.ActionType lookupByNumber(int number) {
        int i = counterA;
        // (x ^ y) + ((x & y) << 1) equals x + y, so this is (counterA + 99) % 128; with counterA
        // at 5, counterB becomes 104.
        counterB = ((i ^ 0x63) + ((i & 0x63) << 1)) % 128;
        ProgressDialogSingleCommandOuterClass.ProgressDialogSingleCommand.ActionType type = ProgressDialogSingleCommandOuterClass.ProgressDialogSingleCommand.ActionType.forNumber(number);
        int i2 = counterA;
        // (x & y) + (x | y) also equals x + y, so i3 is counterA + 21. For counterA 5 that is 26,
        // which is even, so the type returns at once. The next call sees counterA 31 and i3 52,
        // again even.
        int i3 = (i2 & 0x15) + (i2 | 0x15);
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            return type;
        }
        // Deliberately dereferences null on this branch.
        ((Object) null).hashCode();
        return type;
    }
}
