/*
 * Installs a default uncaught exception handler that records each crash through the CrashRecorder
 * and then hands it on to whichever handler was the default when this object was built.
 * Separately, it loads stored crash settings once, on first demand, and returns them from
 * getSettings.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class ProvisionResponseHandler(
    listener: CrashRecorder,
    policy: DispatcherProvider
) : CrashWatcher {
    /**
     * Read during construction, so it holds whatever handler was the default before install() is
     * called. When it is null, the crash is recorded and then goes no further.
     */
    private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private val crashHandler: Thread.UncaughtExceptionHandler
    /**
     * Because of LAZY start, listener.load() does not run until the first await, and every later
     * await gets that same result.
     */
    private val result: Deferred<Either<CrashRecordError, Boolean>> =
        CoroutineScope(policy.dispatcher() as CoroutineContext).async(
            start = CoroutineStart.LAZY,
            block = { listener.load() }
        )

    override fun install() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    override suspend fun getSettings(): Either<CrashRecordError, Boolean> =
        result.await()

    init {
        crashHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
            // Record the crash synchronously, then hand over to the previously installed handler.
            runBlocking {
                // runBlocking holds the crashing thread until record() returns, so the record is
                // complete before the previous handler runs.
                listener.record()
            }

            previousHandler?.uncaughtException(thread, throwable)
        }
    }
}
