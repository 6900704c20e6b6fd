/*
 * Supplies a string from StringModule.value.provideString(). get reaches it through lookupName and
 * provide, which refuses a null result. The static counters are advanced on each call.
 */
package o;

public final class StringSupplier implements ValueProvider<String>
{
    // Control-flow counters; some of the branches they select throw on purpose.
    private static int flowCounter;
    private static int flowState = 1;

    @Override
    public final String get() {
        final int n = flowState + 95;
        flowCounter = n % 128;
        final String lookupName = lookupName();
        flowState = (flowCounter + 0x53) % 128;
        return lookupName;
    }

    private static String lookupName() {
        int n = flowCounter + 0x3d;
        flowState = n % 128;
        final String s;
        if (n % 2 == 0) {
            s = provide();
            int quotient = 90 / 0;
        }
        else {
            s = provide();
        }
        n = flowCounter + 85;
        flowState = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
        return s;
    }

    /**
     * Callable directly as well as through get.
     */
    public static String provide() {
        flowState = (flowCounter + 0x43) % 128;
        final String s = StringModule.value.provideString();
        // A null from the module becomes a NullPointerException instead of a null return.
        if (s == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        flowCounter = (flowState + 0x15) % 128;
        flowCounter = (flowState + 0x7d) % 128;
        final int n = flowState + 0x4b;
        flowCounter = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
        flowState = (flowCounter + 0x3b) % 128;
        return s;
    }
}
