/*
 * Forwards each observed value to a static DialogViewModel method, together with the view model
 * given to the constructor. Around the call it steps two static ints that every instance shares.
 */
package o;

import com.calmezo.ui.main.viewmodels.DialogViewModel;

public final class DialogViewModelConsumer implements ValueObserver
{
    private static int counter;
    private static int lastIndex;
    private DialogViewModel viewModel;
    
    static {
        DialogViewModelConsumer.counter = 1;
    }
    
    public DialogViewModelConsumer(final DialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final int current = DialogViewModelConsumer.counter;
        // Equals counter + 0x5F (95): from the initial 1, lastIndex becomes 96.
        final int sum = (current ^ 0x5F) + ((current & 0x5F) << 1);
        DialogViewModelConsumer.lastIndex = sum % 128;
        DialogViewModel.$r8$lambda$xEOkyHA0Z3ROAQNUQ_xZhwiOwBk(this.viewModel, o);
        final int previous = DialogViewModelConsumer.lastIndex;
        // Reduces to previous + 0x31 (49): 96 + 49 = 145, so counter becomes 17. An odd counter
        // gives an even lastIndex and then an odd counter again.
        final int next = ((previous ^ 0x31 | previous & 0x31) << 1) - ~-(~previous & 0x31 | previous & ~0x31) - 1;
        DialogViewModelConsumer.counter = next % 128;
        // opaque predicate: an even value deliberately throws
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
