/*
 * Supplies the class name taken from ViewModelNames.GammaCurve through get, which calls
 * computeName, which calls resolveName. All three steps update the shared static counters
 * lastState and counter, each by adding a constant and reducing modulo 128 with bit arithmetic.
 */
package o;

// Provides the class name of the gamma curve view model.
public final class NameResolver implements getTotalGlobalHandlesSize<String> {

    private static int lastState = 1;
    private static int counter;

    @Override
    public final Object get() {
        // Counter bookkeeping; an odd result throws after resolving the name.
        int next = lastState + 62 - 1;
        counter = next % 128;
        if (next % 2 != 0) {
            String name = computeName();
            int trap = 88 / 0;
            return name;
        }
        return computeName();
    }

    private static String computeName() {
        // The xor/and pair adds 0x53 to counter, so with counter 62 next is 145 and lastState
        // becomes 17.
        int mixed = counter ^ 0x53;
        int carry = (counter & 0x53) << 1;
        int next = ((mixed | carry) << 1) - (carry ^ mixed);
        lastState = next % 128;
        String name;
        if (next % 2 == 0) {
            name = resolveName();
            int trap = ((Object[]) null).length;
        } else {
            name = resolveName();
        }
        counter = (lastState + 50 - 1) % 128;
        return name;
    }

    public static String resolveName() {
        // step is counter plus 0x60 and next is step minus one, so counter 62 gives 157 and
        // lastState 29.
        int step = (counter ^ 0x60) + ((counter & 0x60) << 1);
        int next = ~step + ((step & ~0) << 1);
        lastState = next % 128;
        String name = ViewModelNames.GammaCurve.className();
        // A null name is rejected here, so callers of get never receive null.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        next = ((counter | 0x79) << 1) - (counter ^ 0x79);
        lastState = next % 128;
        if (next % 2 == 0) {
            int trap = 38 / 0;
        }
        int low = lastState & 5;
        int high = lastState | 5;
        next = (low & high) + (high | low);
        counter = next % 128;
        int mixed = lastState ^ 0x31;
        int carry = (lastState & 0x31) << 1;
        next = (mixed & carry) + (carry | mixed);
        counter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return name;
    }
}
