/*
 * Supplies a SessionService. provide passes its six collaborators to
 * LoaderErrorThrower$Dummy.INSTANCE.createSessionService and throws NullPointerException if that
 * returns null. provide and get both update the static counters state and sequence, which all
 * instances share and which stay in 0..127 through modulo 128. The branches taken depend on the
 * parity of these counter sums.
 */
package app;

import android.content.Context;

import o.FrameworkMediaDrm$$ExternalSyntheticLambda2;

public final class SessionServiceFactory implements InstanceFactory<SessionService> {
    private ValueSource<Context> context;
    private static int state = 0;
    private static int sequence = 1;

    public static SessionService provide(Context context, DrmSession drmSession, DrmSessionEventListener drmSessionEventListener, AsynchronousMediaCodecAdapter$Factory asynchronousMediaCodecAdapter$Factory, FrameworkMediaDrm$$ExternalSyntheticLambda2 frameworkCallback, AccessPolicy accessPolicy) {
        boolean z = true;
        // This is state + 33; from the initial state 0 it gives 33, which is odd, so z stays true.
        int i = (state + 34) - 1;
        sequence = i % 128;
        if (i % 2 == 0) {
            z = false;
        }
        // Both branches make the same call, so value comes from createSessionService whichever way
        // z is set.
        SessionService value = z ? LoaderErrorThrower$Dummy.INSTANCE.createSessionService(context, drmSession, drmSessionEventListener, asynchronousMediaCodecAdapter$Factory, frameworkCallback, accessPolicy) : LoaderErrorThrower$Dummy.INSTANCE.createSessionService(context, drmSession, drmSessionEventListener, asynchronousMediaCodecAdapter$Factory, frameworkCallback, accessPolicy);
        if (!z) {
            Object obj = null;
            obj.hashCode();
        }
        if (value != null) {
            int i2 = state;
            // (a & 63) + (a | 63) equals a + 63, and the -1 and +1 cancel, so for state 0 this
            // gives 63.
            int i3 = (((i2 & 63) + (i2 | 63)) - 1) + 1;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                Object obj2 = null;
                obj2.hashCode();
            }
            sequence = (state + 91) % 128;
            int i4 = state + 113;
            sequence = i4 % 128;
            if (i4 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            // From the initial values, state becomes (113 + 123) mod 128 = 108.
            state = (sequence + 123) % 128;
            return (SessionService) value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // app.InstanceFactory
    public final Object get() {
        boolean z;
        sequence = (state + 71) % 128;
        SessionService createData = createData();
        int i = state;
        // i3 is the negation of state ^ 1, and the AND/OR sum below equals i2 + i3, which works
        // out to state + 1; for state 0, i2 is 2 and i3 is -1, giving 1.
        int i2 = (i | 1) << 1;
        int i3 = -((i & (-2)) | (i ^ 1));
        sequence = ((i2 & i3) + (i2 | i3)) % 128;
        // An odd sum selects '_', which differs from 2, so z is true; an even sum selects 2, so z
        // is false.
        if ((((i2 & i3) + (i2 | i3)) % 2 != 0 ? '_' : (char) 2) != 2) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return (SessionService) createData;
        }
        Object[] objArr = null;
        objArr.hashCode();
        throw null;
    }

    private SessionService createData() {
        throw new NullPointerException();
    }
}
