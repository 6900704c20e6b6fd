/*
 * Supplies a PremiumStatusSource. create passes its seven collaborators to
 * LoaderErrorThrower$Dummy.INSTANCE and throws NullPointerException when that returns null. Both
 * create and get step the static counters state and sequence, and the branches they take depend on
 * the parity of these sums.
 */
package app;

import android.content.Context;

import o.FrameworkMediaDrm$$ExternalSyntheticLambda2;

public final class PremiumStatusSourceFactory implements InstanceFactory<PremiumStatusSource> {
    private ValueSource<Context> context;
    /**
     * Static counters shared by every instance and both methods, starting at 0 and 1. Each
     * assignment takes a non-negative sum modulo 128, so they stay within 0..127.
     */
    private static int state = 0;
    private static int sequence = 1;

    public static PremiumStatusSource create(Context context, DrmSession drmSession, DrmSessionEventListener drmSessionEventListener, DefaultMediaCodecAdapterFactory defaultMediaCodecAdapterFactory, AccessPolicy accessPolicy, AsynchronousMediaCodecAdapter$Factory asynchronousMediaCodecAdapter$Factory, FrameworkMediaDrm$$ExternalSyntheticLambda2 frameworkCallback) {
        boolean z;
        // With the initial sequence 1, state becomes 114.
        state = (sequence + 113) % 128;
        PremiumStatusSource premiumStatusSource = LoaderErrorThrower$Dummy.INSTANCE.createPremiumStatusSource(context, drmSession, drmSessionEventListener, defaultMediaCodecAdapterFactory, accessPolicy, asynchronousMediaCodecAdapter$Factory, frameworkCallback);
        int i = (sequence + 42) - 1;
        state = i % 128;
        int i2 = i % 2;
        // Rejecting null here means create never hands a null source to its caller.
        if (premiumStatusSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i3 = sequence;
        // (a & 49) + (a | 49) equals a + 49, because bits shared with 49 are counted twice and all
        // other set bits once; for sequence 1 this gives 50.
        int i4 = (i3 & 49) + (i3 | 49);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i5 = sequence + 37;
        state = i5 % 128;
        int i6 = state + 113;
        // Starting from the initial values, i6 is 38 + 113 = 151, so sequence becomes 23 for the
        // next call.
        sequence = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 38 / 0;
        }
        return premiumStatusSource;
    }

    @Override // app.InstanceFactory
    public final Object get() {
        int i = state + 33;
        sequence = i % 128;
        PremiumStatusSource createInstance = createInstance();
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return createInstance;
    }

    private PremiumStatusSource createInstance() {
        throw new NullPointerException();
    }
}
