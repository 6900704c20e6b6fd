/*
 * Passes each Boolean value it receives, together with the InterfaceViewModel captured at
 * construction, to a static InterfaceViewModel method.
 */
package app;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class InterfaceToggleConsumer implements ValueListener {
    private InterfaceViewModel model;
    
    public InterfaceToggleConsumer(InterfaceViewModel interfaceviewmodel) {
        this.model = interfaceviewmodel;
    }
    
    @Override
    public final void onValue(Object obj) {
        // Call counter kept modulo 128; its parity never reaches the null dereference below.
        int i = sequence; int i0 = ((i & 47) + (i | 47)); index = i0 % 128;
        InterfaceViewModel interfaceviewmodel = this.model;
        // The value must be a Boolean: any other type fails the cast with ClassCastException, and
        // null fails the unboxing with NullPointerException.
        boolean b = ((Boolean) obj).booleanValue();
        // ((i2 | 59) << 1) - (i2 ^ 59) equals i2 + 59; from 0 this gives 59.
        int i2 = sequence; int i3 = (((i2 | 59) << 1) - (i2 ^ 59)); index = i3 % 128;
        InterfaceViewModel.$r8$lambda$BR7sRBtPK6djBr_3hLZHAbCnu6Y(interfaceviewmodel, b);
        int i4 = sequence;
        int i5 = ((i4 & 81) + (i4 | 81));
        index = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj0 = null;
            int i6 = obj0.hashCode();
            return;
        }
        return;
    }
    
    private static int sequence;
    
    private static int index = 1;
}
