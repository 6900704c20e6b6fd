package o;

import android.content.DialogInterface;

/**
 * Forwards each click to the stored callback with the button index. The dialog argument is not
 * passed on.
 */
public final class DialogCallbackClickListener implements DialogInterface.OnClickListener {
   // Control-flow counters; the parity of each update selects the path taken.
   private static int stateIndex = 1;
   private static int clickState = 0;
   /**
    * Set only in the constructor. A null value is handed to dispatchClick as is.
    */
   private DialogCallback callback;

   public DialogCallbackClickListener(DialogCallback callback) {
      try {
         this.callback = callback;
      } catch (RuntimeException e) {
         throw e;
      }
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int current = clickState;
      int mixed = current ^ 0x37;
      int doubled = (current & 0x37 | mixed) << 1;
      int negated = -mixed;
      int state = (doubled & negated) + (doubled | negated);
      stateIndex = state % 128;
      if (state % 2 != 0) {
         DialogDispatcher.dispatchClick(this.callback, which);
      } else {
         DialogDispatcher.dispatchClick(this.callback, which);
         ((Object) null).hashCode();
      }
   }
}
