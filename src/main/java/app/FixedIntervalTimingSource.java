/*
 * Wraps another TimingSource and forwards time, duration and scale to it, while getInterval
 * ignores the delegate and answers with a constant. Each method also rewrites the two static
 * counters, which every instance shares, so calls on one instance change the branch taken by the
 * next call on any instance.
 */
package app;

public final class FixedIntervalTimingSource implements TimingSource {
    // flowCounter and flowState only steer the obfuscated control flow
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Set once in the constructor and read by every forwarding method.
     */
    private final TimingSource delegate;

    public FixedIntervalTimingSource(TimingSource source) {
        Checks.checkNotNull(source, "");
        delegate = source;
    }

    @Override
    public final long getTime() {
        int step = flowCounter + 47;
        flowState = step % 128;
        if (step % 2 != 0) {
            long time = delegate.getTime();
            int quotient = 24 / 0;
            return time;
        }
        // The delegate's time is read before the counters are touched, and that same value is
        // returned.
        long time = delegate.getTime();
        int current = flowCounter;
        int common = current & 0x33;
        int next = common + (current ^ 0x33 | common);
        flowState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return time;
    }

    @Override
    public final long getDuration() {
        int current = flowState;
        int doubled = (current | 5) << 1;
        int negated = -(current ^ 5);
        int step = (doubled & negated) + (negated | doubled);
        flowCounter = step % 128;
        if (step % 2 == 0) {
            long duration = delegate.getDuration();
            int quotient = 71 / 0;
            return duration;
        }
        // Duration is passed through from the delegate unchanged.
        return delegate.getDuration();
    }

    @Override
    public final float getScale() {
        int current = flowState;
        int mixed = current ^ 0x4d;
        int carry = -(-((current & 0x4d) << 1));
        int step = ((mixed | carry) << 1) - (carry ^ mixed);
        flowCounter = step % 128;
        // Scale comes from the delegate and is returned as is; the counter updates around it do
        // not alter it.
        float scale = delegate.getScale();
        int next = flowState;
        int common = next & 0x21;
        int diff = (next | 0x21) & ~common;
        int shifted = common << 1;
        int result = (diff & shifted) + (diff | shifted);
        flowCounter = result % 128;
        if (result % 2 == 0) {
            ((Object) null).hashCode();
        }
        return scale;
    }

    // The interval is always 150, whatever the delegate reports.
    @Override
    public final long getInterval() {
        // Only the static state changes here. With flowState 0: common is 0, step is 0 + 7 = 7, so
        // flowCounter is 7; then low is 7, diff 0, shifted 14, result 14, so flowState becomes 14.
        int current = flowState;
        int common = current & 7;
        int step = common + (current ^ 7 | common);
        flowCounter = step % 128;
        int next = flowCounter;
        int low = next & 7;
        int diff = (next | 7) & ~low;
        int shifted = low << 1;
        int result = (diff ^ shifted) + ((diff & shifted) << 1);
        flowState = result % 128;
        return 150L;
    }
}
