package o

import android.content.DialogInterface

/**
 * Dialog click listener that forwards the click to [OracleSettingsActivity].
 */
class EventDispatcherDialogClickListener(
    private val settings: OracleSettingsActivity
) : DialogInterface.OnClickListener {
    /**
     * Ignores which dialog and which button fired; every click is forwarded the same way.
     */
    override fun onClick(
        di: DialogInterface,
        i: Int
    ) {
        OracleSettingsActivity.onDialogButtonClick(settings)
    }
}
