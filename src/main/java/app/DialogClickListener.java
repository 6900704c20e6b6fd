/*
 * Forwards each dialog button click, with its which value and the stored host, to
 * DialogClickHandler.handleClick.
 */
package app;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   private DialogHost host;

   public DialogClickListener(DialogHost host) {
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DialogClickHandler.handleClick(this.host, which);
   }
}
