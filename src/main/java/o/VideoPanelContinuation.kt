/*
 * Runs a suspending sequence over a listener: video-panel changes apply only when the current
 * session handler has that tag, then configuration is disabled and rechecked after a pause, and
 * the screen may close.
 */
package o

import kotlinx.coroutines.delay

internal class VideoPanelContinuation(
  private val timelines: PanelHost,
  private val listener: DeeplinkResponseListener,
) {
  suspend fun run() {
    val handler = timelines.session.current()?.handler
    // A null session or handler makes this check false, so panel changes are skipped.
    if (handler?.tag == "video-panel") {
      (DeeplinkResponseListener.panelModelOf(listener) ?: throw UninitializedPropertyAccessException("")).applyVideoPanelChanges()
    }
    val model = DeeplinkResponseListener.modelOf(listener)
    model.disableIncompatibleConfiguration()
    // Suspends for 100 ms between disabling and rechecking the configuration.
    delay(100)
    model.checkConfiguration()
    // Nothing left to show: close the screen on the UI thread.
    if (DeeplinkResponseListener.textOf(listener).isEmpty()) {
      DeeplinkResponseListener.activityOf(listener).runOnUiThread(UiRunnable(listener))
    }
  }

  companion object {
    internal fun dismiss(dialog: DeeplinkResponseListener) {
      DeeplinkResponseListener.checkListener(dialog)
      dialog.onBackPressed()
    }
  }
}
