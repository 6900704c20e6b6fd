/*
 * Forwards each changed value, which must be a Float, to FloatReceiver.applyValue together with
 * the receiver given at construction, and updates two static counters around that call.
 */
package app;

public final class FloatValueObserver implements ChangeObserver {
    private FloatReceiver trackInfo;

    public FloatValueObserver(FloatReceiver receiver) {
        try {
            this.trackInfo = receiver;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Counter bookkeeping around the forwarded call.
        int state = stateIndex;
        int sum = (state & ~0x3d | ~state & 0x3d) - ~((state & 0x3d) << 1) - 1;
        errorIndex = sum % 128;
        // Unboxing throws NullPointerException for a null value, and the cast throws
        // ClassCastException for any other type.
        FloatReceiver.applyValue(this.trackInfo, ((Float) obj).floatValue());
        int current = stateIndex;
        int mixed = current & ~0x45 | ~current & 0x45;
        int carry = (current & 0x45) << 1;
        int next = (mixed & carry) + (carry | mixed);
        errorIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static, so every observer instance reads and writes the same pair.
     */
    private static int stateIndex = 1;
    private static int errorIndex = 0;
}
