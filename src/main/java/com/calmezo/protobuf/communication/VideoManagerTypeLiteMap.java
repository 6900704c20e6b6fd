/*
 * Resolves a wire number to a VideoManagerMessages Type for protobuf's EnumLiteMap by delegating
 * to findValueByNumberChecked, which calls Type.forNumber. Each call updates lastIndex and then
 * sequence, so the two static counters shared by all instances feed each other from one lookup to
 * the next.
 */
package com.calmezo.protobuf.communication;

import com.calmezo.protobuf.communication.VideoManagerMessagesOuterClass.VideoManagerMessages.Type;
import com.google.protobuf.Internal;

class VideoManagerTypeLiteMap implements Internal.EnumLiteMap {
    private static int sequence = 0;
    private static int lastIndex = 1;

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        try {
            // From the initial sequence 0, this gives lastIndex (0 + 5) % 128 = 5.
            lastIndex = (sequence + 5) % 128;
            Type value = findValueByNumberChecked(number);
            try {
                // This subtracts 2 and adds 49, so lastIndex 75 gives sequence (75 + 47) % 128 =
                // 122.
                sequence = (((lastIndex + 49) - 1) - 1) % 128;
                return value;
            } catch (NullPointerException e) {
                throw e;
            } catch (IllegalArgumentException e) {
                throw e;
            }
        } catch (ArrayStoreException e) {
            throw e;
        } catch (IllegalStateException e) {
            throw e;
        } catch (NumberFormatException e) {
            throw e;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    public Type findValueByNumberChecked(int number) {
        try {
            // (sequence & 75) + (sequence | 75) equals sequence + 75. For sequence 0 this gives
            // 75. For sequence 122 it gives 197 % 128 = 69.
            lastIndex = ((sequence & 75) + (sequence | 75)) % 128;
            // This repeats the sum without the modulo. Because 128 is even, the parity is the same
            // as that of the stored lastIndex.
            if (((sequence & 75) + (sequence | 75)) % 2 != 0) {
                return Type.forNumber(number);
            }
            Type forNumber = Type.forNumber(number);
            // Unreachable in practice: sequence always stays even
            Object[] objArr = null;
            int length = objArr.length;
            return forNumber;
        } catch (IllegalStateException e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (Throwable th) {
            throw th;
        }
    }
}
