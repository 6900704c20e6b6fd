/*
 * Casts each observed value to Record.DialogEvent and passes it, with the view model from the
 * constructor, to a static DialogViewModel method. A value of another type fails the cast with
 * ClassCastException before the call.
 */
package o;

import com.calmezo.features.Record;
import com.calmezo.ui.main.viewmodels.DialogViewModel;

public final class ThirdPartySharingConsumer implements ValueObserver
{
    private static int counter;
    private static int lastIndex;
    private DialogViewModel viewModel;
    
    static {
        ThirdPartySharingConsumer.counter = 1;
    }
    
    public ThirdPartySharingConsumer(final DialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final int current = ThirdPartySharingConsumer.counter;
        final int mixed = current & ~0x39 | ~current & 0x39;
        final int carry = (current & 0x39) << 1;
        // The xor plus the shifted carry equals counter + 0x39 (57). counter is written only by
        // the static block, so it stays 1, sum is 58, and the even path at the end runs.
        final int sum = (mixed & carry) + (carry | mixed);
        ThirdPartySharingConsumer.lastIndex = sum % 128;
        if (sum % 2 != 0) {
            DialogViewModel.$r8$lambda$Fxd_W_hvohXX_9IfYbFf2mdaOWo(this.viewModel, (Record.DialogEvent) o);
            // opaque predicate: an odd value deliberately throws
            final int quotient = 69 / 0;
            return;
        }
        DialogViewModel.$r8$lambda$Fxd_W_hvohXX_9IfYbFf2mdaOWo(this.viewModel, (Record.DialogEvent) o);
    }
}
