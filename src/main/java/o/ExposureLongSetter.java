/*
 * Receives a boxed Long and passes its long value to the feature's target shutter setter. A value
 * of any other type fails the cast, and a null value fails the unboxing.
 */
package o;

public final class ExposureLongSetter implements ValueConsumer
{
    private static int    index;
    private static int    seed = 1;

    @Override
    public final void accept(Object value)
    {
        index = (seed + 23 - 1 - 1) % 128;
        int tmp = (seed + 23 - 1 - 1) % 2;
        com.calmezo.features.ExposureFeature.setTargetShutter(((Long)value).longValue());
        index = (seed + 65) % 128;
    }
}
