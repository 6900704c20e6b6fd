/*
 * Receives a task object and passes it as syncTasks, with the stored IsoQamViewModel, to
 * IsoQamViewModel$5.value.
 */
package o;

import com.calmezo.ui.main.viewmodels.IsoQamViewModel;
import com.calmezo.ui.main.viewmodels.IsoQamViewModel$5;

public final class TasksConsumer implements getCurrentAdIndexInAdGroup {

    private static int sequence;
    private static int state = 1;

    private IsoQamViewModel viewModel;

    public TasksConsumer(IsoQamViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void TargetApi(Object tasks) {
        // Counter bookkeeping; an even result takes the branch that ends in an ArithmeticException.
        syncTasks syncedTasks;
        int masked = sequence & 5;
        // This sums sequence and 5; sequence is never written in this class, so mixed is 5 and
        // state becomes 5.
        int mixed = masked + ((sequence ^ 5) | masked);
        state = mixed % 128;
        if (mixed % 2 == 0) {
            // A tasks value that is not a syncTasks throws ClassCastException.
            syncedTasks = (syncTasks) tasks;
            IsoQamViewModel$5.value(viewModel, syncedTasks);
            int trap = 9 / 0;
        } else {
            syncedTasks = (syncTasks) tasks;
            IsoQamViewModel$5.value(viewModel, syncedTasks);
        }
    }
}
