/*
 * Forwards each observed value, unboxed as a boolean, to a static InterfaceViewModel method
 * together with the stored view model; a null or non-Boolean value fails at the cast or the
 * unboxing.
 */
package o;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class ViewModelClickHandler implements ValueObserver {
    private static int opaqueState = 1;
    private static int opaqueCounter;
    private InterfaceViewModel viewModel;

    public ViewModelClickHandler(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        int next = opaqueState + 69;
        opaqueCounter = next % 128;
        int parity = next % 2;
        InterfaceViewModel.$r8$lambda$eeHFC9eHswY2JzY3byUi9DM51Wo(this.viewModel, ((Boolean) value).booleanValue());
        int counter = opaqueCounter;
        int low = counter & 73;
        int rest = (counter | 73) & ~low;
        int doubled = -(-(low << 1));
        int after = ((rest | doubled) << 1) - (rest ^ doubled);
        opaqueState = after % 128;
        // after is counter + 73 with an even counter, so it is always odd (the first call gives 70
        // + 73 = 143) and this branch is not entered.
        if (after % 2 == 0) {
            int unreachable = 55 / 0;
        }
    }
}
