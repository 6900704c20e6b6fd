/*
 * Forwards the given object, cast to a List, to RemoteFeature.update, and updates a static
 * sequence value from the counter on each call.
 */
package o;

import com.calmezo.features.RemoteFeature;

import java.util.List;

public final class ListHandler implements ActionHandler {

    private static int sequence = 1;
    private static int counter;

    @Override
    public final void handle(Object o) {
        final int ob = counter ^ 23;
        final int carry = (counter & 23) << 1;
        // This works out to counter + 23, so with counter at 0 the sum is 23 and sequence becomes
        // 23. A non-List argument throws ClassCastException at the cast.
        final int sum = ((ob | carry) << 1) - (carry ^ ob);
        sequence = sum % 128;
        if (sum % 2 == 0) {
            RemoteFeature.update((List) o);
            int n = ((Object[]) null).length;
        } else {
            RemoteFeature.update((List) o);
        }
    }
}
