/*
 * Unboxes each received value to boolean and hands it, with the InterfaceViewModel captured at
 * construction, to a static InterfaceViewModel method; both sides of the counter branch make that
 * call.
 */
package app;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class InterfaceToggleReceiver implements ValueListener {
    private InterfaceViewModel model;
    
    public InterfaceToggleReceiver(InterfaceViewModel interfaceviewmodel) {
        this.model = interfaceviewmodel;
    }
    
    @Override
    public final void onValue(Object obj) {
        // Call counters kept modulo 128; their parity never reaches the throwing branches below.
        int i = sequence;
        // Equals i + 13: the initial sequence of 1 gives 14, which is even, so the first branch
        // runs.
        int i3 = ((i | 13) << 1) - (i ^ 13);
        mark = i3 % 128;
        if (i3 % 2 == 0) {
            InterfaceViewModel interfaceviewmodel = this.model;
            boolean b = ((Boolean) obj).booleanValue();
            InterfaceViewModel.$r8$lambda$Iaew5ZJV_m0_imlkTF9mtEUxtuM(interfaceviewmodel, b);
        } else {
            InterfaceViewModel interfaceviewmodel0 = this.model;
            boolean b0 = ((Boolean) obj).booleanValue();
            InterfaceViewModel.$r8$lambda$Iaew5ZJV_m0_imlkTF9mtEUxtuM(interfaceviewmodel0, b0);
            int i2 = 21 / 0;
        }
        int i4 = mark;
        // mark + 11, reduced modulo 128, becomes the next sequence; after a mark of 14 that is 25.
        int i5 = ((i4 + 12) - 1); sequence = i5 % 128;
        if (i5 % 2 == 0) {
            int length = ((Object[]) null).length;
            return;
        }
        return;
    }
    
    private static int mark;
    private static int sequence = 1;
}
