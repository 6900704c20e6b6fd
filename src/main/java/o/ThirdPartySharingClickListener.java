/*
 * Calls DialogHost.onThirdPartySharingClick with its owner for any button press, stepping two
 * static ints before and after the call without branching on them.
 */
package o;

import android.content.DialogInterface;

public final class ThirdPartySharingClickListener implements DialogInterface.OnClickListener
{
    private static int lastIndex;
    private static int counter;
    private DialogHost owner;
    
    static {
        ThirdPartySharingClickListener.counter = 1;
    }
    
    public ThirdPartySharingClickListener(final DialogHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final int current = ThirdPartySharingClickListener.counter;
        // Equals counter + 13: the first click sets lastIndex to 14.
        final int sum = (current & 0xE) + (current | 0xE) + 0 - 1;
        ThirdPartySharingClickListener.lastIndex = sum % 128;
        DialogHost.onThirdPartySharingClick(this.owner);
        final int previous = ThirdPartySharingClickListener.lastIndex;
        final int low = previous & 0x19;
        // Equals previous + 0x19 (25): from 14, low is 8 and next 39, so counter becomes 39.
        final int next = ((previous | 0x19) & ~low) + (low << 1);
        ThirdPartySharingClickListener.counter = next % 128;
    }
}
