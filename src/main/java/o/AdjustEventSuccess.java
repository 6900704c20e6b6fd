/*
 * A Runnable that hands the stored CmsViewModel to
 * CmsViewModel$createSpecializedTypeReference.TargetApi when run, first adding 11 to counter and
 * storing the remainder in nextCounter.
 */
package o;

import com.calmezo.ui.settings.viewmodels.CmsViewModel;
import com.calmezo.ui.settings.viewmodels.CmsViewModel$createSpecializedTypeReference;

public final class AdjustEventSuccess
implements Runnable {
    private CmsViewModel viewModel;
    private static int counter;
    private static int nextCounter;

    static {
        nextCounter = 1;
    }

    public AdjustEventSuccess(CmsViewModel cmsViewModel) {
        this.viewModel = cmsViewModel;
    }

    @Override
    public final void run() {
        int n = counter;
        int n2 = n + 11;
        nextCounter = n2 % 128;
        // counter is never written here and keeps its default of 0, so n2 is 11, which is odd, and
        // the branch without the dereference runs.
        boolean bl = n2 % 2 != 0;
        if (!bl) {
            CmsViewModel$createSpecializedTypeReference.TargetApi(this.viewModel);
            ((Object) null).hashCode();
        } else {
            CmsViewModel$createSpecializedTypeReference.TargetApi(this.viewModel);
        }
    }
}
