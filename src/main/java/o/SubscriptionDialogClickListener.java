/*
 * Calls DialogHost.onSubscriptionDialogClick with its owner for any button of the dialog, and
 * updates two static ints before and after the call.
 */
package o;

import android.content.DialogInterface;

public final class SubscriptionDialogClickListener implements DialogInterface.OnClickListener
{
    private static int counter;
    private static int lastIndex;
    private DialogHost owner;
    
    static {
        SubscriptionDialogClickListener.counter = 1;
    }
    
    public SubscriptionDialogClickListener(final DialogHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final int current = SubscriptionDialogClickListener.counter;
        // This is counter + 17: the first click gives 18, so the else branch runs. counter + 17 is
        // even whenever counter is odd.
        final int sum = current + 18 - 1;
        SubscriptionDialogClickListener.lastIndex = sum % 128;
        if (sum % 2 != 0) {
            DialogHost.onSubscriptionDialogClick(this.owner);
            ((Object) null).hashCode();
        }
        else {
            DialogHost.onSubscriptionDialogClick(this.owner);
        }
        final int previous = SubscriptionDialogClickListener.lastIndex;
        // Adds 23, which turns an even lastIndex into an odd counter, e.g. 18 into 41, so the next
        // sum is even again.
        final int next = previous + 23;
        SubscriptionDialogClickListener.counter = next % 128;
    }
}
