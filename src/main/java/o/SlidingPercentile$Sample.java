/*
 * Supplies a DataSourceManager. provide passes the context, session setup, codec adapter factory,
 * DRM session, install manager and OkHttp client to
 * LoaderErrorThrower.Dummy.INSTANCE.provideCallback, and get() goes through createInstance. The
 * two static counters persist across calls. get() sets secondaryCounter, and provide alternates
 * writes between the counters, with parity checks along the way. The null check on the result runs
 * only after the first parity check.
 */
package o;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class SlidingPercentile$Sample implements getTotalGlobalHandlesSize<DataSourceManager> {
    // Obfuscation counters; their parity selects branches that throw.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private Provider<Context> contextHolder;

    // Always throws.
    private DataSourceManager createInstance() {
        throw new NullPointerException();
    }

    @Override
    public final Object get() {
        int start = primaryCounter;
        int low = start & 51;
        int doubled = ((start ^ 51) | low) << 1;
        int negated = -((start | 51) & ~low);
        // Evaluates to start + 51 through 2(a|b) − (a^b) = a + b, so secondaryCounter becomes
        // primaryCounter + 51. From 1 that gives 52.
        int firstSum = ((doubled | negated) << 1) - (negated ^ doubled);
        secondaryCounter = firstSum % 128;
        int firstParity = firstSum % 2;
        DataSourceManager callback = createInstance();
        int current = secondaryCounter;
        int currentLow = current & 117;
        int rest = (current | 117) & ~currentLow;
        int carry = currentLow << 1;
        int secondSum = (rest ^ carry) + ((rest & carry) << 1);
        primaryCounter = secondSum % 128;
        if (secondSum % 2 == 0) {
            int quotient = 51 / 0;
            return callback;
        }
        return callback;
    }

    public static DataSourceManager provide(Context context, SessionSetup sourceSession, AsynchronousMediaCodecAdapter.Factory factory, DrmSession drmSession, InstallManager installManager, OkHttpClient okHttpClient) {
        try {
            int start = secondaryCounter;
            int shifted = (start ^ 90) + ((start & 90) << 1);
            // shifted is start + 90, and adding shifted | -1, which is -1, gives start + 89.
            int firstSum = (shifted & ~0) + (shifted | -1);
            primaryCounter = firstSum % 128;
            int firstParity = firstSum % 2;
            DataSourceManager callback = LoaderErrorThrower.Dummy.INSTANCE.provideCallback(context, sourceSession, factory, drmSession, installManager, okHttpClient);
            int current = secondaryCounter;
            int currentLow = current & 17;
            // Reduces to current + 17, since ~-x equals x − 1. An odd secondaryCounter makes this
            // even and reaches the null hashCode call before callback is checked for null.
            int secondSum = ((((current ^ 17) | currentLow) << 1) - ~-((current | 17) & ~currentLow)) - 1;
            primaryCounter = secondSum % 128;
            if (secondSum % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (callback == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            int latest = primaryCounter;
            int latestLow = latest & 117;
            int rest = (latest | 117) & ~latestLow;
            int carry = latestLow << 1;
            // rest is latest ^ 117 and carry is twice latest & 117, so thirdSum is primaryCounter
            // + 117. Here it is an odd value that takes the throwing branch.
            int thirdSum = (rest ^ carry) + ((rest & carry) << 1);
            secondaryCounter = thirdSum % 128;
            if (thirdSum % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            int next = secondaryCounter;
            int nextLow = next & 51;
            int nextRest = (next | 51) & ~nextLow;
            int nextCarry = nextLow << 1;
            int fourthSum = (nextRest ^ nextCarry) + ((nextRest & nextCarry) << 1);
            primaryCounter = fourthSum % 128;
            if (fourthSum % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            // fourthSum was secondaryCounter + 51, and fifthSum is primaryCounter + 99. Tracing
            // from secondaryCounter 0: primaryCounter becomes 89, then 17, secondaryCounter 6,
            // primaryCounter 57, and secondaryCounter 28. Each call adds 28 to secondaryCounter
            // modulo 128, and get() stores primaryCounter + 51 with primaryCounter odd. So
            // secondaryCounter stays even, and none of the three checks throws.
            int last = primaryCounter;
            int flipped = last & ~99 | ~last & 99;
            int lastCarry = (last & 99) << 1;
            int fifthSum = (flipped ^ lastCarry) + ((lastCarry & flipped) << 1);
            secondaryCounter = fifthSum % 128;
            int fifthParity = fifthSum % 2;
            return callback;
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
