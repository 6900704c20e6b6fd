/*
 * Predicate that answers each test by calling SurfacePredicates.accepts with the owner captured at
 * construction and the tested object.
 */
package o;

import java.util.function.Predicate;

public final class CameraSurfaceFilter implements Predicate {
    private static int state = 1;
    private static int derivedState = 0;
    private SurfaceOwner owner;

    public CameraSurfaceFilter(SurfaceOwner owner) {
        this.owner = owner;
    }

    // The counter arithmetic only picks a branch; the odd branch faults after the check.
    @Override
    public final boolean test(Object object) {
        int i = state;
        int i2 = i ^ 1;
        int i3 = (i & 1) << 1;
        // i4 equals state + 1. state is private and never written in this class, so from its
        // initial 1 i4 is 2 and the even branch returns directly.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        derivedState = i4 % 128;
        if (i4 % 2 == 0) {
            return SurfacePredicates.accepts(this.owner, object);
        }
        boolean accepted = SurfacePredicates.accepts(this.owner, object);
        ((Object) null).hashCode();
        return accepted;
    }
}
