/*
 * Casts the delivered object to Integer and then calls ExposureFeature.value(). A non-Integer
 * argument makes the cast throw ClassCastException before the feature is touched. Two static
 * counters shared by all instances are stepped on each call.
 */
package app;

import com.calmezo.features.ExposureFeature;

public final class ExposureCallback implements ObjectCallback {
    private static int nextState = 1;
    private static int state = 0;

    @Override // app.ObjectCallback
    public final void accept(Object obj) {
        int next;
        // Updates the static counters; their values only pick the branch below.
        int sum = (ExposureCallback.state ^ 9) + ((ExposureCallback.state & 9) << 1);
        // sum is state + 9. With state at 0 it is 9, which is odd, so the else branch runs.
        int remainder = sum % 128;
        ExposureCallback.nextState = remainder;
        boolean even = sum % 2 == 0;
        try {
            if (even) {
                try {
                    Integer value = (Integer) obj;
                    ExposureFeature.value();
                    sum = ((Object[]) null).length;
                } catch (NumberFormatException e) {
                    throw e;
                }
            } else {
                Integer value = (Integer) obj;
                ExposureFeature.value();
            }
            int current = ExposureCallback.state;
            // This is state + 82 - 1, that is state + 81. With state at 0, nextState becomes 81.
            next = ((current ^ 82) + ((82 & current) << 1)) - 1;
            int nextRemainder = next % 128;
            ExposureCallback.nextState = nextRemainder;
            int parity = next % 2;
        } catch (NumberFormatException e2) {
            throw e2;
        }
    }
}
