/*
 * Forwards each value it accepts, as a boolean, to InterfaceViewModel.onBooleanSettingChanged
 * along with the view model given at construction, and updates two static counters around that
 * call.
 */
package o;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class InterfaceBooleanSettingConsumer implements ValueConsumer {
    private static int primaryState = 1;
    private static int secondaryState;
    /**
     * Set once by the constructor and passed to every onBooleanSettingChanged call.
     */
    private InterfaceViewModel viewModel;

    public InterfaceBooleanSettingConsumer(InterfaceViewModel interfaceViewModel) {
        try {
            this.viewModel = interfaceViewModel;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public final void accept(Object obj) {
        // secondaryState stays within 0 to 127, so adding 0x61 never overflows and the remainder
        // keeps primaryState in 0 to 127.
        int sum = secondaryState + 0x61;
        primaryState = sum % 128;
        // The argument must be a Boolean: other types throw ClassCastException, and null throws on
        // unboxing.
        InterfaceViewModel.onBooleanSettingChanged(this.viewModel, ((Boolean) obj).booleanValue());
        int next = primaryState + 0x47;
        secondaryState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }
}
