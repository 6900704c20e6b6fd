/*
 * Result callback that casts the delivered object to Boolean and passes it to
 * ExposureFeature.setEnabled.
 */
package core;

public final class ExposureToggleCallback implements ResultCallback {
    private static int step = 1;
    private static int value = 0;

    @Override
    public final void onResult(Object o) {
        int i = step + 17;
        value = i % 128;
        // The odd branch is never taken: step stays 1.
        if (i % 2 != 0) {
            com.calmezo.features.ExposureFeature.setEnabled((Boolean) o);
            ((Object) null).hashCode();
        } else {
            com.calmezo.features.ExposureFeature.setEnabled((Boolean) o);
        }
        int i1 = step;
        // With step fixed at 1 this is 78 + 2, so value is 80 after every call.
        int i2 = (i1 ^ 79) + ((i1 & 79) << 1);
        value = i2 % 128;
        i2 %= 2;
    }
}
