/*
 * Provider whose get returns the string from StringModule.INSTANCE.provideValue, reached through
 * get, then fetchValue, then fetchName. fetchName turns a null value into a NullPointerException.
 * It also advances the static counters that get and fetchValue read to choose their branch.
 */
package o;

public final class StringProvider implements Provider<String> {
    private static int secondaryCounter = 1;
    private static int primaryCounter;

    // the counter parity picks the path; the even paths throw on purpose
    @Override
    public final Object get() {
        int next = primaryCounter + 17;
        secondaryCounter = next % 128;
        String str;
        if (next % 2 == 0) {
            str = fetchValue();
            int length = ((Object[]) null).length;
        } else {
            // With primaryCounter even, next is odd, so this branch supplies the string.
            str = fetchValue();
        }
        int after = primaryCounter + 85;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            return str;
        }
        int quotient = 2 / 0;
        return str;
    }

    private static String fetchValue() {
        int next = primaryCounter + 99;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            String str = fetchName();
            int quotient = 85 / 0;
            return str;
        }
        // With primaryCounter even, next = p + 99 is odd, so the string comes straight from
        // fetchName here.
        return fetchName();
    }

    public static String fetchName() {
        int next = primaryCounter + 105;
        secondaryCounter = next % 128;
        String str = StringModule.INSTANCE.provideValue();
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Together, these three steps move primaryCounter from p to (p + 2) mod 128. For example,
        // from 0: next is 105, then 162 % 128 = 34, then 111, then 130 % 128 = 2. The counter
        // therefore stays even across calls.
        primaryCounter = (secondaryCounter + 57) % 128;
        secondaryCounter = (primaryCounter + 77) % 128;
        primaryCounter = (secondaryCounter + 19) % 128;
        return str;
    }
}
