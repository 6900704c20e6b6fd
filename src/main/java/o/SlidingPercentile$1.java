/*
 * Supplies the FrameworkMediaDrm$$ExternalSyntheticLambda2 value. provide hands the context and
 * codec adapter factory to LoaderErrorThrower.Dummy.INSTANCE.provideFrameworkMediaDrm and rejects
 * null, and get() goes through createInstance. Two static counters carry state between calls.
 * get() sets secondaryCounter from primaryCounter, and provide steps both counters before
 * returning.
 */
package o;

import android.content.Context;

public final class SlidingPercentile$1 implements getTotalGlobalHandlesSize<FrameworkMediaDrm$$ExternalSyntheticLambda2> {
    // Obfuscation counters; their parity selects branches that throw.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private Provider<Context> contextHolder;

    // Always throws.
    private FrameworkMediaDrm$$ExternalSyntheticLambda2 createInstance() {
        throw new NullPointerException();
    }

    @Override
    public final Object get() {
        FrameworkMediaDrm$$ExternalSyntheticLambda2 mediaDrmLambda;
        int start = primaryCounter;
        // flipped is start ^ 111 and carry is twice start & 111, so firstSum is start + 111. Both
        // branches call createInstance first.
        int flipped = start & ~111 | ~start & 111;
        int carry = -(-((start & 111) << 1));
        int firstSum = (flipped & carry) + (carry | flipped);
        secondaryCounter = firstSum % 128;
        if (firstSum % 2 != 0) {
            mediaDrmLambda = createInstance();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            mediaDrmLambda = createInstance();
        }
        return mediaDrmLambda;
    }

    public static FrameworkMediaDrm$$ExternalSyntheticLambda2 provide(Context context, AsynchronousMediaCodecAdapter.Factory factory) {
        int firstSum = secondaryCounter + 121;
        primaryCounter = firstSum % 128;
        int firstParity = firstSum % 2;
        FrameworkMediaDrm$$ExternalSyntheticLambda2 mediaDrmLambda = LoaderErrorThrower.Dummy.INSTANCE.provideFrameworkMediaDrm(context, factory);
        if (mediaDrmLambda == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int current = secondaryCounter;
        int low = current & 69;
        int combined = -(-((current ^ 69) | low));
        // Equals current + 69. An even value, which comes from an odd secondaryCounter, reaches
        // the division by zero.
        int secondSum = (low & combined) + (combined | low);
        primaryCounter = secondSum % 128;
        if (secondSum % 2 == 0) {
            int quotient = 61 / 0;
        }
        int latest = primaryCounter;
        int latestCombined = latest | 113;
        int doubled = latestCombined << 1;
        int negated = -(~(latest & 113) & latestCombined);
        // Reduces to latest + 113, and the next block reduces to last + 117. Tracing from
        // secondaryCounter 0: primaryCounter becomes 121, then 69, secondaryCounter becomes 54 and
        // primaryCounter 43, so no branch throws. secondaryCounter stays even because provide adds
        // 54 modulo 128 and get() stores primaryCounter + 111 while primaryCounter is odd. This
        // keeps both parity sums odd.
        int thirdSum = ((doubled | negated) << 1) - (negated ^ doubled);
        secondaryCounter = thirdSum % 128;
        int thirdParity = thirdSum % 2;
        int last = secondaryCounter;
        int lastFlipped = last & ~117 | ~last & 117;
        int lastCarry = (last & 117) << 1;
        int fourthSum = (lastFlipped ^ lastCarry) + ((lastCarry & lastFlipped) << 1);
        primaryCounter = fourthSum % 128;
        if (fourthSum % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return mediaDrmLambda;
    }
}
