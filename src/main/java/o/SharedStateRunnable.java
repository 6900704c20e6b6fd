package o;

import com.calmezo.analysis.ImageAnalyzerOld;

/**
 * Runs `ImageAnalyzerOld.runPending()` on whatever thread executes this runnable. Two static
 * counters are stepped modulo 128 before and after the call, and the nested handlers rethrow each
 * exception unchanged.
 */
public final class SharedStateRunnable implements Runnable {
    // Two counters that are advanced in turn around the call below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final void run() {
        try {
            try {
                try {
                    try {
                        try {
                            // Starting from 1, this gives 26, and after the call the primary
                            // counter becomes 53.
                            int next = (primaryCounter + 25) % 128;
                            secondaryCounter = next;
                            ImageAnalyzerOld.runPending();
                            int current = secondaryCounter;
                            int advanced = current + 27;
                            primaryCounter = advanced % 128;
                        } catch (ClassCastException e) {
                            throw e;
                        }
                    } catch (NullPointerException e2) {
                        throw e2;
                    }
                } catch (ClassCastException e3) {
                    throw e3;
                }
            } catch (NullPointerException e4) {
                throw e4;
            }
        } catch (ClassCastException e5) {
            throw e5;
        }
    }
}
