/*
 * Passes a boxed Boolean value to FaceTracking.setEnabled, switching face tracking on or off.
 */
package o;

import com.calmezo.features.FaceTracking;

public final class FaceTrackingToggle implements ValueConsumer {
    @Override
    public final void accept(Object value) {
        state = (index + 45) % 128;
        // A null value throws NullPointerException and a non-Boolean throws ClassCastException, so
        // setEnabled is not reached.
        boolean enabled = ((Boolean)value).booleanValue();
        FaceTracking.setEnabled(enabled);
        state = (index + 43) % 128;
    }

    private static int state;

    private static int index;
    static {
        state = 1;
        index = 0;
    }
}
