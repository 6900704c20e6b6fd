/*
 * Forwards each received object, cast to GimbalViewModel.ServiceStartNotAllowedException, to
 * checkActivityStateI.SuppressLint along with the checkActivityStateI given at construction. An
 * object of any other type fails with ClassCastException.
 */
package o;

import com.calmezo.viewmodel.GimbalViewModel;

public final class ModelEventConsumer implements getCurrentAdIndexInAdGroup {
    // Counters mixed on every call; their parity picks the branch taken.
    private static int seed = 1;
    private static int value;

    private checkActivityStateI activityState;

    public ModelEventConsumer(checkActivityStateI activityState) {
        this.activityState = activityState;
    }

    @Override
    public final void TargetApi(Object obj) {
        try {
            // Starting from seed 1, value becomes 80.
            value = (seed + 79) % 128;
            checkActivityStateI.SuppressLint(this.activityState, (GimbalViewModel.ServiceStartNotAllowedException) obj);
            int i = value + 19;
            seed = i % 128;
            if (i % 2 == 0) {
                int quotient = 17 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
