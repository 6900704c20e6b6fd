package o

import android.content.Context
import com.dormevan.spidersense.domain.entities.CompleteDebugEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.Executors

/**
 * The debug-event logger's uploader: posts each completed event on a thread of its own to
 * `<base URL>v2/public/apps/<app id>/events`. The base URL is the setting `spidersense.url` (a
 * system property; without one, this machine). Failures go to the message sink.
 */
class DebugEventUploader private constructor(
    private val appId: String,
    private val client: OkHttpClient,
    private val messages: Function1<String, Unit>
) {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "spidersense-upload").apply { isDaemon = true } }

    fun upload(event: CompleteDebugEvent) {
        executor.execute {
            try {
                val body = JSONObject().put("events", JSONArray().put(JSONObject()
                    .put("id", event.id).put("severity", event.severity).put("categories", JSONArray(event.categories))
                    .put("description", event.description).put("error_code", event.errorCode)
                    .put("info", JSONObject(event.info.filterValues { it != null })).put("created_at", event.createdAt)))
                client.postJson("spidersense.url", "/v2/public/apps/$appId/events", body)
            } catch (e: Exception) {
                messages("Debug event not sent: $e")
            }
        }
    }

    /** The uploader's settings, built into an uploader by ForegroundServiceStartNotAllowedException(). */
    class Config(
        private val appId: String,
        private val settings: flushInternal,
        private val context: Context,
        private val client: OkHttpClient,
        private val messages: Function1<String, Unit>
    ) {
        fun ForegroundServiceStartNotAllowedException() = DebugEventUploader(appId, client, messages)
    }

    object TargetApi {
        fun ForegroundServiceStartNotAllowedException(
            appId: String, settings: flushInternal, context: Context, client: OkHttpClient, messages: Function1<String, Unit>
        ) = Config(appId, settings, context, client, messages)
    }
}

/**
 * Posts [body] as JSON to [path] under the base URL that the setting [urlSetting] names (a system
 * property; without one, this machine); the reply is closed unread, and an error status raises an [IOException].
 */
internal fun OkHttpClient.postJson(urlSetting: String, path: String, body: JSONObject) {
    val url = System.getProperty(urlSetting, "http://localhost/").trimEnd('/') + path
    newCall(Request.Builder().url(url).post(body.toString().toRequestBody("application/json".toMediaType())).build())
        .execute().use { if (!it.isSuccessful) throw IOException("HTTP ${it.code}") }
}
