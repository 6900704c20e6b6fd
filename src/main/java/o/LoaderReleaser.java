/*
 * A Runnable that passes its Loader to Loader.release when run, updating static counters as it
 * goes.
 */
package o;

public final class LoaderReleaser implements Runnable {
    private static int index = 1;
    private static int savedIndex;
    private Loader loader;

    public LoaderReleaser(Loader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Counter bookkeeping; the even branch forces a runtime fault
        int i2 = savedIndex + 111;
        // savedIndex is never assigned here, so it stays 0: i2 is 111, index becomes 111, and
        // since 111 is odd the first branch runs.
        index = i2 % 128;
        if (i2 % 2 != 0) {
            Loader.release(this.loader);
        } else {
            Loader.release(this.loader);
            int length = ((Object[]) null).length;
        }
    }
}
