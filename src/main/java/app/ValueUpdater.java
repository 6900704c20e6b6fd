package app;

public final class ValueUpdater implements ValueListener {
    // Rolling counters; oddState always holds an odd value and evenState an even one
    private static int oddState = 1;
    private static int evenState;
    private TrackInfo trackInfo;

    public ValueUpdater(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onValue(Object obj) {
        int previous = evenState;
        int carry = previous & 0x61;
        // This equals evenState + 97, so the even value becomes odd, and mod 128 keeps it odd and
        // within 0..127.
        int next = ((previous | 0x61) & ~carry) + (carry << 1);
        oddState = next % 128;
        int parity = next % 2;
        // obj must be a non-null Float, or the cast or unboxing throws.
        TrackInfo.updateValue(this.trackInfo, ((Float) obj).floatValue());
        int current = oddState;
        // This equals oddState + 27.
        int following = ((current | 0x1b) << 1) - (current ^ 0x1b);
        evenState = following % 128;
        if (following % 2 == 0) {
            return;
        }
        // Never reached: the counter sum above is always even
        ((Object) null).hashCode();
    }
}
