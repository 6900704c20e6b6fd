package o

import android.content.Context
import android.widget.Toast

/**
 * The debug menu's "Reset experiments segmentation" button: forces no experiment's segment any
 * more (an empty map to v2/secret/experiments, OracleService.BrimeDex.forceExperiments) and
 * reports the result with a toast.
 */
class ResetSegmentationAction(
    listener: Oracle,
    context: Context,
    completion: checkDeviceLocationSettings<*>?
) : OracleMenuAction(listener, context) {

    override suspend fun run(): DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi {
        val error = requestError { listener.exchange("PUT", "v2/secret/experiments", "{}").first }
        Toast.makeText(context, error?.let { "Error: $it" } ?: "Experiments segmentation reset", Toast.LENGTH_SHORT).show()
        return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
    }
}
