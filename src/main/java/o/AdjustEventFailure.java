/*
 * Supplies a String on demand: get delegates to readToken, which calls resolveToken to fetch the
 * value from checkRevenue.SuppressLint.TargetApi and cast it. Each method rewrites the static
 * cursor and seed, and their parity picks the branches, so every call shifts the branch choices of
 * the next.
 */
package o;

public final class AdjustEventFailure
implements getTotalGlobalHandlesSize<String> {
    private static int cursor;
    private static int seed;

    static {
        seed = 1;
    }

    public static String resolveToken() {
        Object object;
        int n = cursor;
        // Equals cursor + 77; from the initial cursor of 0 this is 77, which is odd, so the first
        // branch runs without a dereference.
        int n2 = ((n ^ 0x4d | n & 0x4d) << 1) - (~n & 0x4d | n & ~0x4d);
        seed = n2 % 128;
        if (n2 % 2 != 0) {
            object = checkRevenue.SuppressLint.TargetApi();
        } else {
            object = checkRevenue.SuppressLint.TargetApi();
            ((Object) null).hashCode();
        }
        // The provided value must not be null
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        n = cursor;
        // Equals cursor + 17; the updates below add 97 and 63 in the same way.
        int n3 = (n & ~0x11 | ~n & 0x11) - ~((n & 0x11) << 1) - 1;
        seed = n3 % 128;
        if (n3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        n = seed;
        int n4 = (n ^ 0x61) - ~-(-((n & 0x61) << 1)) - 1;
        cursor = n4 % 128;
        n = cursor;
        int n5 = ((n ^ 0x3F | n & 0x3F) << 1) - (~n & 0x3F | n & ~0x3F);
        seed = n5 % 128;
        String result = (String)object;
        if (n5 % 2 == 0) {
            // Dereferences a null array and throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        n = cursor;
        int n6 = n + 86;
        // n6 & ~0 is n6 and n6 | 0xFFFFFFFF is -1, so seed becomes (cursor + 85) % 128.
        int n7 = (n6 & ~0) + (n6 | 0xFFFFFFFF);
        seed = n7 % 128;
        return result;
    }

    @Override
    public final Object get() {
        Object object;
        int n2 = AdjustEventFailure.seed;
        n2 = (n2 & ~0x31 | ~n2 & 0x31) + ((n2 & 0x31) << 1);
        cursor = n2 % 128;
        // seed + 49 selects the marker 83 or 15, and only an odd sum, giving 83, takes the
        // dereferencing branch.
        int n3 = n2 % 2 != 0 ? 83 : 15;
        if (n3 != 15) {
            object = AdjustEventFailure.readToken();
            ((Object) null).hashCode();
        } else {
            object = AdjustEventFailure.readToken();
        }
        int n = cursor;
        int n4 = (n ^ 0x21 | n & 0x21) << 1;
        int n5 = -(~n & 0x21 | n & ~0x21);
        // n4 + n5 equals cursor + 33, since twice the or minus the xor is the sum.
        int n6 = ((n4 | n5) << 1) - (n5 ^ n4);
        seed = n6 % 128;
        if (n6 % 2 != 0) return object;
        ((Object) null).hashCode();
        return object;
    }

    private static String readToken() {
        String string2;
        int n = AdjustEventFailure.cursor;
        int n2 = ((n | 0x11) & ~(n & 0x11)) + ((n & 0x11) << 1);
        seed = n2 % 128;
        string2 = AdjustEventFailure.resolveToken();
        n = seed;
        int n3 = (n ^ 0x4F | n & 0x4F) << 1;
        int n4 = -(~n & 0x4F | n & ~0x4F);
        int n5 = (n3 & n4) + (n4 | n3);
        cursor = n5 % 128;
        return string2;
    }
}
