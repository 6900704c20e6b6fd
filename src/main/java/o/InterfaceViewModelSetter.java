/*
 * Observer that forwards each changed value, cast to Boolean and unboxed, to the
 * InterfaceViewModel given in the constructor through its generated static lambda helper. Between
 * steps it recomputes lastIndex from counter, which this class only reads.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class InterfaceViewModelSetter implements ValueObserver {
    private static int counter = 1;
    private static int lastIndex;
    private InterfaceViewModel viewModel;

    public InterfaceViewModelSetter(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = counter + 107;
        lastIndex = i % 128;
        InterfaceViewModel interfaceViewModel = this.viewModel;
        // A null or non-Boolean value fails here, before the view model is called.
        boolean check = ((Boolean) obj).booleanValue();
        if (i % 2 != 0) {
            int i2 = 82 / 0;
        }
        int i3 = counter;
        int i4 = (i3 & 123) + (i3 | 123);
        lastIndex = i4 % 128;
        InterfaceViewModel.$r8$lambda$8FY5seXMgD007nqRaYEk0eN47SM(interfaceViewModel, check);
        int i5 = counter;
        int i6 = (i5 & ~77) | (~i5 & 77);
        int i7 = (i5 & 77) << 1;
        // These lines compute counter + 77; with counter still 1, lastIndex becomes 78.
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        lastIndex = i8 % 128;
        if (i8 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
