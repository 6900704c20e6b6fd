/*
 * Accepts objects as InterfaceEvent and passes each one, with the stored view model, to the static
 * InterfaceViewModel handler.
 */
package o;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class InterfaceViewModelConsumer implements ValueConsumer {

    /**
     * Set once by the constructor and passed to every handler call.
     */
    private InterfaceViewModel viewModel;
    /**
     * Static, so shared by every instance.
     */
    private static int seed = 1;
    private static int state = 0;

    public InterfaceViewModelConsumer(InterfaceViewModel interfaceViewModel) {
        viewModel = interfaceViewModel;
    }

    @Override
    public final void accept(Object o) {
        // Counter bookkeeping around the call; an odd second result ends in an ArithmeticException.
        int i = seed + 91;
        state = i % 128;
        // A non-InterfaceEvent argument fails here with ClassCastException before the handler
        // runs.
        InterfaceViewModel.$r8$lambda$DmMlQZHUg_jFnS6QygJdPif0PZg(viewModel, (InterfaceEvent) o);
        int i2 = seed + 29;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 55 / 0;
        }
    }
}
