package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** The ID session's debug-menu entry "Delete user IDs": deletes the stored ids and closes the app. */
internal fun deleteUserIdsAction(manager: SessionSetupImpl, context: Context): (checkDeviceLocationSettings<DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi>) -> Any? = {
    manager.deleteIds()
    DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.CLOSE_APP
}

/** The ID session's menu entry "IDs": copies every id, one "key: value" a line, to the clipboard. */
internal fun idsAction(manager: SessionSetupImpl, context: Context): (checkDeviceLocationSettings<DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi>) -> Any? = {
    val text = manager.currentIds().joinToString("\n") { "${it.type.key}: ${it.value}" }
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("IDs", text))
    DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
}
