/*
 * Supplies a DrmSessionEventListener. The static provide passes its six arguments to
 * LoaderErrorThrower.Dummy.INSTANCE.provideDrmSessionEventListener and rejects a null result,
 * while get() goes through createInstance. Both methods write the two static counters, which
 * persist across calls and instances. provide reads secondaryCounter first, chains its sums
 * through primaryCounter, and writes secondaryCounter last.
 */
package o;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class SlidingPercentile$$ExternalSyntheticLambda0 implements getTotalGlobalHandlesSize<DrmSessionEventListener> {
    // Obfuscation counters; their parity selects branches that throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private Provider<Context> contextHolder;

    // Always throws.
    private DrmSessionEventListener createInstance() {
        throw new NullPointerException();
    }

    @Override
    public final Object get() {
        try {
            int start = secondaryCounter;
            int low = start & 63;
            // The next three lines evaluate to start + 63, because 2(a|b) − (a^b) = a + b. With
            // secondaryCounter at 0, this stores 63 in primaryCounter.
            int doubled = ((start ^ 63) | low) << 1;
            int negated = -((start | 63) & ~low);
            int firstSum = (doubled ^ negated) + ((negated & doubled) << 1);
            primaryCounter = firstSum % 128;
            int firstParity = firstSum % 2;
            DrmSessionEventListener listener = createInstance();
            int current = secondaryCounter;
            int secondSum = (current & 110) + (current | 110) - 1;
            primaryCounter = secondSum % 128;
            if (secondSum % 2 != 0) {
                return listener;
            }
            int quotient = 67 / 0;
            return listener;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public static DrmSessionEventListener provide(Context context, InstallManager installManager, SessionSetup sourceSession, AsynchronousMediaCodecAdapter.Factory factory, OkHttpClient okHttpClient, UserStatusPreferences userStatusPreferences) {
        try {
            // An even firstSum, which happens when secondaryCounter is odd, takes the branch with
            // the division by zero. At the start secondaryCounter is 0, so firstSum is 49 and the
            // else branch runs.
            int firstSum = secondaryCounter + 49;
            primaryCounter = firstSum % 128;
            DrmSessionEventListener listener;
            if (firstSum % 2 == 0) {
                listener = LoaderErrorThrower.Dummy.INSTANCE.provideDrmSessionEventListener(context, installManager, sourceSession, factory, okHttpClient, userStatusPreferences);
                int quotient = 73 / 0;
            } else {
                listener = LoaderErrorThrower.Dummy.INSTANCE.provideDrmSessionEventListener(context, installManager, sourceSession, factory, okHttpClient, userStatusPreferences);
            }
            int current = secondaryCounter;
            int combined = current | 63;
            int doubled = combined << 1;
            int negated = -(~(current & 63) & combined);
            // Evaluates to current + 63 by the same or/xor identity.
            int secondSum = (doubled & negated) + (negated | doubled);
            primaryCounter = secondSum % 128;
            int secondParity = secondSum % 2;
            if (listener == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            int latest = secondaryCounter;
            // Each of the following sums reduces to a plain addition: latest + 125, primary + 103,
            // primaryCounter + 23 and last + 11. Tracing from 0, primaryCounter becomes 125, then
            // secondaryCounter is set to 100, 20 and finally 8. Each call therefore advances
            // secondaryCounter by 8 modulo 128. It stays a multiple of 8, which keeps firstSum
            // odd.
            int thirdSum = ((latest | 125) << 1) - (latest ^ 125);
            primaryCounter = thirdSum % 128;
            int thirdParity = thirdSum % 2;
            int primary = primaryCounter;
            int fourthSum = (primary ^ 103) + ((primary & 103) << 1);
            secondaryCounter = fourthSum % 128;
            int fourthParity = fourthSum % 2;
            int fifthSum = primaryCounter + 25 - 1 - 0 - 1;
            secondaryCounter = fifthSum % 128;
            int fifthParity = fifthSum % 2;
            int last = primaryCounter;
            int lastLow = last & 11;
            int lastCombined = (last ^ 11) | lastLow;
            int sixthSum = (lastLow & lastCombined) + (lastCombined | lastLow);
            secondaryCounter = sixthSum % 128;
            int sixthParity = sixthSum % 2;
            return listener;
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
