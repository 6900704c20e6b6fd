package o

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Sends one request of the oracle's API ([path] under the client's base URL) through the oracle
 * client and gives the reply's HTTP code; a failed connection throws IOException.
 */
internal suspend fun Oracle.send(method: String, path: String): Int = withContext(Dispatchers.IO) {
    val body = if (method == "GET") null else ByteArray(0).toRequestBody()
    val request = Request.Builder().url(baseUrl().toHttpUrl().resolve(path)!!).method(method, body).build()
    client.newCall(request).execute().use { it.code }
}

/**
 * Sends one request of the oracle's API with a JSON body ([json], or none) and gives the reply's
 * HTTP code and body text; a failed connection throws IOException.
 */
internal suspend fun Oracle.exchange(method: String, path: String, json: String?): Pair<Int, String> = withContext(Dispatchers.IO) {
    val body = json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else ByteArray(0).toRequestBody()
    val request = Request.Builder().url(baseUrl().toHttpUrl().resolve(path)!!).method(method, body).build()
    client.newCall(request).execute().use { it.code to (it.body?.string() ?: "") }
}

/**
 * Runs [request], which gives a reply's HTTP code, and tells what failed: "HTTP <code>" for a reply
 * outside 2xx, the exception's name for a failed connection, null when it succeeded.
 */
internal suspend fun requestError(request: suspend () -> Int): String? = try {
    request().let { if (it in 200..299) null else "HTTP $it" }
} catch (e: java.io.IOException) {
    e.javaClass.simpleName
}

/**
 * A debug-menu button that talks to the oracle: the menu starts it as a suspend block and closes
 * or keeps the menu as [run] answers.
 */
abstract class OracleMenuAction(
    protected val listener: Oracle,
    protected val context: Context
) : (checkDeviceLocationSettings<DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi>) -> Any? {

    override fun invoke(completion: checkDeviceLocationSettings<DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    protected abstract suspend fun run(): DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi
}
