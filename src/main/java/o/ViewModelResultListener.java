package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class ViewModelResultListener implements ResultListener {
    private static int counter = 1;
    private static int lastIndex;
    private InterfaceViewModel viewModel;

    public ViewModelResultListener(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }

    @Override
    public final void onResult(Object result) {
        // The counter arithmetic has no effect on the forwarded value.
        int i = (((counter | 111) << 1) - (~counter & 111 | counter & -112)) % 128;
        lastIndex = i;
        int i2 = i % 2;
        InterfaceViewModel interfaceViewModel = this.viewModel;
        // The result must be an Integer. Null throws NullPointerException on unboxing and any
        // other type throws ClassCastException, both before the view model is called.
        int intValue = ((Integer) result).intValue();
        InterfaceViewModel.$r8$lambda$S7ZJRyWSDUPkGW4raqvijRHnyI8(interfaceViewModel, intValue);
        int i3 = lastIndex;
        // This equals lastIndex + 83. With counter 1, the first call sets lastIndex to 112 and
        // counter to (112 + 83) % 128 = 67.
        int i4 = ((i3 | 83) << 1) - (i3 ^ 83);
        int i5 = i4 % 128;
        counter = i5;
        int i6 = i4 % 2;
    }
}
