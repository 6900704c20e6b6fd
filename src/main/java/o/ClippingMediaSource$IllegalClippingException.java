/*
 * Handles a generic callback whose argument must be an Integer. The cast value is not passed on,
 * and RemoteFeature.SuppressLint is called with no arguments. savedSeed is overwritten from value
 * around the call.
 */
package o;

public final class ClippingMediaSource$IllegalClippingException implements getCurrentAdIndexInAdGroup {
    private static int savedSeed = 1;
    private static int value = 0;

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object obj) {
        try {
            // Counter bookkeeping around the forwarded call.
            int i = value;
            int i2 = i & 37;
            int i3 = (i ^ 37) | i2;
            // i3 is i | 37, so this works out to 2*(i | 37) - (i ^ 37) = i + 37; value is never
            // assigned here, so savedSeed becomes 37.
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            savedSeed = i4 % 128;
            int i5 = i4 % 2;
            // A non-Integer argument fails with ClassCastException, which reaches the Throwable
            // catch and is rethrown unchanged.
            Integer integer = (Integer) obj;
            com.calmezo.features.RemoteFeature.SuppressLint();
            int i6 = value;
            int i7 = ((i6 ^ 31) | (i6 & 31)) << 1;
            int i8 = -(((~i6) & 31) | (i6 & (-32)));
            // (i7 & i8) + (i7 | i8) equals i7 + i8 = 2*(i | 31) - (i ^ 31) = i + 31, so savedSeed
            // becomes 31.
            int i9 = (i7 & i8) + (i8 | i7);
            savedSeed = i9 % 128;
            int i10 = i9 % 2;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        } catch (UnsupportedOperationException e2) {
            throw e2;
        } catch (IllegalArgumentException e3) {
            throw e3;
        } catch (IllegalStateException e4) {
            throw e4;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
