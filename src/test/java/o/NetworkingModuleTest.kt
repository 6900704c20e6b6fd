/*
 * Exercises the networking graph against local servers: an OracleServer with one experiment of
 * three segments, and JDK HttpServer instances that record or refuse posted events. System
 * properties aim the oracle URLs, and per test the event and debug-event URLs, at those servers.
 * The fields assemble the graph by hand: client, factory and session parts feed
 * OracleServiceFactory, whose oracle feeds SettingsMenuProvider's service. Tests read results
 * through Either values, dialogs, toasts, sink messages and logged records.
 */
package o

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import com.dormevan.oracle.OracleServer
import com.dormevan.oracle.api.OracleService
import com.dormevan.spidersense.domain.entities.CompleteDebugEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import common.EventParams
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Gift codes, experiments and analytics against the backend's replacements on this machine: the
 * oracle client and service and the event client, built by the networking module's own factories
 * (LoaderErrorThrower).
 * The graph's ID session (LoaderErrorThrower.createSource) stops on a hidden string when it logs its
 * first debug event (CompleteDebugEvent.commonTags), so these take its parts without that start.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkingModuleTest {
    /**
     * One experiment, paywall_layout, with 3 segments; the first test recomputes a user's segment
     * as floorMod of the id's hash by 3.
     */
    private val server = OracleServer(mapOf("paywall_layout" to 3))
    /**
     * Runs after the server field and before the client fields, so both oracle URLs name the local
     * server before anything below is created.
     */
    init {
        System.setProperty("oracle.url.production", server.url())
        System.setProperty("oracle.url.development", server.url())
    }
    private val context = RuntimeEnvironment.getApplication()
    private val client = LoaderErrorThrower.Dummy.createClient()
    private val factory = LoaderErrorThrower.Dummy.createFactory(context, client)
    /**
     * The gateway's trailing lambda returns true whatever it is asked.
     */
    private val source: SessionSetup = SessionSetupImpl(
        IdSessionStore.instance(context, emptyMap()), SessionGateway.instance(context, emptyMap()) { true }, IdSessionOutlet.instance())
    private val installManager = LoaderErrorThrower.Dummy.createInstallManager(context, source)
    /**
     * OracleServiceFactory and SettingsMenuProvider are invoked as functions to build their
     * products; the service reuses this factory and oracle.
     */
    private val oracle = OracleServiceFactory(client, context, factory, ListenerDelegate(UserStatusPreferences(context)), source, installManager)()
    private val service = SettingsMenuProvider(context, factory, oracle, null)()

    /**
     * JUnit makes a new instance, and so a new server, for each test; this closes it afterwards.
     */
    @After
    fun stop() = server.close()

    @Test
    fun theExperimentSegmentIsReadFromTheSetupAndAForcedOneFollows() = runBlocking {
        // Success comes back as Either.Right and failure as Either.Left; the assertion message
        // prints the whole value when it is not Right.
        val setup = service.fetchResponse(1, 10_000L)
        assertTrue(setup.toString(), setup is Either.Right)
        val response = (setup as Either.Right).value
        // floorMod keeps the segment in 0..2 for negative hashes: a hashCode of -7 gives 2, where
        // -7 % 3 would give -1.
        val assigned = Math.floorMod(response.me.id.hashCode(), 3)
        assertEquals(mapOf("paywall_layout" to assigned), response.settings.experiments)

        val experiments = DefaultExperimentsRepository(service, oracle)
        // Segments are listed as strings from 0 up to the count minus one.
        assertEquals(mapOf("paywall_layout" to listOf("0", "1", "2")), experiments.experiments())
        // The forced segment always differs from the assigned one: 2 wraps to 0, otherwise it goes
        // up by one; the refetch shows setSegments reached the server.
        val forced = (assigned + 1) % 3
        assertTrue(experiments.setSegments(mapOf("paywall_layout" to forced)))
        assertEquals(mapOf("paywall_layout" to forced), (service.fetchResponse(1, 10_000L) as Either.Right).value.settings.experiments)
    }

    @Test
    fun anUnreachableOracleGivesANetworkErrorAndNoResponse() = runBlocking {
        // Closing first leaves the oracle URL pointing at no listener, so the request fails with
        // an I/O error.
        server.close()
        val setup = service.fetchResponse(2, 10_000L)
        assertTrue(setup.toString(), (setup as Either.Left).value is com.dormevan.networking.NetworkError.IOError)
        // A failed fetch publishes nothing: observeResponses stays empty for 500 ms, and
        // withTimeoutOrNull turns the wait into null.
        assertEquals(null, withTimeoutOrNull(500) { service.observeResponses().first() })
    }

    @Test
    fun aGiftCodeIsRefusedAndTheRefusalShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val action = RedeemGiftCodeAction(oracle, activity, null)
        var result: Any? = null
        val job = CoroutineScope(Dispatchers.Main).launch {
            // suspendCoroutineUninterceptedOrReturn hands over the raw continuation, which
            // checkDeviceLocationSettings.of wraps for the action; result is either the immediate
            // return or the value the continuation later resumes with.
            result = suspendCoroutineUninterceptedOrReturn { action(checkDeviceLocationSettings.of(it)) }
        }
        // Idling lets the action show its code-entry dialog, whose view is the EditText filled
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("FREE-PRO-2026")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val end = System.currentTimeMillis() + 10_000
        // The job may resume on the main looper after network work, so the loop idles it
        // repeatedly and gives up after 10 seconds.
        while (job.isActive && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A refused code ends the action with TargetApi.NONE and a toast carrying the HTTP status
        // 400.
        assertEquals(DebugMenuItem.ForegroundServiceStartNotAllowedException.TargetApi.NONE, result)
        assertEquals("Error: HTTP 400", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTrackedEventIsPostedToTheEventsServer() {
        val received = LinkedBlockingQueue<Pair<String, String>>()
        // Port 0 lets the system pick a free loopback port; the handler records path and body,
        // then answers 204 with no body (-1).
        val events = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        events.createContext("/") { exchange ->
            received.add(exchange.requestURI.path to String(exchange.requestBody.readAllBytes()))
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        events.start()
        try {
            // Set before PicoSetupFactory builds the event client, so its posts go to the local
            // server.
            System.setProperty("pico.url", "http://127.0.0.1:${events.address.port}/")
            val pico = PicoSetupFactory(factory, context, DataSourceManagerDelegate(), source, service, installManager, client)()

            pico.track("ClipRecorded", EventParams().apply { this["duration_s"] = 12 })

            var event: JSONObject? = null
            // Other events may arrive first, so the loop skips anything that is not ClipRecorded
            // on /events; poll gives null after 10 quiet seconds, which breaks out and fails the
            // assertion.
            while (event == null) {
                val (path, body) = received.poll(10, TimeUnit.SECONDS) ?: break
                // Each body is a JSON object whose events array's first entry holds type and data.
                val sent = JSONObject(body).getJSONArray("events").getJSONObject(0)
                if (path == "/events" && sent.getString("type") == "ClipRecorded") event = sent
            }
            assertNotNull(event)
            assertEquals(12, event!!.getJSONObject("data").getInt("duration_s"))
        } finally {
            events.stop(0)
        }
    }

    @Test
    fun aDebugEventRefusedByTheServerReachesTheMessageSink() {
        val events = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every request gets status 500 and no body.
        events.createContext("/") { exchange -> exchange.sendResponseHeaders(500, -1); exchange.close() }
        events.start()
        try {
            System.setProperty("spidersense.url", "http://127.0.0.1:${events.address.port}/")
            val messages = LinkedBlockingQueue<String>()
            // A plain Function1 object collects each message passed to the sink.
            val sink = object : Function1<String, Unit> { override fun invoke(p1: String) = Unit.also { messages.add(p1) } }
            val uploader = DebugEventUploader.TargetApi.ForegroundServiceStartNotAllowedException("app", object : flushInternal {}, context, client, sink)
                .ForegroundServiceStartNotAllowedException()

            uploader.upload(CompleteDebugEvent("e1", "error", listOf("camera"), null, null, emptyMap(), 1.0))

            // The sink receives the IOException's text after the prefix; poll waits up to 10
            // seconds for it.
            assertEquals("Debug event not sent: java.io.IOException: HTTP 500", messages.poll(10, TimeUnit.SECONDS))
        } finally {
            events.stop(0)
        }
    }

    /** The test app is not debuggable, as a release build: the oracle client logs no request body. */
    @Test
    fun aRequestBodyIsNotWrittenToTheLogOfANonDebuggableApp() {
        val logged = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        // On the JVM OkHttp's platform logging writes through java.util.logging under the
        // OkHttpClient class name, so this handler sees what the oracle client logs.
        val logger = Logger.getLogger(OkHttpClient::class.java.name)
        logger.addHandler(handler)
        try {
            val request = Request.Builder().url(server.url()).post("user=sleeper-42".toRequestBody()).build()
            // The call's outcome is ignored; only what was logged while it ran counts.
            runCatching { oracle.client.newCall(request).execute().close() }
        } finally {
            logger.removeHandler(handler)
        }
        // sleeper-42 appears only in the body, so any record containing it means the body was
        // logged.
        assertTrue(logged.toString(), logged.none { "sleeper-42" in it })
    }

    @Test
    fun anOracleUserIsReadWithItsListOfIds() {
        // The JSON keys are unique_id and active_subscriptions_ids; the adapter has to map them
        // onto id and activeSubscriptionsIds.
        val users = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OracleService.User::class.java)
        val user = users.fromJson("""{"unique_id":"sleeper-42","active_subscriptions_ids":["a","b"]}""")!!
        assertEquals("sleeper-42", user.id)
        assertEquals(listOf("a", "b"), user.activeSubscriptionsIds)
    }
}
