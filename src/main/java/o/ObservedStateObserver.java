/*
 * Forwards each changed value, cast to ObservedState, to ObservedStateHandler.handleState with the
 * stored handler. Before and after that call it updates the class-wide counters flowIndex and
 * flowSeed, which every instance shares.
 */
package o;

public final class ObservedStateObserver implements ValueObserver {
    private static int flowIndex;
    private static int flowSeed = 1;
    private ObservedStateHandler handler;

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        int i = flowIndex;
        int i2 = i & 35;
        // This works out to flowIndex + 35; starting from flowIndex 0, flowSeed becomes 35.
        int i3 = i2 - ~(-(-((i ^ 35) | i2))) - 1;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        // Throws ClassCastException unless obj is an ObservedState.
        ObservedStateHandler.handleState(this.handler, (ObservedState) obj);
        int i5 = flowSeed;
        int i6 = i5 & 7;
        int i7 = ((i5 ^ 7) | i6) << 1;
        int i8 = -((i5 | 7) & ~i6);
        // This works out to flowSeed + 7, so after the first call flowIndex is 42; on the next
        // call flowSeed becomes 77 and flowIndex 84.
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        flowIndex = i9 % 128;
        int i10 = i9 % 2;
    }

    public ObservedStateObserver(ObservedStateHandler observedStateHandler) {
        this.handler = observedStateHandler;
    }
}
