/*
 * Turns each event passed to value into a completed debug event and hands it to the uploader. The
 * sampler first decides whether the event is kept. Then the info providers registered through
 * TargetApi run one after another, and their maps are merged with a fresh id, a timestamp and the
 * environment. The logger returned by ForegroundServiceStartNotAllowedException sends appended
 * events back into value.
 */
package o

import com.dormevan.spidersense.domain.entities.CompleteDebugEvent
import common.EventMetadata
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The debug-event logger (AsynchronousMediaCodecAdapter.Factory): each event that the sampler
 * keeps is completed with its metadata (a new id, the time, the extra info of the registered
 * providers, the environment) and handed to the uploader.
 */
class DebugEventLoggerImpl(
    private val ids: () -> String,
    private val clock: () -> Double?,
    private val environment: EventMetadata.Environment,
    private val complete: onRecordingToFileDescriptorStopped<getFirstSampleTimeUs, setQueueParams, Any?>,
    private val uploader: DebugEventUploader,
    private val messages: Function1<String, Unit>,
    private val sampler: `DefaultAudioSink$AudioDeviceInfoApi23`
) : AsynchronousMediaCodecAdapter.Factory {

    /**
     * A copy-on-write list lets TargetApi add providers while value is looping over them, and each
     * loop sees a fixed snapshot.
     */
    private val infoProviders = CopyOnWriteArrayList<Function1<checkDeviceLocationSettings<outputModeIsOffload>, Any?>>()

    /**
     * Built on first access and reused after that.
     */
    private val logger: append by lazy { eventAppender() }

    override fun ForegroundServiceStartNotAllowedException(): append = logger

    override fun TargetApi(onComplete: Function1<checkDeviceLocationSettings<outputModeIsOffload>, Any?>) {
        infoProviders.add(onComplete)
    }

    override fun value(event: getFirstSampleTimeUs) {
        // Events the sampler rejects are dropped before any provider runs or an id is drawn.
        if (!sampler.sample(event)) return
        val extra = LinkedHashMap<String, Any?>()
        for (provider in infoProviders) {
            try {
                // Each provider blocks the calling thread until it finishes. A later provider's
                // keys replace an earlier one's, because putAll overwrites.
                extra.putAll(runBlocking { suspendCoroutineUninterceptedOrReturn<outputModeIsOffload> { c -> provider(checkDeviceLocationSettings.of(c)) } }.SuppressLint)
            } catch (e: Exception) {
                // A failing provider is reported and skipped, while the remaining providers still
                // contribute.
                messages("Debug info not added: $e")
            }
        }
        val id = ids()
        // If the clock gives null, the current time in seconds is used instead, so 1500 ms becomes
        // 1.5.
        val time = clock() ?: System.currentTimeMillis() / 1000.0
        val metadata = object : EventMetadata {
            override fun eventId() = id
            override fun additionalInfo(): Map<String, Any?> = extra
            override fun environment() = environment
            override fun createdAt() = time
        }
        // Throws ClassCastException if complete returns anything other than a CompleteDebugEvent.
        uploader.upload(complete(event, metadata) as CompleteDebugEvent)
    }
}

/** The logger's `append` side: each event appended is handed to this logger's [value]. */
internal fun AsynchronousMediaCodecAdapter.Factory.eventAppender(): append =
    append.value(object : Function1<getFirstSampleTimeUs, Unit> {
        override fun invoke(event: getFirstSampleTimeUs): Unit {
            value(event)
            return Unit
        }
    }, DebugEventTimestampTracker())
