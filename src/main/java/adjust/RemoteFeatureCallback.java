/*
 * Casts the incoming object to convertToUri and passes it to RemoteFeature.handle, updating two
 * static counters before and after that call.
 */
package adjust;

public final class RemoteFeatureCallback implements getCurrentAdIndexInAdGroup {
    private static int branchState;
    private static int branchSeed = 1;

    @Override
    public final void TargetApi(Object obj) {
        int i = branchSeed + 71;
        branchState = i % 128;
        int i2 = i % 2;
        // The cast throws ClassCastException when obj is not a convertToUri.
        convertToUri uri = (convertToUri) obj;
        com.calmezo.features.RemoteFeature.handle(uri);
        int i3 = branchSeed;
        int i4 = ((i3 | 41) << 1) - (i3 ^ 41);
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 38 / 0;
        }
    }
}
