/*
 * Hands each received object, cast to MergingMediaSource$ClippedTimeline, to a static
 * GimbalViewModel method along with the GimbalViewModel given at construction. An object of any
 * other type fails with ClassCastException.
 */
package o;

import com.calmezo.viewmodel.GimbalViewModel;

public final class TimelineEventConsumer implements getCurrentAdIndexInAdGroup {
    // Counters mixed on every call; their parity picks the branch taken.
    private static int seed = 1;
    private static int value;

    private GimbalViewModel viewModel;

    public TimelineEventConsumer(GimbalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void TargetApi(Object obj) {
        try {
            int i = value + 79;
            // value is never written in this class and keeps its initial 0, so seed becomes 79.
            seed = i % 128;
            GimbalViewModel.$r8$lambda$3JXdgI6XwMy9s407BDvGFNZjOsU(this.viewModel, (MergingMediaSource$ClippedTimeline) obj);
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
