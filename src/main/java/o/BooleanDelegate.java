/*
 * Receives values as a ValueListener and forwards each one, unboxed to a boolean, to the held
 * BooleanTarget through the static BooleanTarget.accept. The two static counters are shared by
 * every instance and are advanced around that call.
 */
package o;

public final class BooleanDelegate implements ValueListener {
    private static int stepResult;
    private static int stepCounter = 1;
    private BooleanTarget delegate;

    public BooleanDelegate(BooleanTarget booleanTarget) {
        this.delegate = booleanTarget;
    }

    @Override // o.ValueListener
    public final void onValue(Object obj) {
        // Steps the static counters; an even result ends in an ArithmeticException.
        int i = ((stepCounter | 1) << 1) - (stepCounter ^ 1);
        stepResult = i % 128;
        int i2 = i % 2;
        BooleanTarget booleanTarget = this.delegate;
        // The cast assumes obj is a Boolean: another type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        try {
            BooleanTarget.accept(booleanTarget, booleanValue);
            int i3 = stepResult;
            int i4 = i3 & 77;
            int i5 = i3 | 77;
            int i6 = i4 + i5;
            stepCounter = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 59 / 0;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
