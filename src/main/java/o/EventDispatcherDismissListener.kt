package o

import android.content.DialogInterface

/**
 * Dialog dismiss listener that forwards the dismissal to [OracleSettingsActivity].
 */
class EventDispatcherDismissListener(
    private val settings: OracleSettingsActivity
) : DialogInterface.OnDismissListener {
    /**
     * Runs on every dismissal, whether by button, back press or dismiss().
     */
    override fun onDismiss(di: DialogInterface) {
        OracleSettingsActivity.onDialogDismiss(settings)
    }
}
