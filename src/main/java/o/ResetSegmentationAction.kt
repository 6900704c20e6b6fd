package o

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The debug menu's "Reset experiments segmentation" button: forces no experiment's segment any
 * more (an empty map to v2/secret/experiments, OracleService.BrimeDex.forceExperiments) and
 * reports the result with a toast.
 */
class ResetSegmentationAction(
    private val listener: Oracle,
    private val context: Context,
    completion: checkDeviceLocationSettings<*>?
) : (checkDeviceLocationSettings<getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi>) -> Any? {

    override fun invoke(completion: checkDeviceLocationSettings<getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(): getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi {
        val error = requestError { listener.exchange("PUT", "v2/secret/experiments", "{}").first }
        Toast.makeText(context, error?.let { "Error: $it" } ?: "Experiments segmentation reset", Toast.LENGTH_SHORT).show()
        return getRedirectUrl.ForegroundServiceStartNotAllowedException.TargetApi.NONE
    }
}
