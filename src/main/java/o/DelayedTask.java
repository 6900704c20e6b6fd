/*
 * A Runnable that, when run, hands its stored payload and frame index to FrameIndex.submit. It
 * also steps two static counters, shared by every instance, through modulo-128 arithmetic.
 */
package o;

import com.google.protobuf.ByteString;

public final class DelayedTask implements Runnable {
    private ByteString payload;
    private FrameIndex index;

    public DelayedTask(ByteString payload, FrameIndex index2) {
        this.payload = payload;
        this.index = index2;
    }

    private static int lastSequence = 1;
    private static int counter = 0;

    @Override
    public final void run() {
        int i = counter;
        // Adds 0x54 through xor plus shifted carry, and the next step subtracts 1, so i2 is
        // counter + 83; from counter 0 this gives lastSequence 83 and an odd i2.
        int i1 = (i ^ 0x54) + ((i & 0x54) << 1);
        int i2 = ((i1 | -1) << 1) - ~i1;
        lastSequence = i2 % 128;
        // The parity checks keep both counters on the branch that does not dereference null.
        if (i2 % 2 != 0) {
            FrameIndex.submit(this.payload, this.index);
        } else {
            FrameIndex.submit(this.payload, this.index);
            Object obj = null;
            obj.hashCode();
        }
        int i3 = lastSequence;
        // This is lastSequence + 0x31, that is + 49; from 83 it gives 132, so counter becomes 4
        // and i4 is even, as it is for any odd lastSequence.
        int i4 = ((i3 | 0x31) << 1) - (i3 ^ 0x31);
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
