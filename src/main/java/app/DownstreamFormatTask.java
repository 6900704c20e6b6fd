/*
 * Runnable whose run passes the stored PrepareCallback to PrepareCallback.invoke, writing a static
 * counter derived from seed before and after the call.
 */
package app;

public final class DownstreamFormatTask implements Runnable {
    private static int seed = 1;
    private static int value;
    private PrepareCallback assetLoader;

    public DownstreamFormatTask(PrepareCallback assetLoader) {
        this.assetLoader = assetLoader;
    }

    @Override
    public final void run() {
        // Counter mixing around the call; an odd final result raises NullPointerException.
        int i = seed;
        // This equals seed + 95, so with seed 1, i2 is 96.
        int i2 = ((i | 0x5f) << 1) - (i ^ 0x5f);
        value = i2 % 128;
        int i3 = i2 % 2;
        PrepareCallback.invoke(assetLoader);
        int i4 = seed;
        int i5 = i4 & 0x79;
        int i6 = (i4 | 0x79) & ~i5;
        int i7 = i5 << 1;
        // This equals seed + 121. With seed 1, i8 is 122, which is even, so the branch is skipped.
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        value = i8 % 128;
        if (i8 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
