package o;

public final class LutNameSink implements ValueSink {
    // Rolling counters; an odd value at the end leads to a deliberate null dereference.
    private static int step = 1;
    private static int cycle;

    @Override
    public final void accept(Object obj) {
        // Non-String input throws ClassCastException here, before register runs. A null still
        // passes the cast.
        String str = (String) obj;
        int i = step;
        int i2 = i & 6;
        int i3 = i ^ 6;
        int i4 = i3 + (i2 << 1);
        // (i4 & -1) + (i4 | -1) equals i4 - 1, so cycle = (step + 5) % 128.
        int i5 = ((i4 & (-1)) + (i4 | (-1))) % 128;
        cycle = i5;
        LutRegistry.register(str);
        int i6 = step;
        int i7 = (i6 ^ 47) + ((i6 & 47) << 1);
        cycle = i7 % 128;
        if (i7 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
