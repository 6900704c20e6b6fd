/*
 * ValueConsumer that unboxes each accepted object as a Boolean and passes it, with the stored
 * FlagTarget, to FlagTarget.setFlag, updating a static counter around the call.
 */
package app;

public final class SizeChangedHandler implements ValueConsumer {

    private static int state;
    private static int seed = 1;
    private FlagTarget onAdStarted;

    public SizeChangedHandler(FlagTarget onAdStarted) {
        this.onAdStarted = onAdStarted;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // Counter mixing around the call; an odd first result raises ArithmeticException before the call.
        int i = seed;
        // This equals seed + 113, so it is 114 from seed 1, which is even.
        int i2 = ((i | 0x71) << 1) - (i ^ 0x71);
        state = i2 % 128;
        FlagTarget target = onAdStarted;
        // Unboxing happens before the parity check, so a null obj throws NullPointerException and
        // a non-Boolean throws ClassCastException.
        boolean flag = (Boolean) obj;
        if (i2 % 2 != 0) {
            int i3 = 29 / 0;
        }
        FlagTarget.setFlag(target, flag);
        int i4 = seed;
        int i5 = i4 ^ 0x4f;
        int i6 = (i4 & 0x4f) << 1;
        // This equals seed + 79, so it is 80 from seed 1.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        state = i7 % 128;
        int i8 = i7 % 2;
    }
}
