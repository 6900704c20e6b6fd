/*
 * Three flow adapters turn nullable oracle responses into strings, strings into JSON objects, and
 * JSON objects into string maps; their types fit so they can be chained. Each one wraps an
 * upstream flow and, when collected, passes that flow a collector that converts every value and
 * forwards it downstream. Nothing runs until collection starts, and items keep upstream order.
 * When extracting a string or parsing JSON fails, that item is skipped without ending the flow.
 */
package o

import com.dormevan.oracle.models.OracleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

interface DrmSessionManager {
  class DrmSessionReference(
    @JvmField val session: DrmSession
  ) {
    /**
     * Parses each upstream string into a [JSONObject]; strings that fail to parse are dropped.
     */
    class JsonObjectFlow(
      private val verifier: Flow<String>
    ) : Flow<JSONObject> {
      override suspend fun collect(version: FlowCollector<JSONObject>) {
        // Every call to collect wraps the downstream collector in its own adapter, so separate
        // collections share no state.
        verifier.collect(ForegroundStartContinuation(version))
      }

      class ForegroundStartContinuation(
        private val version: FlowCollector<JSONObject>
      ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
          val configuration = Catching.of { JSONObject(value) }
          // Only a Right result is kept; any other result leaves parsed null and the string is
          // skipped.
          val parsed = if (configuration is DefaultAudioSink.Configuration.Right) {
            configuration.value
          } else {
            null
          }
          if (parsed != null) {
            version.emit(parsed)
          }
        }
      }

    }

    /**
     * Turns each upstream [JSONObject] into a map of its keys to their string values.
     */
    class JsonMapFlow(
      private val verifier: Flow<JSONObject>
    ) : Flow<Map<String, String>> {
      override suspend fun collect(version: FlowCollector<Map<String, String>>) {
        verifier.collect(JsonMapContinuation(version))
      }

      class JsonMapContinuation(
        private val version: FlowCollector<Map<String, String>>
      ) : FlowCollector<JSONObject> {
        override suspend fun emit(value: JSONObject) {
          // Only top-level keys are read; an empty object still emits an empty map rather than
          // being skipped.
          val map = value.run {
            buildMap<String, String> {
              for (key in keys()) {
                val string = getString(key)
                put(key, string)
              }
            }
          }
          version.emit(map)
        }

      }

    }

    /**
     * Extracts a string from each non-null upstream [OracleResponse]; responses without one are dropped.
     */
    class OracleResponseFlow(
      private val verifier: Flow<OracleResponse?>
    ) : Flow<String> {
      override suspend fun collect(version: FlowCollector<String>) {
        verifier.collect(OracleResponseContinuation(version))
      }

      class OracleResponseContinuation(
        private val version: FlowCollector<String>
      ) : FlowCollector<OracleResponse?> {
        override suspend fun emit(value: OracleResponse?) {
          // A null response skips extraction entirely through the safe call.
          val result = value?.run {
            val configuration = DrmSession.DrmSessionException.readString(this)
            if (configuration is DefaultAudioSink.Configuration.Right) {
              configuration.value
            } else {
              null
            }
          }
          // Nothing is emitted unless extraction produced a Right value.
          result?.run {
            version.emit(this)
          }
        }
      }

    }
  }
}
