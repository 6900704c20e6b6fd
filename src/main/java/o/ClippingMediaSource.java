/*
 * Unboxes a Boolean callback argument and passes the primitive to
 * RemoteFeature.ForegroundServiceStartNotAllowedException, updating savedState and nextState
 * around the call.
 */
package o;

public final class ClippingMediaSource implements getCurrentAdIndexInAdGroup {
    private static int savedState = 1;
    private static int nextState = 0;

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object obj) {
        try {
            // Counter bookkeeping around the forwarded call.
            int i = nextState + 91 - 1 - 1;
            savedState = i % 128;
            int i2 = i % 2;
            // A non-Boolean argument fails the cast, and a null fails at booleanValue; neither
            // exception is caught here, so both reach the caller.
            Boolean bool = (Boolean) obj;
            com.calmezo.features.RemoteFeature.ForegroundServiceStartNotAllowedException(bool.booleanValue());
            int i3 = savedState + 98;
            // (i3 | -1) << 1 is -2, and -2 - ~i3 is i3 - 1, so i4 is savedState + 97; on the first
            // call, savedState 89 gives 186 and nextState 58.
            int i4 = ((i3 | (-1)) << 1) - (~i3);
            nextState = i4 % 128;
            int i5 = i4 % 2;
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (ArrayStoreException e2) {
            throw e2;
        } catch (IllegalStateException e3) {
            throw e3;
        }
    }
}
