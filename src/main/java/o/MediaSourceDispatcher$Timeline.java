/*
 * Casts each accepted value to android.util.Size and passes it to RemoteFeature.updateSize,
 * recomputing flowCheck first.
 */
package o;

public final class MediaSourceDispatcher$Timeline implements ValueConsumer {

    // Bookkeeping state rotated on every call; it decides which branch runs.
    private static int flowState;

    private static int flowCheck = 1;

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        try {
            int i = flowState;
            int i2 = i | 103;
            int i3 = i2 << 1;
            int i4 = -(~(i & 103) & i2);
            // The steps reduce to 2·(s | 103) − (s ^ 103), which is s + 103; with flowState left
            // at 0, this is 103, which is odd, so the call after the if runs each time.
            int i5 = (i3 & i4) + (i4 | i3);
            flowCheck = i5 % 128;
            if (i5 % 2 == 0) {
                com.calmezo.features.RemoteFeature.updateSize((android.util.Size) obj);
                Object[] objArr = null;
                int length = objArr.length;
                return;
            }
            com.calmezo.features.RemoteFeature.updateSize((android.util.Size) obj);
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }
}
