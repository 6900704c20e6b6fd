/*
 * Turns an int feedback type into haptic feedback on one View by testing the type against two
 * values from seekToDefaultPositionInternal.ServiceStartNotAllowedException, each mapped to a
 * fixed constant for performHapticFeedback.
 */
package o;

import android.view.View;

public final class ViewHapticFeedback implements seekToCurrentItem {
   private final View view;

   public ViewHapticFeedback(View view) {
      clearConnections.SuppressLint(view, "");
      this.view = view;
   }

   @Override
   public final void ForegroundServiceStartNotAllowedException(int type) {
      seekToDefaultPositionInternal.ServiceStartNotAllowedException first = seekToDefaultPositionInternal.ServiceStartNotAllowedException_3;
      // The first test wins, so a type matching both values only gets the long-press feedback.
      if (seekToDefaultPositionInternal.ForegroundServiceStartNotAllowedException(type, seekToDefaultPositionInternal.ServiceStartNotAllowedException.value())) {
         // HapticFeedbackConstants.LONG_PRESS
         this.view.performHapticFeedback(0);
      } else {
         first = seekToDefaultPositionInternal.ServiceStartNotAllowedException_3;
         // Reached only when the first test fails; a type matching neither value leaves the view
         // untouched.
         if (seekToDefaultPositionInternal.ForegroundServiceStartNotAllowedException(type, seekToDefaultPositionInternal.ServiceStartNotAllowedException.ServiceStartNotAllowedException())) {
            // HapticFeedbackConstants.TEXT_HANDLE_MOVE
            this.view.performHapticFeedback(9);
         }
      }
   }
}
