package app;

public final class DrmRunnable implements Runnable {
    private static int sHelper = 0;
    private static int sState = 1;
    private DrmHandler mDrm;

    public DrmRunnable(DrmHandler drm) {
        mDrm = drm;
    }

    @Override
    public final void run() {
        int i = sHelper;
        // The expression equals sHelper plus 55. With sHelper at 0 it gives 55, which is odd.
        int i2 = ((i | 55) << 1) - (i ^ 55);
        sState = i2 % 128;
        // Even counter values run the handler and then dereference null.
        if (i2 % 2 == 0) {
            DrmHandler.handle(mDrm);
            int length = ((Object[]) null).length;
        } else {
            DrmHandler.handle(mDrm);
        }
        int i3 = sHelper;
        // The expression equals sHelper plus 21. With sHelper at 0 it gives 21, which is odd.
        int i4 = (i3 ^ 22) + ((i3 & 22) << 1) - 1;
        sState = i4 % 128;
        // Even counter values end in a division by zero.
        if (i4 % 2 == 0) {
            int i5 = 28 / 0;
        }
    }
}
