/*
 * Adapts a generic getCurrentAdIndexInAdGroup callback to a typed call. TargetApi casts its
 * argument to Record.ForegroundServiceStartNotAllowedException and hands it to
 * RemoteFeature.SuppressLint, updating static counters before and after the call.
 */
package o;

public final class ClippingMediaSource$ClippingTimeline implements getCurrentAdIndexInAdGroup {
    private static int savedSeed = 1;
    private static int seed = 0;

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object obj) {
        try {
            // Counter bookkeeping around the forwarded call.
            int i = seed + 44 - 1;
            // seed is never assigned in this class, so i is always 43 and savedSeed becomes 43.
            savedSeed = i % 128;
            int i2 = i % 2;
            com.calmezo.features.Record.ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException = (com.calmezo.features.Record.ForegroundServiceStartNotAllowedException) obj;
            com.calmezo.features.RemoteFeature.SuppressLint(foregroundServiceStartNotAllowedException);
            int i3 = seed + 126 - 1;
            savedSeed = i3 % 128;
            // i3 is always 125, which is odd, so the method returns at this check.
            if (i3 % 2 != 0) {
                return;
            }
            Object obj2 = null;
            obj2.hashCode();
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (Exception e2) {
            throw e2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchecked; the generic cast lets checked exceptions leave TargetApi
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
