/*
 * Forwards each accepted object to TonemapFeature.value after casting it to Float; an argument of
 * another type throws ClassCastException.
 */
package app;

public final class TonemapValueSetter implements ValueConsumer {
    private static int counter;
    private static int slot = 1;

    @Override
    public final void accept(Object obj) {
        int d2 = counter + 77;
        slot = d2 % 128;
        if (d2 % 2 != 0) {
            com.calmezo.features.TonemapFeature.value((Float) obj);
            return;
        }
        com.calmezo.features.TonemapFeature.value((Float) obj);
        int length = ((Object[]) null).length;
    }
}
