/*
 * Forwards a Boolean parameter, together with the held InterfaceViewModel, to that view model's
 * static lambda method, and steps two static counters before and after the call.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class OrientationHandler implements ActionHandler {

    private static int stateA = 1;
    private static int stateB;
    private InterfaceViewModel viewModel;

    public OrientationHandler(InterfaceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void handle(Object parameter) {
        final int i = stateB;
        // Works out to stateB + 35, so with stateB at 0 the sum is 35 and stateA becomes 35.
        final int sum = ((i | 35) << 1) - (i ^ 35);
        stateA = sum % 128;
        int i2 = sum % 2;
        // A parameter that is not a Boolean throws ClassCastException here, before the view model
        // is reached.
        InterfaceViewModel.$r8$lambda$oaHcZjBW0pqO5IxpeWXmyvisxIc(viewModel, (Boolean) parameter);
        int i3 = stateA;

        // Works out to stateA + 27, so 35 gives 62, stateB becomes 62, and the even result returns
        // normally.
        final int stateB = (i3 & 27) + (i3 | 27);
        OrientationHandler.stateB = stateB % 128;
        if (stateB % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
