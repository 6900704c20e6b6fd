/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. test() hands the stored function and
 * the tested object to startPeriodicUpdates.ForegroundServiceStartNotAllowedException and returns
 * its boolean.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FilterableManifest implements java.util.function.Predicate<Object> {
    private static int ServiceStartNotAllowedException = 0;
    private static int TargetApi = 1;
    /**
     * Held as given at construction and passed unchanged into every test call.
     */
    private Function1 value;

    public FilterableManifest(Function1<? super Object, Boolean> function) {
        try {
            this.value = function;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z;
        try {
            int i = TargetApi;
            // Both static fields are shared by all instances and recomputed on each call; the
            // boolean returned comes from the forwarded call alone.
            ServiceStartNotAllowedException = ((((i ^ 101) | (i & 101)) << 1) + (-((i | 101) & (~(i & 101))))) % 128;
            if (!(((i + 43) - 1) % 2 == 0)) {
                z = startPeriodicUpdates.ForegroundServiceStartNotAllowedException(this.value, obj);
            } else {
                z = startPeriodicUpdates.ForegroundServiceStartNotAllowedException(this.value, obj);
                int i2 = 46 / 0;
            }
            int i3 = TargetApi;
            int i4 = (i3 | 63) << 1;
            int i5 = -(i3 ^ 63);
            int i6 = (i4 & i5) + (i5 | i4);
            ServiceStartNotAllowedException = i6 % 128;
            int i7 = i6 % 2;
            return z;
        } catch (ClassCastException e) {
            throw e;
        }
    }
}
