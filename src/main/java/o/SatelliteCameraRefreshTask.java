/*
 * Runs a static lambda on SatelliteCameraListViewModel for the view model given at construction.
 * Each run also advances two static counters that every instance shares.
 */
package o;

import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel;

public final class SatelliteCameraRefreshTask implements Runnable {
    private static int guard = 1;
    private static int stored;
    private SatelliteCameraListViewModel viewModel;

    public SatelliteCameraRefreshTask(SatelliteCameraListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // The counters start at guard 1, so the first run gives stored 68.
        stored = (guard + 67) % 128;
        SatelliteCameraListViewModel.$r8$lambda$ssaWbNRVDP00PnzIi7sGkAmTP3g(this.viewModel);
        // Continuing the first run, next is 91, so guard becomes 91. Since 91 is odd, the branch
        // below is skipped. The second run gives stored (91+67)%128 = 30 and next 53, which is
        // also odd.
        int next = stored + 23;
        guard = next % 128;
        // Throws a NullPointerException whenever the counter comes out even
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
