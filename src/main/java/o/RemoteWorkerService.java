/*
 * Provides a String key. get calls resolveKey, which calls provideViewModelKey, which takes the
 * string from RemoteWorkManagerService.KeyModule.provideKey. Each of the three methods also
 * rewrites the shared static counters state and shadowState, so the branch a method takes depends
 * on the calls made before it. provideViewModelKey throws a NullPointerException if the key is
 * null, and otherwise returns it unchanged up the chain.
 */
package o;

public final class RemoteWorkerService implements InstanceProvider<String> {
    private static int shadowState;
    private static int state = 1;

    @Override // javax.inject.Provider
    public final String get() {
        int next = shadowState + 91;
        state = next % 128;
        int parity = next % 2;
        String key = resolveKey();
        int current = shadowState;
        int low = current & 77;
        int high = -(-((current ^ 77) | low));
        int sum = (low & high) + (high | low);
        state = sum % 128;
        int sumParity = sum % 2;
        return key;
    }

    private static String resolveKey() {
        int current = shadowState;
        // The sum is current + 69. On a first call shadowState is still 0, so next is 69, which is
        // odd, and the else branch fetches the key.
        int next = (current ^ 69) + ((current & 69) << 1);
        state = next % 128;
        int oddFlag = next % 2 == 0 ? 0 : 1;
        String key;
        if (oddFlag != 1) {
            key = provideViewModelKey();
            int failure = 66 / 0;
        } else {
            key = provideViewModelKey();
        }
        int after = shadowState;
        int low = after & 75;
        int sum = ((after | 75) & ~low) - ~(low << 1) - 1;
        state = sum % 128;
        int evenFlag = sum % 2 == 0 ? 1 : 0;
        if (evenFlag != 1) {
            return key;
        }
        int failure = 45 / 0;
        return key;
    }

    public static String provideViewModelKey() {
        int current = state;
        int xor = current ^ 13;
        int next = ((current & 13 | xor) << 1) - xor;
        shadowState = next % 128;
        int parity = next % 2;
        String key = RemoteWorkManagerService.KeyModule.provideKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int first = shadowState;
        int firstSum = (first ^ 29) + ((first & 29) << 1);
        state = firstSum % 128;
        int firstParity = firstSum % 2;
        int second = shadowState;
        int secondSum = ((second | 27) << 1) - (second ^ 27);
        state = secondSum % 128;
        int secondParity = secondSum % 2;
        // The two sums above are first + 29 and second + 27. Through a first get, state 69 makes
        // shadowState 82, then state becomes 109, third is 188, which is even, and shadowState
        // becomes 60, so the final return is taken.
        int third = state + 79;
        shadowState = third % 128;
        if (third % 2 != 0) {
            Object[] absent = null;
            int length = absent.length;
            return key;
        }
        return key;
    }
}
