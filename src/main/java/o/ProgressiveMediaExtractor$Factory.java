/*
 * Hands a source and its extractor from the extractor's constructor to the main thread. The
 * constructor stores the pair, and run, executed when the posted task is handled, passes both to
 * ProgressiveMediaExtractor.attach to register the listener.
 */
package o;

public final class ProgressiveMediaExtractor$Factory implements Runnable {
    // Rolling counters updated on every call; their parity picks between code paths.
    private static int nextPhase = 1;
    private static int phase;
    private Source source;
    private ProgressiveMediaExtractor extractor;

    public ProgressiveMediaExtractor$Factory(Source source, ProgressiveMediaExtractor extractor) {
        try {
            this.source = source;
            this.extractor = extractor;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        nextPhase = (phase + 63) % 128;
        // Registration happens here on the main thread, not in the constructor.
        ProgressiveMediaExtractor.attach(this.source, this.extractor);
        int step = phase + 113;
        nextPhase = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
