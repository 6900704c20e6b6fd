package o

import android.content.Context
import com.dormevan.pico.domain.entities.PicoEvent
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.Executors

/**
 * Sends a Pico's events, each on a thread of its own, as JSON to `<base URL>events`. The base URL is the
 * setting `pico.url` (a system property; without one, this machine), as `oracle.url.<environment>` is
 * for the oracle client. Failures are dropped.
 */
class PicoClient private constructor(
    private val options: ConfigClientOptions,
    private val logger: AsynchronousMediaCodecAdapter.Factory,
    private val client: OkHttpClient
) {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "pico-upload").apply { isDaemon = true } }

    fun send(event: PicoEvent, time: Date, properties: Map<String, Any?>) {
        executor.execute {
            try {
                val body = JSONObject().put("events", JSONArray().put(JSONObject(properties.filterValues { it != null })
                    .put("id", event.id).put("type", event.type).put("timestamp", time.time / 1000.0)
                    .put("data", JSONObject(event.data.fields.filterValues { it != null }))))
                client.postJson("pico.url", "/events", body)
            } catch (e: Exception) {
                // Not sent: the event is dropped.
            }
        }
    }

    companion object {
        fun create(context: Context, options: ConfigClientOptions, logger: AsynchronousMediaCodecAdapter.Factory, client: OkHttpClient): PicoClient =
            PicoClient(options, logger, client)
    }
}
