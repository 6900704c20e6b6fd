/*
 * Runnable whose run passes the stored TransferCallback to TransferCallback.invoke, updating two
 * static counters shared by all instances before and after the call.
 */
package app;

public final class BandwidthSampleTask implements Runnable {

    private static int originalArgument = 1;

    private static int prevArg;

    private TransferCallback currentEvent;

    public BandwidthSampleTask(TransferCallback currentEvent) {
        this.currentEvent = currentEvent;
    }

    @Override
    public final void run() {
        // Counter mixing around the call; an odd final result raises ArithmeticException.
        int i = prevArg;
        int i2 = i & 0x45;
        int i3 = (i | 0x45) & ~i2;
        int i4 = i2 << 1;
        // Adds i and 69 bitwise, so starting from prevArg 0, originalArgument becomes 69.
        int i5 = (i3 & i4) + (i3 | i4);
        originalArgument = i5 % 128;
        int i6 = i5 % 2;
        TransferCallback.invoke(currentEvent);
        int i7 = originalArgument;
        int i8 = i7 & 0x49;
        int i9 = -(-(i7 ^ 0x49 | i8));
        // This equals i7 + 73. With 69 it gives 142, which is even, so prevArg becomes 14.
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        prevArg = i10 % 128;
        if (i10 % 2 != 0) {
            int i11 = 9 / 0;
        }
    }
}
