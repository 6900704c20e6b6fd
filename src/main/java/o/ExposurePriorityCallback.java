/*
 * Observer that, on each value change, refreshes the held view model through a static refresh
 * helper and ignores the changed value itself. Static counters shared across instances are
 * advanced around that call.
 */
package o;

import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel;
import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel$3;

public final class ExposurePriorityCallback implements ValueObserver {
    // Counters that drive the opaque predicates in onValueChanged().
    private static int counter = 1;
    private static int checksum = 0;
    private ExposurePriorityModeQamViewModel viewModel;

    public ExposurePriorityCallback(ExposurePriorityModeQamViewModel exposurePriorityModeQamViewModel) {
        this.viewModel = exposurePriorityModeQamViewModel;
    }

    @Override // o.ValueObserver
    public final void onValueChanged(Object obj) {
        int i = counter;
        // (i & 53) + (i | 53) equals i + 53, so starting from counter 1, checksum becomes 54.
        int i2 = (i & 53) + (i | 53);
        checksum = i2 % 128;
        if (i2 % 2 != 0) {
            ExposurePriorityModeQamViewModel$3.refresh(this.viewModel);
            ((Object) null).hashCode();
        } else {
            ExposurePriorityModeQamViewModel$3.refresh(this.viewModel);
        }
        int i3 = checksum;
        // counter becomes (checksum + 27) mod 128; from 54 that is 81.
        int i4 = (i3 & 27) + (i3 | 27);
        counter = i4 % 128;
    }
}
