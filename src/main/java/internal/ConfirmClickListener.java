/*
 * Forwards a dialog button click to a static handler on RemoteControlFragment, whichever dialog or
 * button fired it; the arithmetic around that call only updates two static counters.
 */
package internal;

import android.content.DialogInterface;

import com.calmezo.remote.ui.main.RemoteControlFragment;

public final class ConfirmClickListener
  implements DialogInterface.OnClickListener
{
  // Both counters are rewritten on every call; their parity selects a branch that throws.
  private static int counterA;
  private static int counterB = 1;
  
  public ConfirmClickListener() {}
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    int i = counterB;
    // These three steps add 0x53 to counterB, so with counterB at 1, k becomes 84 and counterA is
    // set to 84.
    int j = i & ~0x53 | ~i & 0x53;
    int k = (i & 0x53) << 1;
    k = (j ^ k) + ((k & j) << 1);
    counterA = k % 128;
    RemoteControlFragment.onDialogButtonClicked();
    if (k % 2 != 0)
    {
      int m = ((Object[]) null).length;
    }
    i = counterA + 100 - 1;
    counterB = i % 128;
  }
}
