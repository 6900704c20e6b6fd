package common;

import com.calmezo.activity.CalmezoActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener that passes each finished Task, together with the activity given at
 * construction, to CalmezoActivity.handleTaskComplete.
 */
public final class ActivityTaskListener implements OnCompleteListener {
    private static int round;
    private static int seed = 1;
    private CalmezoActivity activity;

    public ActivityTaskListener(CalmezoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // Counter bookkeeping; seed always stays odd, so the division by zero is never reached.
        int current = seed;
        int doubled = (current | 0x1d) << 1;
        int negated = -(current ^ 0x1d);
        // This sum equals seed + 29, so with seed 1, round becomes 30.
        int mixed = (doubled & negated) + (negated | doubled);
        round = mixed % 128;
        CalmezoActivity.handleTaskComplete(activity, task);
        int previous = round;
        int low = previous & 9;
        // This equals previous + 9, so round 30 makes the next seed 39.
        int next = low + (previous ^ 9 | low);
        seed = next % 128;
        if (next % 2 == 0) {
            int unreachable = 53 / 0;
        }
    }
}
