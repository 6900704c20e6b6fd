/*
 * Supplies a String taken from StringModule.INSTANCE.provideString(), passing it unchanged through
 * get, then provide, then requireString. Each step advances the shared static counter and mirror
 * fields modulo 128 before returning. Because requireString throws NullPointerException when the
 * module yields null, get only ever returns a non-null string.
 */
package app;

public final class StringProvider implements ValueProvider<String> {
    // Scrambled counters; their parity picks the branch taken in each method.
    private static int counter;
    private static int mirror = 1;

    /**
     * ValueProvider entry point, which simply hands back whatever provide returns.
     */
    @Override
    public final String get() {
        int seed = counter;
        int next = ((seed ^ 0x19 | seed & 0x19) << 1) - (~seed & 0x19 | seed & ~0x19);
        mirror = next % 128;
        String str = provide();
        if (next % 2 == 0) {
            int trap = 23 / 0;
        }
        return str;
    }

    /**
     * Private step between get and requireString that keeps the string as it is.
     */
    private static String provide() {
        int seed = counter;
        int flipped = seed ^ 0x33;
        int shifted = (seed & 0x33 | flipped) << 1;
        int negated = -flipped;
        int next = (shifted ^ negated) + ((shifted & negated) << 1);
        mirror = next % 128;
        String str = requireString();
        if (next % 2 == 0) {
            int trap = 13 / 0;
        }
        seed = counter;
        int common = seed & 0x45;
        int rest = (seed | 0x45) & ~common;
        int doubled = -(-(common << 1));
        next = (rest ^ doubled) + ((rest & doubled) << 1);
        mirror = next % 128;
        return str;
    }

    /**
     * Public and static, so other code can obtain the module's string without a StringProvider
     * instance.
     */
    public static String requireString() {
        // Uses counter + 37 as the next counter value.
        int next = counter + 39 - 1 - 1;
        mirror = next % 128;
        String str = StringModule.INSTANCE.provideString();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Null is rejected here, before any further counter update, so every later step sees a
        // non-null string.
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int seed = counter;
        int flipped = seed ^ 1;
        int doubled = -(-((seed & 1) << 1));
        next = (flipped & doubled) + (doubled | flipped);
        mirror = next % 128;
        if (next % 2 == 0) {
            int trap = 98 / 0;
        }
        seed = counter;
        int common = seed & 0x33;
        int shifted = (seed ^ 0x33 | common) << 1;
        int negated = -((seed | 0x33) & ~common);
        next = (shifted & negated) + (shifted | negated);
        mirror = next % 128;
        if (next % 2 == 0) {
            int trap = 15 / 0;
        }
        return str;
    }
}
