/*
 * Supplies a String as a ValueProvider by passing get() through lookup() to fetchKey(), which
 * takes the value from StringSource.instance. Each call rewrites the shared static counter and
 * state with additive steps reduced mod 128, and the parity of those values decides which branches
 * run.
 */
package o;

public final class SecretStringProvider implements ValueProvider<String> {
    // Rolling values updated by the inserted integrity checks on every call.
    private static int counter = 1;
    private static int state;

    @Override
    public final Object get() {
        int i = counter + 51 - 1;
        // (i & ~0) is i and (i | 0xffffffff) is -1, so i2 is i - 1; a counter of 1 gives i = 51
        // and state 50.
        int i2 = (i & ~0) + (i | 0xffffffff);
        state = i2 % 128;
        String lookup = lookup();
        int i3 = state + 117;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            // Deliberately fails with an ArithmeticException on this path.
            int unused = 76 / 0;
        }
        return lookup;
    }

    private static String lookup() {
        // Equals state + 0x47, since twice (a | b) minus (a ^ b) is a + b; a state of 50 gives
        // 121.
        int i = ((state | 0x47) << 1) - (state ^ 0x47);
        counter = i % 128;
        String fetchKey = fetchKey();
        int i2 = ((counter | 0x45) << 1) - (counter ^ 0x45);
        state = i2 % 128;
        return fetchKey;
    }

    public static String fetchKey() {
        int i = (counter ^ 0x29) + ((counter & 0x29) << 1);
        state = i % 128;
        String str;
        if (i % 2 == 0) {
            str = StringSource.instance.provide();
        } else {
            str = StringSource.instance.provide();
            // Deliberately fails with a NullPointerException on this path.
            int length = ((Object[]) null).length;
        }
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = state;
        int i3 = i2 & 0x4b;
        // Computes i2 + 0x4b: the masked OR equals the XOR, and i3 << 1 adds back the carries.
        int i4 = ((i2 | 0x4b) & ~i3) + (i3 << 1);
        counter = i4 % 128;
        int i5 = counter;
        int i6 = i5 & 0x29;
        int i7 = (i5 | 0x29) & ~i6;
        int i8 = i6 << 1;
        int i9 = (i7 & i8) + (i8 | i7);
        state = i9 % 128;
        // Replaces the state derived just above, so only counter + 23 decides the parity check
        // below.
        int i10 = counter + 23;
        state = i10 % 128;
        if (i10 % 2 != 0) {
            // Deliberately fails with a NullPointerException on this path.
            int length = ((Object[]) null).length;
        }
        return str;
    }
}
