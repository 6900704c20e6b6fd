/*
 * A Runnable whose run calls one static ImagingPanelViewModel method, with no arguments or state.
 */
package o;

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel;

public final class ViewModelRefresher implements Runnable {
    @Override
    public final void run() {
        ImagingPanelViewModel.$r8$lambda$rr_ipLlj4geLvpZEuep_3JUhOlE();
    }
}
