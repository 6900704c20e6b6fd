/*
 * Builds the throttled scan check by pairing the basic scan checker with a clock, and reads both
 * holders again each time value() is called.
 */
package o;

public final class PrimitiveConverterProvider implements ValueProvider {

    private final Holder<ScanChecker> checkerHolder;
    private final Holder<Clock> clockHolder;

    @Override
    public Object value() {
        // Each call creates a new ThrottledScanChecker, so every result keeps its own history of
        // start times.
        return new ThrottledScanChecker(
                checkerHolder.value(),
                clockHolder.value()
        );
    }

    public PrimitiveConverterProvider(Holder<ScanChecker> checkerHolder, Holder<Clock> clockHolder) {
        this.checkerHolder = checkerHolder;
        this.clockHolder = clockHolder;
    }
}
