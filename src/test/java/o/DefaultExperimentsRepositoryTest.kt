package o

import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug menu's "Set experiments" page: the oracle's experiments are listed, a forced segment is sent and the setup fetched again. */
@RunWith(RobolectricTestRunner::class)
class DefaultExperimentsRepositoryTest {
    @Test
    fun listsExperimentsAndForcesASegment() = runBlocking {
        val sent = mutableListOf<String>()
        var putCode = 200
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/v2/secret/experiments") { exchange ->
            val body = if (exchange.requestMethod == "GET") {
                """[{"name":"paywall","segments":[{"name":"a","weight":0.5},{"name":"b","weight":0.5}]}]"""
            } else {
                sent.add(exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()); "{}"
            }
            exchange.sendResponseHeaders(if (exchange.requestMethod == "GET") 200 else putCode, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        var fetches = 0
        val oracle = object : Oracle {
            override val client = OkHttpClient()
            override fun baseUrl() = "http://localhost:${server.address.port}/"
        }
        val session = object : DrmSession {
            override fun observeResponses(): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<OracleResponse> = throw UnsupportedOperationException()
            override suspend fun fetchResponse(maxEvents: Int, timeout: Long): Either<NetworkError<ErrorResponse>, OracleResponse> {
                fetches++
                return Either.Right(OracleResponse())
            }
        }
        try {
            val repository = DefaultExperimentsRepository(session, oracle)
            assertEquals(mapOf("paywall" to listOf("a", "b")), repository.experiments())
            assertTrue(repository.setSegments(mapOf("paywall" to 1)))
            assertEquals(listOf("""PUT {"paywall":1}"""), sent)
            assertEquals(1, fetches)
            putCode = 500
            assertFalse(repository.setSegments(mapOf("paywall" to 0)))
            assertEquals(1, fetches)
        } finally {
            server.stop(0)
        }
    }
}
