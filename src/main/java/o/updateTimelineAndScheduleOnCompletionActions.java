/*
 * Callback that unboxes its argument as an Integer and hands it to RemoteFeature.updateIntValue.
 */
package o;

public final class updateTimelineAndScheduleOnCompletionActions implements getCurrentAdIndexInAdGroup {
    // Scrambled call counters; certain values make a call throw.
    private static int counter = 0;
    private static int shadowCounter = 1;

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object obj) {
        int i = counter;
        // Equals counter + 99; counter starts at 0 and this class never writes it, so i2 is 99,
        // odd, and the first branch runs.
        int i2 = (i & 99) + (i | 99);
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            com.calmezo.features.RemoteFeature.updateIntValue(((Integer) obj).intValue());
        } else {
            com.calmezo.features.RemoteFeature.updateIntValue(((Integer) obj).intValue());
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}
