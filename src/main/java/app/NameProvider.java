/*
 * Supplies a name fetched from Registry.instance through resolveName and getName, advancing the
 * static state and stateIndex counters at each step. getName throws instead of returning a null
 * name, so get never yields null.
 */
package app;

public final class NameProvider implements Supplier<String> {
    // Step counters; an odd step fails on purpose.
    private static int stateIndex = 0;
    private static int state = 1;

    @Override
    public final String get() {
        int step = state + 81;
        stateIndex = step % 128;
        String name;
        if (step % 2 != 0) {
            name = resolveName();
            int failure = 80 / 0;
        } else {
            name = resolveName();
        }
        int next = state + 113;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    private static String resolveName() {
        // The modulo keeps the counters within 0 to 127; stateIndex 10 gives state (10 + 95) % 128
        // = 105.
        state = (stateIndex + 95) % 128;
        String name = getName();
        int next = state + 125;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int failure = 86 / 0;
        }
        return name;
    }

    public static String getName() {
        // Equals (stateIndex + 53) % 128, so stateIndex 100 gives 153 % 128 = 25.
        state = (stateIndex + 54 - 1) % 128;
        String name = Registry.instance.fetch();
        if (name != null) {
            stateIndex = (state + 73) % 128;
            state = (stateIndex + 67) % 128;
            state = (stateIndex + 75) % 128;
            return name;
        }
        // A null name from the registry is rejected here rather than handed to callers.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
