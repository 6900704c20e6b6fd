/*
 * Supplies the CoroutineDispatcher held by DispatchersModule.INSTANCE, both as an object factory
 * and through static accessors. get, createDispatcher and defaultDispatcher share the static
 * counters index and seed. Each call rewrites them with small additions reduced mod 128, and the
 * parity of an intermediate sum picks the branch taken. defaultDispatcher is the only method that
 * fetches the dispatcher, and the others reach it through that method.
 */
package adjust;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider implements ObjectFactory<CoroutineDispatcher> {
    // Parity counters; some parities end in a deliberate NullPointerException
    private static int index = 1;
    private static int seed = 0;

    @Override
    public final Object get() {
        int temp2 = seed;
        // This equals seed + 13, because -(~x) - 1 is x and (a & b) + (a | b) is a + b; from the
        // starting seed 0 this gives 13, which is odd, so the first get takes the else branch.
        int temp3 = (temp2 & 13) - (~(temp2 | 13)) - 1;
        index = temp3 % 128;
        int temp4 = (temp3) % 2;

        CoroutineDispatcher result;

        if (temp4 == 0) {
            result = createDispatcher();
            try {
                Object[] array = null;
                int length = array.length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = createDispatcher();
        }

        return result;
    }

    private static CoroutineDispatcher createDispatcher() {
        int temp = index;
        int temp2 = temp + 41 - 1;
        // ((x | -1) << 1) - ~x reduces to x - 1, so seed becomes (index + 39) mod 128; index 13
        // gives 52, which is even, and defaultDispatcher is returned directly.
        temp2 = ((temp2 | -1) << 1) - (~temp2);
        seed = temp2 % 128;
        int temp3 = (temp2) % 2;

        if (temp3 == 0) {
            return defaultDispatcher();
        }

        CoroutineDispatcher dispatcher = defaultDispatcher();
        try {
            Object object = null;
            object.hashCode();
            return dispatcher;
        } catch (Throwable t) {
            throw t;
        }
    }

    /** The dispatcher this provider hands out. */
    public static CoroutineDispatcher getDispatcher() {
        return defaultDispatcher();
    }

    public static CoroutineDispatcher defaultDispatcher() {
        int temp = index;
        // Equals index + 79, the same a + b identity as in get.
        temp = (temp & 79) + (temp | 79);
        seed = temp % 128;
        int temp2 = temp % 2;

        DispatchersModule instance = DispatchersModule.INSTANCE;
        CoroutineDispatcher instanceDispatcher = instance.getDispatcher();
        // A null from the module is rejected here instead of being passed on to callers.
        if (instanceDispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        temp = seed;
        temp = temp + 91;
        index = temp % 128;
        temp2 = temp % 2;

        if (temp2 == 0) {
            try {
                Object object = null;
                object.hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }

        temp = index;
        // These two lines compute index + 58 and then subtract 1; the resulting seed is
        // overwritten by the next block before it is read.
        temp2 = ((temp | 58) << 1) - (temp ^ 58);
        temp2 = ((temp2 | -1) << 1) - (~temp2);
        seed = temp2 % 128;
        temp2 = temp2 % 2;

        temp = index;
        // Equals index + 63, and its parity selects the return branch below.
        temp2 = (temp & 63) + (temp | 63);
        seed = temp2 % 128;
        temp2 = temp2 % 2;

        if (temp2 == 0) {
            return instanceDispatcher;
        } else {
            try {
                Object[] array = null;
                int length = array.length;
                return instanceDispatcher;
            } catch (Throwable t) {
                throw t;
            }
        }
    }
}
