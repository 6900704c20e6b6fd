/*
 * Steps a small state counter, read and written through the inherited getState and setState, in
 * answer to source events. The constructor posts a Factory to the main looper, and that task later
 * calls attach, then register, to add this object as a listener on the source. onStateChanged acts
 * only while SegmentDownloader$ProgressNotifier.INSTANCE reports enabled. ExtendedSource sources
 * and other sources answer to different event codes.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class ProgressiveMediaExtractor extends BaseSourceListener {
    // Rolling counters updated on every call; their parity picks between code paths,
    // some of which deliberately throw.
    private static int nextPhase = 1;
    private static int phase;

    public ProgressiveMediaExtractor(Source source) {
        super(source);
        // The main looper's handler runs the Factory on the main thread, so the listener is added
        // there rather than during construction.
        Handler handler = new Handler(Looper.getMainLooper());
        ProgressiveMediaExtractor$Factory factory = new ProgressiveMediaExtractor$Factory(source, this);
        handler.post(factory);
    }

    private static final void register(Source source, ProgressiveMediaExtractor extractor) {
        int step = phase + 37;
        nextPhase = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        // The cast throws ClassCastException unless this extractor is also of the listener type
        // that addListener takes.
        source.addListener((MergingMediaSource$IllegalMergeException) extractor);
        nextPhase = (phase + 109) % 128;
    }

    @Override
    public final void onStateChanged(Source source, int event) {
        int step = phase + 89;
        nextPhase = step % 128;
        boolean enabled;
        if (step % 2 == 0) {
            enabled = SegmentDownloader$ProgressNotifier.INSTANCE.isEnabled();
            int length = ((Object[]) null).length;
        } else {
            enabled = SegmentDownloader$ProgressNotifier.INSTANCE.isEnabled();
        }
        // When disabled, no event changes the state; control falls through to the counter update
        // at the end.
        if (enabled) {
            if (source instanceof ExtendedSource) {
                phase = (nextPhase + 19) % 128;
                // For an ExtendedSource, event 3 resets the state to 1 whatever its current value.
                if (event == 3) {
                    setState(1);
                    nextPhase = (phase + 25) % 128;
                    return;
                }
                step = nextPhase + 85;
                phase = step % 128;
                // Which event advances the state depends on the parity of step: 67 when it is odd,
                // 6 when it is even.
                if (step % 2 != 0 ? event == 67 : event == 6) {
                    int newState;
                    // Advancing counts up and wraps at 4. For example, state 2 becomes 3, while
                    // state 4 becomes 1 or 0 depending on the parity of step.
                    if (getState() >= 4) {
                        step = phase + 55;
                        nextPhase = step % 128;
                        newState = step % 2 == 0 ? 0 : 1;
                    } else {
                        newState = getState() + 1;
                        phase = (nextPhase + 87) % 128;
                    }
                    setState(newState);
                    step = nextPhase + 39;
                    phase = step % 128;
                    if (step % 2 != 0) {
                        int trap = 36 / 0;
                    }
                    return;
                }
            } else if (event == 0) {
                int newState;
                if (getState() < 4) {
                    newState = getState() + 1;
                    nextPhase = (phase + 51) % 128;
                } else {
                    step = nextPhase + 71;
                    phase = step % 128;
                    newState = step % 2 == 0 ? 1 : 0;
                    phase = (nextPhase + 15) % 128;
                }
                setState(newState);
                nextPhase = (phase + 21) % 128;
            } else {
                nextPhase = (phase + 115) % 128;
                // Event 1 steps the state back. State 3 becomes 2, while any state of 1 or less
                // wraps to 4.
                if (event == 1) {
                    phase = (nextPhase + 89) % 128;
                    int newState = 4;
                    if (getState() > 1) {
                        newState = getState() - 1;
                        phase = (nextPhase + 55) % 128;
                    } else {
                        phase = (nextPhase + 37) % 128;
                        phase = (nextPhase + 19) % 128;
                    }
                    setState(newState);
                    step = phase + 89;
                    nextPhase = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    return;
                }
            }
        }
        // Reached when the notifier is disabled, when no event code matched, and after the event 0
        // branch.
        phase = (nextPhase + 73) % 128;
    }

    /**
     * Public entry point used by Factory.run, which delegates to the private register.
     */
    public static void attach(Source source, ProgressiveMediaExtractor extractor) {
        nextPhase = (phase + 35) % 128;
        register(source, extractor);
        int step = phase + 61;
        nextPhase = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onStatusChanged(Source source, int event) {
        nextPhase = (phase + 49) % 128;
        int step = phase + 11;
        nextPhase = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onResumed(Source source) {
        int step = phase + 7;
        nextPhase = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onPaused(Source source) {
        nextPhase = (phase + 125) % 128;
        int step = phase + 119;
        nextPhase = step % 128;
        if (step % 2 == 0) {
            int trap = 73 / 0;
        }
    }

    @Override
    public final void onTargetChanged(Source source, int event) {
        int step = nextPhase + 85;
        phase = step % 128;
        if (step % 2 != 0) {
            int trap = 16 / 0;
        }
    }

    @Override
    public final void onValueChanged(Source source, int event) {
        int step = nextPhase + 75;
        phase = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
