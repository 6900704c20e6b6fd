/*
 * Callback that unboxes its argument as a Long and passes it, with the captured
 * updateSurfaceMediaFrameRate, to PlaybackFrameRateProvider.onValueChanged.
 */
package o;

public final class updateSurfacePlaybackFrameRate implements getCurrentAdIndexInAdGroup {
    // Scrambled call counters; certain values make a call throw.
    private static int counter = 0;
    private static int shadowCounter = 1;
    private updateSurfaceMediaFrameRate owner;

    public updateSurfacePlaybackFrameRate(updateSurfaceMediaFrameRate owner) {
        this.owner = owner;
    }

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object obj) {
        int i = counter;
        // The expression reduces to i + 91.
        int i2 = (((i ^ 91) | (i & 91)) << 1) - ((i | 91) & (~(i & 91)));
        shadowCounter = i2 % 128;
        int i3 = i2 % 2;
        // A non-Long argument fails the cast, and a null one fails the unboxing.
        PlaybackFrameRateProvider.onValueChanged(this.owner, ((Long) obj).longValue());
        int i4 = counter;
        int i5 = (i4 & 97) + (i4 | 97);
        shadowCounter = i5 % 128;
        // With counter at 0, i5 is 97, which is odd, so 'N' is picked and the method returns.
        if ((i5 % 2 == 0 ? (char) 28 : 'N') != 28) {
            return;
        }
        Object obj2 = null;
        obj2.hashCode();
    }
}
