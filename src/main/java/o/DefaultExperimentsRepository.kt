package o

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The experiments at the oracle's secret endpoint (v2/secret/experiments, OracleService.BrimeDex):
 * listed with GET, forced with PUT; after a forced segment the oracle service fetches its setup
 * again, so the settings it holds carry the new segments.
 */
class DefaultExperimentsRepository(private val oracleService: DrmSession, private val listener: Oracle) : ExperimentsRepository {

    override suspend fun experiments(): Map<String, List<String>>? = try {
        val reply = listener.exchange("GET", PATH, null)
        if (reply.first !in 200..299) null else {
            val list = JSONArray(reply.second)
            (0 until list.length()).map { list.getJSONObject(it) }.associate { experiment ->
                val segments = experiment.getJSONArray("segments")
                experiment.getString("name") to (0 until segments.length()).map { segments.getJSONObject(it).getString("name") }
            }
        }
    } catch (e: java.io.IOException) {
        null
    } catch (e: JSONException) {
        null
    }

    override suspend fun setSegments(segments: Map<String, Int>): Boolean {
        val taken = try {
            listener.exchange("PUT", PATH, JSONObject(segments).toString()).first in 200..299
        } catch (e: java.io.IOException) {
            false
        }
        if (taken) oracleService.fetchResponse(1, 10_000L)
        return taken
    }

    private companion object {
        const val PATH = "v2/secret/experiments"
    }
}
