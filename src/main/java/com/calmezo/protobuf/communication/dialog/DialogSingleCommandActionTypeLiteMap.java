/*
 * Resolves a protobuf wire number to a DialogSingleCommand ActionType for the lite runtime, with
 * the enum taken from ActionType.forNumber. findValueByNumber is the EnumLiteMap entry point and
 * calls lookupActionType, and the two methods pass two shared static counters back and forth, each
 * written from the other modulo 128.
 */
package com.calmezo.protobuf.communication.dialog;

import com.google.protobuf.Internal;

class DialogSingleCommandActionTypeLiteMap implements Internal.EnumLiteMap {
    // Counters that are stirred on every lookup.
    private static int valueState = 1;
    private static int indexState = 0;

    public DialogSingleCommandOuterClass.DialogSingleCommand.ActionType lookupActionType(int i) {
        int i2 = valueState;
        // Adds 106 as xor plus shifted carries, so valueState 1 gives 107.
        int i3 = (i2 ^ 106) + ((i2 & 106) << 1);
        // ((x | -1) << 1) - ~x is x - 1, so 107 becomes 106.
        int i4 = ((i3 | -1) << 1) - ~i3;
        indexState = i4 % 128;
        if (i4 % 2 != 0) {
            DialogSingleCommandOuterClass.DialogSingleCommand.ActionType type = DialogSingleCommandOuterClass.DialogSingleCommand.ActionType.forNumber(i);
            int length = ((Object[]) null).length;
            return type;
        }
        return DialogSingleCommandOuterClass.DialogSingleCommand.ActionType.forNumber(i);
    }

    @Override
    public Internal.EnumLite findValueByNumber(int i) {
        int i2 = indexState;
        int i3 = i2 & 95;
        int i4 = i3 + (i2 ^ 95 | i3);
        valueState = i4 % 128;
        DialogSingleCommandOuterClass.DialogSingleCommand.ActionType type;
        if (i4 % 2 == 0) {
            type = lookupActionType(i);
            int i5 = 56 / 0;
        } else {
            type = lookupActionType(i);
        }
        int i6 = valueState;
        int i7 = (i6 & 63) + (i6 | 63);
        indexState = i7 % 128;
        int i8 = i7 % 2;
        return type;
    }
}
