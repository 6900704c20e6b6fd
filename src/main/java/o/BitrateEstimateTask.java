/*
 * Runnable that has Estimator recalculate the held estimator on each run, while updating a static
 * rolling value from another static counter.
 */
package o;

public final class BitrateEstimateTask implements Runnable {
    private static int state = 1;
    private static int counter;
    private Estimator estimator;

    public BitrateEstimateTask(Estimator estimator) {
        try {
            this.estimator = estimator;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    @Override
    public final void run() {
        int s;
        int i = counter;
        // (i & 71) + (i | 71) equals i + 71, so a counter of 0 gives 71, which is odd and takes
        // the first branch; state keeps the value modulo 128.
        s = ((i & 71) + (i | 71)) * 1;
        try {
            state = s % 128;
            boolean z = s % 2 != 0;
            if (z) {
                try {
                    Estimator.recalculate(estimator);
                } catch (NullPointerException e) {
                    throw e;
                }
            } else {
                Estimator.recalculate(estimator);
                // An even result fails on purpose with a NullPointerException.
                ((Object) null).hashCode();
            }
        } catch (UnsupportedOperationException e2) {
            throw e2;
        }
    }
}
