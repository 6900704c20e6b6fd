/*
 * Consumer that casts each accepted object to FocusFeature.FocusEvent and passes it to the static
 * FocusFeature.onFocusEvent; an object of another type makes the cast throw ClassCastException.
 */
package o;

import com.calmezo.features.FocusFeature;

public final class ErrorThrower implements ObjectConsumer {
    // Branch counters; the parity check below always passes.
    private static int branchSeed;
    private static int branchState = 1;

    @Override
    public final void accept(Object obj) {
        int i = branchSeed;
        int i2 = (i & 59) + (i | 59);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        FocusFeature.FocusEvent event = (FocusFeature.FocusEvent) obj;
        FocusFeature.onFocusEvent(event);
        // branchSeed is only read in this class, so it keeps its default 0: i2 is always 59 and i5
        // always 21, which is odd.
        int i4 = branchSeed;
        int i5 = (i4 & 21) + (i4 | 21);
        branchState = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        Object obj2 = null;
        obj2.hashCode();
    }
}
