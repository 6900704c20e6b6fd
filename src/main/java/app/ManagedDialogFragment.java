/*
 * Shows a SheetDialog; both dismiss methods first call dismissInternal, passing whether state loss
 * is allowed, and fall back to the superclass dismissal when it returns false.
 */
package app;

import android.app.Dialog;
import android.os.Bundle;

public class ManagedDialogFragment extends BaseDialogFragment {
   @Override
   public void dismiss() {
      boolean handled;
      if (!this.dismissInternal(false)) {
         handled = false;
      } else {
         handled = true;
      }

      // Only an unhandled result reaches the base dismiss, so a true from dismissInternal would
      // skip it.
      if (!handled) {
         super.dismiss();
      }

   }

   @Override
   public void dismissAllowingStateLoss() {
      boolean handled;
      if (!this.dismissInternal(true)) {
         handled = false;
      } else {
         handled = true;
      }

      if (!handled) {
         super.dismissAllowingStateLoss();
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Builds the sheet from this fragment's context and theme.
      return new SheetDialog(this.getContext(), this.getTheme());
   }

   // Always reports the dismissal as unhandled, so the default dismissal runs.
   private boolean dismissInternal(boolean allowingStateLoss) {
      Dialog dialog = this.getDialog();
      if (dialog instanceof SheetDialog) {
         SheetDialog sheetDialog = (SheetDialog) dialog;
         // Creates the behavior lazily so its hideable flag can be read.
         if (sheetDialog.behavior == null) {
            sheetDialog.ensureBehavior();
         }
         if (sheetDialog.behavior.hideable) {
            boolean dismissWithAnimation = sheetDialog.dismissWithAnimation;
         }
      }
      return false;
   }
}
