/*
 * Defers a call to LibraryViewModel$Tasks.processItems, using the activity, view model and item
 * list captured at construction, so the call can be posted as a Runnable.
 */
package o;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.ui.library.LibraryViewModel;
import com.calmezo.ui.library.LibraryViewModel$Tasks;

import java.util.ArrayList;

public final class TrackingActivityTask implements Runnable {
    private static int state;
    private static int index = 1;
    private CalmezoActivity activity;
    private LibraryViewModel viewModel;
    private ArrayList items;

    public TrackingActivityTask(CalmezoActivity calmezoActivity, LibraryViewModel libraryViewModel, ArrayList arrayList) {
        this.activity = calmezoActivity;
        this.viewModel = libraryViewModel;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        // The static counters are updated modulo 128 and shared by every instance; the
        // processItems arguments do not depend on them.
        index = (state + 45) % 128;
        index = (state + 117) % 128;
        LibraryViewModel$Tasks.processItems(this.activity, this.viewModel, this.items);
        state = (index + 113) % 128;
    }
}
