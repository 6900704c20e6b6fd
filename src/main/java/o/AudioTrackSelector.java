/*
 * Holds a nested helper whose one method returns a fixed fully qualified model class name; the
 * static counters it rewrites on each call never change that result.
 */
package o;

public final class AudioTrackSelector {

    public static final class ModelNameHolder {
        private static int counter;
        private static int seed = 1;

        public static String modelName() {
            // Opaque counter bookkeeping with no effect on the result
            int i = (seed ^ 0x72) + ((seed & 0x72) << 1) - 1;
            counter = i % 128;
            int i2 = seed & 0x1f;
            int i3 = i2 - ~(seed ^ 0x1f | i2) - 1;
            counter = i3 % 128;
            return "com.calmezo.layout.settings.model.CmsModel";
        }
    }
}
