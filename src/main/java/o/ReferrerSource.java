/*
 * Supplies the referrer string as a ValueProvider. get calls readReferrer, which calls
 * fetchReferrer, which obtains the value from ReferrerModule.INSTANCE.provideReferrer and returns
 * it unchanged up the chain. A null result is rejected with a NullPointerException, so get never
 * returns null. The static counters seedA and seedB are shared by all three methods and rewritten
 * on each call.
 */
package o;

public final class ReferrerSource implements ValueProvider<String> {
    // Rolling counters updated on every call.
    private static int seedA = 1;
    private static int seedB;

    @Override
    public final String get() {
        int next = seedB + 121;
        seedA = next % 128;
        // The referrer is read before either parity check, so the value returned is fixed here.
        String referrer = readReferrer();
        if (next % 2 == 0) {
            Object[] absent = null;
            // always throws a NullPointerException
            int length = absent.length;
        }

        next = seedB + 63;
        seedA = next % 128;
        if (next % 2 == 0) {
            Object[] absent = null;
            int length = absent.length;
        }
        return referrer;
    }

    private static String readReferrer() {
        int next = seedA + 75;
        seedB = next % 128;
        String referrer = fetchReferrer();
        if (next % 2 != 0) {
            Object[] absent = null;
            // always throws a NullPointerException
            int length = absent.length;
        }
        return referrer;
    }

    public static String fetchReferrer() {
        int next = seedA + 107;
        seedB = next % 128;
        String referrer = ReferrerModule.INSTANCE.provideReferrer();
        if (next % 2 != 0) {
            Object absent = null;
            // always throws a NullPointerException
            absent.hashCode();
        }
        // This matches the contract of a @Provides method that is not @Nullable: a null referrer
        // fails here instead of reaching callers.
        if (referrer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        seedB = (seedA + 35) % 128;
        next = seedA + 17;
        seedB = next % 128;
        if (next % 2 != 0) {
            Object[] absent = null;
            int length = absent.length;
        }

        next = seedA + 23;
        seedB = next % 128;
        if (next % 2 != 0) {
            // always throws an ArithmeticException
            int quotient = 61 / 0;
        }
        return referrer;
    }
}
