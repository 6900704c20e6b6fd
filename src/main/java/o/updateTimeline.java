/*
 * Callback that unboxes its argument as a Float and hands it to RemoteFeature.updateFloatValue.
 */
package o;

public final class updateTimeline implements getCurrentAdIndexInAdGroup {
    // Scrambled call counters; certain values make a call throw.
    private static int counter = 0;
    private static int shadowCounter = 1;

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object obj) {
        int i = counter;
        // Equals counter + 21; counter starts at 0 and this class never writes it, so i2 is 21,
        // odd, and the first branch runs.
        int i2 = (i & 21) + (i | 21);
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            com.calmezo.features.RemoteFeature.updateFloatValue(((Float) obj).floatValue());
            return;
        }
        com.calmezo.features.RemoteFeature.updateFloatValue(((Float) obj).floatValue());
        Object[] objArr = null;
        int length = objArr.length;
    }
}
