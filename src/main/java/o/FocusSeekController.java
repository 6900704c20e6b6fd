/*
 * Adapts a generic one-argument callback to FocusFeature by unboxing the Float it receives and
 * passing the value on.
 */
package o;

import com.calmezo.features.FocusFeature;

public final class FocusSeekController implements getCurrentAdIndexInAdGroup {
    private static int flowCounter = 0;
    private static int flowState = 1;

    // Forwards each float update to the focus feature.
    @Override
    public final void TargetApi(Object obj) {
        // obj must be a non-null Float: any other type fails the cast, and null fails on unboxing.
        int i = flowCounter + 11;
        flowState = i % 128;
        int i2 = i % 2;
        FocusFeature.updateValue(((Float) obj).floatValue());
        int i3 = flowState + 51;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 62 / 0;
        }
    }
}
