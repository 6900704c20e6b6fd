/*
 * Resolves a wire number to a RemotePanelSingleCmd ActionType for protobuf's EnumLiteMap by
 * delegating to findValueByNumberChecked, which calls ActionType.forNumber. Both methods advance
 * the static counters sequence and lastIndex, which every instance shares and which stay within
 * 0..127 by modulo 128.
 */
package com.calmezo.protobuf.communication;

import com.calmezo.protobuf.communication.RemotePanelSingleCmdOuterClass.RemotePanelSingleCmd.ActionType;
import com.google.protobuf.Internal;

class ActionTypeLiteMap implements Internal.EnumLiteMap {
    private static int sequence = 1;
    private static int lastIndex = 0;

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        try {
            // Starting from sequence 1, this gives (1 + 91) % 128 = 92.
            lastIndex = (sequence + 91) % 128;
            ActionType value = findValueByNumberChecked(number);
            try {
                // (a & b) + (a | b) equals a + b, so sequence 31 gives (31 + 99) % 128 = 2.
                lastIndex = ((sequence & 99) + (sequence | 99)) % 128;
                return value;
            } catch (NullPointerException e) {
                throw e;
            } catch (IllegalArgumentException e) {
                throw e;
            }
        } catch (IndexOutOfBoundsException e) {
            throw e;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    public ActionType findValueByNumberChecked(int number) {
        boolean odd = true;
        try {
            // With lastIndex 92, sequence becomes 159 % 128 = 31. Because 159 is odd, odd stays
            // true.
            sequence = (lastIndex + 67) % 128;
            if ((lastIndex + 67) % 2 == 0) {
                odd = false;
            }
            if (!odd) {
                ActionType forNumber = ActionType.forNumber(number);
                // Unreachable in practice: lastIndex always stays even
                int quotient = 16 / 0;
                return forNumber;
            }
            return ActionType.forNumber(number);
        } catch (NumberFormatException e) {
            throw e;
        } catch (ArrayStoreException e) {
            throw e;
        } catch (Throwable th) {
            throw th;
        }
    }
}
