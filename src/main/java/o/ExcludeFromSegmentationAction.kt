package o

import android.content.Context
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONObject

/**
 * The debug menu's "Exclude from experiments segmentation" button: forces no segment (-1, the
 * index that misses every segment) for each experiment the oracle lists (v2/secret/experiments,
 * OracleService.BrimeDex) and reports the result with a toast.
 */
class ExcludeFromSegmentationAction(
    listener: Oracle,
    context: Context,
    completion: checkDeviceLocationSettings<*>?
) : OracleMenuAction(listener, context) {

    override suspend fun run(): DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi {
        val error = requestError {
            val list = listener.exchange("GET", "v2/secret/experiments", null)
            if (list.first !in 200..299) list.first else {
                val experiments = JSONArray(list.second)
                val forced = JSONObject()
                for (i in 0 until experiments.length()) forced.put(experiments.getJSONObject(i).getString("name"), -1)
                listener.exchange("PUT", "v2/secret/experiments", forced.toString()).first
            }
        }
        Toast.makeText(context, error?.let { "Error: $it" } ?: "Excluded from experiments segmentation", Toast.LENGTH_SHORT).show()
        return DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE
    }
}
