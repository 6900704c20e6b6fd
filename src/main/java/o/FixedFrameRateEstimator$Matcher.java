/*
 * A Runnable that captures a getFrameDurationNs target and a float array and, when run, passes
 * both to the static getFrameDurationNs.TargetApi. The call is thereby deferred to whatever
 * executes the Runnable.
 */
package o;

public final class FixedFrameRateEstimator$Matcher implements Runnable {
    private static int ServiceStartNotAllowedException = 1;
    private static int value = 0;
    private float[] TargetApi;
    private getFrameDurationNs SuppressLint;

    public FixedFrameRateEstimator$Matcher(getFrameDurationNs ns, float[] values) {
        try {
            this.SuppressLint = ns;
            try {
                // The array reference is stored, not copied, so the call sees any changes made to
                // it before run().
                this.TargetApi = values;
            } catch (NumberFormatException e) {
                throw e;
            }
        } catch (NullPointerException e2) {
            throw e2;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = ServiceStartNotAllowedException;
            // value and ServiceStartNotAllowedException are static counters shared across
            // instances; neither feeds into the arguments of the call.
            int i2 = ((i ^ 115) + ((i & 115) << 1)) % 128;
            value = i2;
            if (!(((i + 49) - 1) % 2 == 0)) {
                getFrameDurationNs target = this.SuppressLint;
                getFrameDurationNs.TargetApi(target, this.TargetApi);
                return;
            }
            getFrameDurationNs current = this.SuppressLint;
            getFrameDurationNs.TargetApi(current, this.TargetApi);
            int length = ((Object[]) null).length;
        } catch (ArrayStoreException e) {
            try {
                throw e;
            } catch (NumberFormatException e2) {
                throw e2;
            }
        } catch (ClassCastException e3) {
            throw e3;
        }
    }
}
