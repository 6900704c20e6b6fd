/*
 * Receives a boxed Integer and passes its int value to the feature's target ISO setter. A value
 * that is not an Integer fails the cast, and a null value fails the unboxing.
 */
package o;

public final class ExposureIntSetter implements ValueConsumer
{
    private static int    index = 1;
    private static int    state;

    @Override
    public final void accept(Object value)
    {
        index = (state + 15) % 128;
        com.calmezo.features.ExposureFeature.setTargetIso(((Integer)value).intValue());
        int next = state + 55;
        index = next % 128;
        if (next % 2 == 0)
        {
            throw null;
        }
    }
}
