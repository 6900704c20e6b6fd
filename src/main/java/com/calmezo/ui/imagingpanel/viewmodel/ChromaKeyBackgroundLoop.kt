/*
 * Polls every 50 ms from a coroutine until the sharing object reports a width, builds a bitmap at
 * its size and stores it on the view model. It then posts a step that sets the bitmap as the
 * background and hides the progress bar.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import o.AdjustTestOptions
import o.`RequirementsWatcher$NetworkCallback$$ExternalSyntheticLambda1`
import o.saveDisableThirdPartySharing

class ChromaKeyBackgroundLoop(
  private val sharing: saveDisableThirdPartySharing,
  private val model: ImagingPanelViewModel,
  private val bar: ProgressBar
) : suspend (CoroutineScope) -> Unit {
  companion object {
    private fun show(sharing: saveDisableThirdPartySharing, bitmap: Bitmap, bar: ProgressBar) {
      sharing.setBackground(bitmap)
      bar.visibility = View.GONE
      `RequirementsWatcher$NetworkCallback$$ExternalSyntheticLambda1`.INSTANCE.ForegroundServiceStartNotAllowedException(0.5f, 0.5f)
    }
  }

  override suspend fun invoke(scope: CoroutineScope) {
    val start = System.currentTimeMillis()
    // Waits until the view has a width, or at most about 5 s, before building the background bitmap.
    while (true) {
      // Only the width decides readiness and the height is read as it is. After the 5000 ms
      // cutoff, the current sizes are used even if they are zero.
      if (sharing.width != 0 || System.currentTimeMillis() - start > 5000) {
        val bitmap = AdjustTestOptions.ServiceStartNotAllowedException(sharing.width, sharing.height)
        model.chromaKeyBackgroundMatrixBitmap = bitmap
        // The bitmap is already stored on the model before this queued step sets it and hides the
        // bar.
        sharing.post { show(sharing, bitmap, bar) }
        break
      } else {
        delay(50)
      }
    }
  }
}
