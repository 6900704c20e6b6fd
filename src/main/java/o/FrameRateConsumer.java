/*
 * Forwards each accepted value, cast to ExposureConfig, to FrameRateController.value together with
 * the stored controller.
 */
package o;

import com.calmezo.camera.utils.ExposureConfig;

public final class FrameRateConsumer implements ValueConsumer {
    private static int counter = 1;
    private static int state;
    private FrameRateController controller;

    public FrameRateConsumer(FrameRateController controller) {
        this.controller = controller;
    }

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        // counter starts at 1 and is only read in this class. So i2 is 1 + 1 = 2 and state becomes
        // 2.
        int i = counter;
        int i2 = (i ^ 1) + ((i & 1) << 1);
        state = i2 % 128;
        int i3 = i2 % 2;
        // An argument that is not an ExposureConfig fails the cast with ClassCastException before
        // the controller sees it.
        FrameRateController.value(this.controller, (ExposureConfig) obj);
        int i4 = counter;
        // This equals counter + 22 - 1, which is 22, even, so the null read below is skipped and
        // state ends at 22.
        int i5 = ((i4 ^ 22) + ((i4 & 22) << 1)) - 1;
        state = i5 % 128;
        // Odd counter values end in a NullPointerException after the call.
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
