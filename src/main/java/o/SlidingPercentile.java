/*
 * Supplies a MediaCodecAudioRenderer$1. provide forwards the context, OkHttp client, session
 * setup, codec adapter factory and FrameworkMediaDrm lambda to
 * LoaderErrorThrower.Dummy.INSTANCE.provideAudioRendererListener and rejects null, while get()
 * goes through createInstance. Two static counters persist between calls. get() writes
 * secondaryCounter from primaryCounter, and provide derives each counter from the other in turn.
 */
package o;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class SlidingPercentile implements getTotalGlobalHandlesSize<MediaCodecAudioRenderer$1> {
    // Obfuscation counters; their parity selects branches that throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private Provider<Context> contextHolder;

    // Always throws.
    private MediaCodecAudioRenderer$1 createInstance() {
        throw new NullPointerException();
    }

    @Override
    public final Object get() {
        try {
            MediaCodecAudioRenderer$1 listener;
            int start = primaryCounter;
            int shifted = start + 117 - 1;
            // shifted | -1 is -1, so this is -2 − ~shifted, which equals shifted − 1 and gives
            // primaryCounter + 115. Both branches call createInstance first.
            int firstSum = ((shifted | -1) << 1) - ~shifted;
            secondaryCounter = firstSum % 128;
            if (firstSum % 2 == 0) {
                listener = createInstance();
            } else {
                listener = createInstance();
                Object[] objArr = null;
                int length = objArr.length;
            }
            int current = secondaryCounter;
            int low = current & 63;
            int secondSum = ((current | 63) & ~low) - ~(low << 1) - 1;
            primaryCounter = secondSum % 128;
            int secondParity = secondSum % 2;
            return listener;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public static MediaCodecAudioRenderer$1 provide(Context context, OkHttpClient okHttpClient, SessionSetup sourceSession, AsynchronousMediaCodecAdapter.Factory factory, FrameworkMediaDrm$$ExternalSyntheticLambda2 mediaDrmLambda) {
        try {
            int start = primaryCounter;
            // Equals start + 89 by the xor-plus-carry identity. From primaryCounter 1,
            // secondaryCounter becomes 90.
            int firstSum = (start ^ 89) + ((start & 89) << 1);
            secondaryCounter = firstSum % 128;
            int firstParity = firstSum % 2;
            MediaCodecAudioRenderer$1 listener = LoaderErrorThrower.Dummy.INSTANCE.provideAudioRendererListener(context, okHttpClient, sourceSession, factory, mediaDrmLambda);
            if (listener == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            int current = secondaryCounter;
            int low = current & 85;
            int doubled = ((current ^ 85) | low) << 1;
            int negated = -((current | 85) & ~low);
            // Reduces to current + 85. The next two sums are secondaryCounter + 51 and
            // secondaryCounter + 123, and each overwrites primaryCounter.
            int secondSum = (doubled & negated) + (negated | doubled);
            primaryCounter = secondSum % 128;
            int secondParity = secondSum % 2;
            int thirdSum = secondaryCounter + 52 - 1;
            primaryCounter = thirdSum % 128;
            int thirdParity = thirdSum % 2;
            int offset = secondaryCounter + 124;
            // ~offset + 2·offset is offset − 1, so fourthSum is secondaryCounter + 123, which is
            // even only when secondaryCounter is odd. Tracing from 1: secondaryCounter becomes 90,
            // primaryCounter 47, then 13, then 85, and the listener returns. Each call adds 84 to
            // primaryCounter modulo 128, keeping it odd. secondaryCounter therefore stays even,
            // and the null array read is skipped.
            int fourthSum = ~offset + ((offset & ~0) << 1);
            primaryCounter = fourthSum % 128;
            if (fourthSum % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return listener;
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
