/*
 * Dialog click listener that passes the view model, the dialog and the pressed button to a
 * FrameIoViewModel handler. Before and after that call it advances two static counters, each kept
 * modulo 128.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel;

public final class ViewModelClickListener implements DialogInterface.OnClickListener {
   private static int serviceIndex;
   private static int sequence = 1;
   private FrameIoViewModel viewModel;

   public ViewModelClickListener(FrameIoViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int current = serviceIndex;
      // The bit expression equals current + 33. For example, current 0 gives next 33, so sequence
      // becomes 33.
      int next = (current & ~0x21 | ~current & 0x21) - ~((current & 0x21) << 1) - 1;
      sequence = next % 128;
      int nextParity = next % 2;
      FrameIoViewModel model = this.viewModel;
      FrameIoViewModel.$r8$lambda$tv_X4M2t2AMKdYtrbd0HGtN_G2o(model, dialog, which);
      int latest = sequence;
      // This expression equals latest + 99. For example, latest 33 gives 132, and 132 % 128 stores
      // 4 in serviceIndex.
      int following = ((latest | 0x64) << 1) - (latest ^ 0x64) + 0 - 1;
      serviceIndex = following % 128;
      int followingParity = following % 2;
   }
}
