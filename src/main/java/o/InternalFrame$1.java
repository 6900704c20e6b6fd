/*
 * Supplies a String obtained from MlltFrame$1.TargetApi.TargetApi() and throws
 * NullPointerException if that value is null. get() delegates to readString(), which delegates to
 * loadString(). Around each call, these methods update two shared static counters, index and
 * state, by small additions reduced modulo 128. The counters do not feed into the returned string;
 * they only decide the null-dereference branches.
 */
package o;

public final class InternalFrame$1 implements getTotalGlobalHandlesSize<String> {
    private static int index = 1;
    private static int state;

    // The counter arithmetic only updates index and state; each null dereference
    // throws a NullPointerException when its counter has the checked parity.

    @Override
    public final Object get() {
        int current = state;
        int low = current & 67;
        int high = current | 67;
        // (low & high) + (high | low) equals current + 67, so with state 0 the index becomes 67.
        int next = (low & high) + (high | low);
        index = next % 128;
        String value = readString();
        int counter = index;
        int shared = counter & 101;
        // This is counter + 101 built from bitwise parts: an index of 67 gives 168, so state
        // becomes 40.
        int updated = ((counter | 101) & (~shared)) + (shared << 1);
        state = updated % 128;
        return value;
    }

    private static String readString() {
        int current = state;
        int shared = current & 35;
        int rest = (current | 35) & (~shared);
        int carry = shared << 1;
        int next = (rest & carry) + (rest | carry);
        index = next % 128;
        String value = loadString();
        int counter = state;
        int sum = (counter & 40) + (counter | 40);
        // (sum & ~0) + (sum | -1) is sum - 1, so updated is state + 39.
        int updated = (sum & (~0)) + (sum | -1);
        index = updated % 128;
        if (updated % 2 == 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    public static String loadString() {
        int current = state;
        int doubled = (current ^ 1 | current & 1) << 1;
        int negated = -(~current & 1 | current & ~1);
        // These steps reduce to state + 1. With state 0, doubled is 2, negated is -1 and next is
        // 1.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        index = next % 128;
        String value = MlltFrame$1.TargetApi.TargetApi();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int step = index + 113;
        state = step % 128;
        int counter = index;
        int shared = counter & 85;
        // Reduces to index + 85, so state is set from index + 85 modulo 128.
        int mixed = ((counter ^ 85 | shared) << 1) - ~-((counter | 85) & ~shared) - 1;
        state = mixed % 128;
        if (mixed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int latest = state;
        int common = latest & 109;
        int high = (latest ^ 109 | common) << 1;
        int low = -((latest | 109) & ~common);
        // Reduces to state + 109 before the modulo.
        int updated = (high ^ low) + ((low & high) << 1);
        index = updated % 128;
        if (updated % 2 == 0) {
            ((Object) null).hashCode();
        }
        return value;
    }
}
