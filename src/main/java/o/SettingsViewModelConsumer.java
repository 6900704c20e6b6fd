/*
 * Holds an InterfaceViewModel from construction; TargetApi casts each value it receives to
 * convertToUri and passes it, with that view model, to the static method on InterfaceViewModel.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class SettingsViewModelConsumer implements getCurrentAdIndexInAdGroup {
    private static int index = 0;
    private static int flags = 1;
    private InterfaceViewModel viewModel;

    public SettingsViewModelConsumer(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }

    @Override
    public final void TargetApi(Object obj) {
        int i = flags;
        // (i | 25) << 1 minus (i ^ 25) equals i + 25; flags is never reassigned here, so with 1
        // this is 26 and index becomes 26.
        int i2 = ((i | 25) << 1) - (i ^ 25);
        index = i2 % 128;
        int i3 = i2 % 2;
        // Forwards the received value to the view model.
        InterfaceViewModel.$r8$lambda$thx1fOrC4H1MsVDzV2EJjxAwTVA(this.viewModel, (convertToUri) obj);
        int i4 = flags;
        // Same identity with 115: 1 + 115 = 116, which is even, so the method returns at the check
        // below.
        int i5 = ((i4 | 115) << 1) - (i4 ^ 115);
        index = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        Object obj2 = null;
        obj2.hashCode();
    }
}
