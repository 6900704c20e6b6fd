/*
 * Supplies a DrmSession. provide forwards the context, event listener, codec adapter factory and
 * FrameworkMediaDrm lambda to LoaderErrorThrower.Dummy.INSTANCE.provideDrmSession and rejects
 * null, while get() goes through createInstance. The static counters are shared across calls.
 * get() writes only secondaryCounter, and provide derives secondaryCounter from primaryCounter
 * before stepping both.
 */
package o;

import android.content.Context;

public final class SlidingPercentile$$ExternalSyntheticLambda1 implements getTotalGlobalHandlesSize<DrmSession> {
    // Obfuscation counters; their parity selects branches that throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private Provider<Context> contextHolder;

    // Always throws.
    private DrmSession createInstance() {
        throw new NullPointerException();
    }

    @Override
    public final Object get() {
        try {
            int start = primaryCounter;
            int low = start & 11;
            // low plus this value equals start + 11, since (a&b) + (a|b) = a + b, so the stored
            // sum is primaryCounter + 11.
            int combined = -(-((start ^ 11) | low));
            int firstSum = (low ^ combined) + ((combined & low) << 1);
            secondaryCounter = firstSum % 128;
            int firstParity = firstSum % 2;
            DrmSession session = createInstance();
            int current = primaryCounter;
            int currentLow = current & 101;
            int currentCombined = (current ^ 101) | currentLow;
            int secondSum = ((currentLow | currentCombined) << 1) - (currentCombined ^ currentLow);
            secondaryCounter = secondSum % 128;
            if (secondSum % 2 == 0) {
                return session;
            }
            int quotient = 28 / 0;
            return session;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public static DrmSession provide(Context context, DrmSessionEventListener listener, AsynchronousMediaCodecAdapter.Factory factory, FrameworkMediaDrm$$ExternalSyntheticLambda2 mediaDrmLambda) {
        try {
            int start = primaryCounter;
            int low = start & 65;
            // Equals start + 65, because (a^b) plus twice (a&b) is a + b. From primaryCounter 1
            // this gives 66.
            int firstSum = ((start | 65) & ~low) + (low << 1);
            secondaryCounter = firstSum % 128;
            int firstParity = firstSum % 2;
            DrmSession session = LoaderErrorThrower.Dummy.INSTANCE.provideDrmSession(context, listener, factory, mediaDrmLambda);
            if (session == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            int current = secondaryCounter;
            int currentLow = current & 89;
            int currentCombined = (current ^ 89) | currentLow;
            int secondSum = (currentLow ^ currentCombined) + ((currentCombined & currentLow) << 1);
            primaryCounter = secondSum % 128;
            int secondParity = secondSum % 2;
            int thirdSum = secondaryCounter + 66 - 1;
            primaryCounter = thirdSum % 128;
            int thirdParity = thirdSum % 2;
            int latest = secondaryCounter;
            int latestLow = latest & 83;
            // Reduces to latest + 83, because ~-x is x − 1. An even result, which happens when
            // secondaryCounter is odd, reaches the division by zero.
            int fourthSum = ((((latest ^ 83) | latestLow) << 1) - ~-((latest | 83) & ~latestLow)) - 1;
            primaryCounter = fourthSum % 128;
            if (fourthSum % 2 == 0) {
                int quotient = 60 / 0;
            }
            int last = primaryCounter;
            int lastLow = last & 113;
            int lastCombined = -(-((last ^ 113) | lastLow));
            // Evaluates to last + 113. An even sum returns the session; an odd one reaches the
            // null array read. Tracing from primaryCounter 1: secondaryCounter becomes 66,
            // primaryCounter becomes 27, 3, then 21, fourthSum is 149 (odd) and fifthSum is 134
            // (even), so the session returns with secondaryCounter 6. Each call adds 20 to
            // primaryCounter modulo 128, keeping it odd, which keeps fourthSum odd and fifthSum
            // even.
            int fifthSum = (lastLow ^ lastCombined) + ((lastCombined & lastLow) << 1);
            secondaryCounter = fifthSum % 128;
            if (fifthSum % 2 == 0) {
                return session;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return session;
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
