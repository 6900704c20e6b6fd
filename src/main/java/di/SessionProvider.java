/*
 * Supplies a String by routing get through computeFirst and computeSecond to
 * ValueModule.instance.provideValue(), and rejects a null result. Each method rewrites the shared
 * static counters state and scratch with add-and-reduce arithmetic. The parity of those sums picks
 * between branches that return the same value.
 */
package di;

public final class SessionProvider implements ValueFactory<String> {
    private static int scratch;
    /**
     * Starts at 1 from the static initializer below.
     */
    private static int state;

    static {
        state = 1;
    }

    @Override
    public final Object get() {
        int value = state;
        int xor = value & ~73 | ~value & 73;
        int carry = -(-((value & 73) << 1));
        // Equals state + 73: from state 1 this is 74, so scratch becomes 74.
        int sum = (xor ^ carry) + ((carry & xor) << 1);
        scratch = sum % 128;
        int mod = sum % 2;
        String u = computeFirst();
        int value2 = state;
        int sum2 = (value2 ^ 56) + ((value2 & 56) << 1) + 0 - 1;
        scratch = sum2 % 128;
        int flag = sum2 % 2 != 0 ? 29 : 18;
        // Flag is 18 when sum2 is even: from state 119, sum2 is 174, so u returns here.
        if (flag != 29) {
            return u;
        }
        ((Object) null).hashCode();
        return u;
    }

    private static String computeFirst() {
        String str;
        int value = state;
        int mask = value & 53;
        int or = -(-(value ^ 53 | mask));
        // Equals state + 53: from state 1 this is 54, which is even, so the else branch runs.
        int sum = (mask ^ or) + ((or & mask) << 1);
        scratch = sum % 128;
        if (sum % 2 != 0) {
            str = computeSecond();
            ((Object) null).hashCode();
        } else {
            str = computeSecond();
        }
        int value2 = state;
        int diff = ((value2 | 18) << 1) - (value2 ^ 18);
        // Equals diff - 1, where diff is state + 18: from state 119, result is 136, storing 8.
        int result = ((diff | 0xffffffff) << 1) - ~diff;
        scratch = result % 128;
        int mod = result % 2;
        return str;
    }

    public static String computeSecond() {
        String str;
        int current = scratch;
        // Equals scratch + 101: from scratch 54 this is 155, so state becomes 27 and the odd
        // branch runs.
        int product = ((current | 101) << 1) - (current ^ 101);
        state = product % 128;
        if (product % 2 == 0) {
            str = ValueModule.instance.provideValue();
            int length = ((Object[]) null).length;
        } else {
            str = ValueModule.instance.provideValue();
        }
        // The provided value must never be null
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int current2 = scratch;
        // Equals scratch + 65: from scratch 54 this is 119, which becomes the new state.
        int sum = (current2 ^ 66) + ((current2 & 66) << 1) - 0 - 1;
        state = sum % 128;
        int mod = sum % 2;
        int value = state;
        int mask = value & 71;
        int or = -(-(value ^ 71 | mask));
        // Equals state + 71: from 119 this gives 190, so scratch becomes 62 and str returns at the
        // end.
        int sum2 = (mask ^ or) + ((or & mask) << 1);
        scratch = sum2 % 128;
        if (sum2 % 2 != 0) {
            int length = ((Object[]) null).length;
            return str;
        }
        return str;
    }
}
