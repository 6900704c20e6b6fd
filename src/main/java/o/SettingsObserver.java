/*
 * Change listener that forwards each new value, unboxed to a boolean, to the interface view model
 * through its generated lambda method, and updates static rolling counters along the way.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class SettingsObserver implements ChangeListener {
    private static int state = 1;
    private static int counter;
    private InterfaceViewModel model;

    public SettingsObserver(InterfaceViewModel interfaceViewModel) {
        try {
            model = interfaceViewModel;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int s;
        int i = state;
        // (i & 81) + (i | 81) equals i + 81, so with state 1 the sum is 82, which is even, and
        // counter becomes 82.
        s = (i & 81) + (i | 81);
        counter = s % 128;
        boolean z = (s % 2 != 0);
        // The value must be a Boolean; a null or another type fails at the unboxing cast before
        // the view model is called.
        InterfaceViewModel.$r8$lambda$Nt0DKQU6lekfFglg2HDygqZKyH8(model, ((Boolean) obj).booleanValue());
        // An odd result fails on purpose with a NullPointerException.
        if (z) {
            ((Object) null).hashCode();
        }
        s = state;
        // 2(s | 60) - (s ^ 60) equals s + 60, so after the decrement the result is s + 59, which
        // is 60 when state is 1.
        s = ((s | 60) << 1) - (s ^ 60);
        s = s - 1;
        counter = s % 128;
        if (s % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
