/*
 * Hands back the string of StringModule.INSTANCE along the chain get, resolve, provide, and only
 * provide asks the module. seed and state are static, so every instance and all three methods
 * share them, and each step reads what the step before left behind; they start at 1 and 0.
 */
package o;

public final class StringModuleSupplier implements ValueProvider<String> {
    private static int seed = 1;
    private static int state;

    @Override
    public final String get() {
        int start = seed;
        int shifted = start + 9 - 1;
        // shifted | 0xffffffff is always -1, so mixed is seed + 7; from seed 1 this stores 8 in
        // state.
        int mixed = (shifted & ~0) + (shifted | 0xffffffff);
        // The counters only ever keep a remainder of 128, and the returned string does not depend
        // on them.
        state = mixed % 128;
        int parity = mixed % 2;
        String value = resolve();
        int current = seed;
        int low = current & 0x33;
        int high = -(-(current ^ 0x33 | low));
        // An AND plus an OR of two ints equals their plain sum, and high is seed | 0x33, so sum is
        // seed + 51, using the seed that provide left behind.
        int sum = (low & high) + (high | low);
        state = sum % 128;
        if ((sum % 2 != 0 ? 93 : 25) != 93) {
            return value;
        }
        ((Object) null).hashCode();
        return value;
    }

    private static String resolve() {
        int current = seed;
        int flipped = current ^ 0x2f;
        int one = 1;
        int doubled = (current & 0x2f | flipped) << 1;
        int negated = -flipped;
        // This works out to 2 × (seed | 0x2f) − (seed ^ 0x2f), which is seed + 47; seed 1 gives
        // 48, which is even, so the call after the if supplies the value.
        int sum = (doubled & negated) + (doubled | negated);
        state = sum % 128;
        int odd = sum % 2 == 0 ? 0 : one;
        String value;
        if (odd != 0) {
            value = provide();
            int trap = 34 / 0;
            return value;
        }
        value = provide();
        return value;
    }

    /**
     * Returns the module's string unchanged. The seed and state updates around it never alter the
     * result.
     */
    public static String provide() {
        int current = state;
        int low = current & 0x7d;
        int high = current ^ 0x7d | low;
        // Works out to state + 125; a state of 48 gives 173, stored as seed 45.
        int sum = ((low | high) << 1) - (high ^ low);
        seed = sum % 128;
        int parity = sum % 2;
        String value = StringModule.INSTANCE.provideString();
        // A null from the module is rejected with a NullPointerException instead of being passed
        // on.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int step = state + 13;
        seed = step % 128;
        int stepParity = step % 2;
        int next = seed;
        int mixed = (next ^ 0x1a) + ((next & 0x1a) << 1);
        int shifted = ((mixed | 0xffffffff) << 1) - ~mixed;
        state = shifted % 128;
        int shiftedParity = shifted % 2;
        int latest = seed;
        int combined = (latest ^ 0x4b) - ~-(-((latest & 0x4b) << 1)) - 1;
        state = combined % 128;
        int marker = combined % 2 != 0 ? 23 : 8;
        String result;
        if (marker != 8) {
            result = value;
            int trap = 68 / 0;
        } else {
            result = value;
        }
        int last = state;
        int finalSum = ((last | 0x3b) << 1) - (last ^ 0x3b);
        seed = finalSum % 128;
        int finalParity = finalSum % 2;
        return result;
    }
}
