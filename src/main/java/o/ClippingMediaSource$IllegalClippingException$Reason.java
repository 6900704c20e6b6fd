/*
 * Routes a generic callback argument, cast to WhiteBalanceFeature.TargetApi, to
 * RemoteFeature.ServiceStartNotAllowedException. Before and after the call it stores
 * bit-arithmetic results derived from savedSeed in value.
 */
package o;

public final class ClippingMediaSource$IllegalClippingException$Reason implements getCurrentAdIndexInAdGroup {
    private static int savedSeed = 1;
    private static int value = 0;

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object obj) {
        try {
            // Counter bookkeeping around the forwarded call.
            int i = savedSeed;
            int i2 = (i ^ 75) | (i & 75);
            // (i ^ 75) | (i & 75) equals i | 75, so the whole expression reduces to i + 75; with
            // savedSeed at 1, i3 is 76 and value becomes 76.
            int i3 = (i2 << 1) - (((~i) & 75) | (i & (-76)));
            value = i3 % 128;
            int i4 = i3 % 2;
            com.calmezo.features.WhiteBalanceFeature.TargetApi targetApi = (com.calmezo.features.WhiteBalanceFeature.TargetApi) obj;
            com.calmezo.features.RemoteFeature.ServiceStartNotAllowedException(targetApi);
            int i5 = savedSeed;
            int i6 = i5 & 19;
            int i7 = -(-((i5 ^ 19) | i6));
            // (i & 19) + (i | 19) equals i + 19, so with savedSeed at 1, i8 is 20 and value
            // becomes 20.
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            value = i8 % 128;
            int i9 = i8 % 2;
        } catch (Exception e) {
            throw e;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Lets a checked Throwable escape TargetApi without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
