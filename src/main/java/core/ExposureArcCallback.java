/*
 * Result callback that casts the delivered object to ExposureArcState and passes it to
 * ExposureArcFeature.value; the counter updates around it do not alter what is passed.
 */
package core;

public final class ExposureArcCallback implements ResultCallback {
    private static int step = 1;
    private static int value = 0;

    @Override // core.ResultCallback
    public final void onResult(Object obj) {
        int i = value + 69;
        step = i % 128;
        int i2 = i % 2;
        // A result of any other type throws ClassCastException before the feature is called.
        com.calmezo.features.ExposureArcFeature.value((ExposureArcState) obj);
        int i3 = step + 13;
        value = i3 % 128;
        // Not reached: the counters keep this sum even.
        if (i3 % 2 != 0) {
            int i4 = 6 / 0;
        }
    }
}
