/*
 * Consumer that unboxes each value to a boolean and passes it with the stored InterfaceViewModel
 * to the model's static handler, updating static counters around the call.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class ViewModelBooleanConsumer implements ObjectConsumer {
    private InterfaceViewModel model;
    private static int counter = 1;
    private static int sequence;

    public ViewModelBooleanConsumer(InterfaceViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(final Object value) {
        final int start = ViewModelBooleanConsumer.counter + 105;
        ViewModelBooleanConsumer.sequence = start % 128;
        final int parity = start % 2;
        final InterfaceViewModel model = this.model;
        // A null value fails on unboxing and a non-Boolean fails the cast, both before the model
        // is touched.
        final boolean booleanValue = (Boolean) value;
        InterfaceViewModel.$r8$lambda$v4K6VvsYfuCg8bZ_uptuwRsHuns(model, booleanValue);
        final int counter = ViewModelBooleanConsumer.counter;
        // This equals counter + 79; counter is never reassigned and stays 1, so n is 80, even, and
        // sequence becomes 80.
        final int n = (counter & 0x4F) + (counter | 0x4F);
        ViewModelBooleanConsumer.sequence = n % 128;
        // An odd sum runs into a NullPointerException.
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
