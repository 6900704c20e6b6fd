/*
 * Receives values as a collector, casts each to the renderer's exception type, and hands it to
 * processFrame. The frame and continuation go unused. The renderer object is written into the
 * factory's state, then the awaited state decides whether the factory is deactivated.
 */
package o

import kotlin.coroutines.Continuation

internal class FrameProcessorAdapter<T>(private val factory: FrameProcessorFactory) : ValueCollector {

    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        // A value of any other type, including null, makes this cast throw before processFrame
        // runs.
        return processFrame(value as MediaCodecVideoRenderer.ForegroundServiceStartNotAllowedException, continuation)
    }

    fun processFrame(frame: MediaCodecVideoRenderer.ForegroundServiceStartNotAllowedException, settings: Continuation<Any?>): Any? {
        // Publish the renderer flag, then deactivate the factory when its state reads false.
        val round = factory.state()
        val flag = MediaCodecVideoRenderer.`TypeReference$SpecializedTypeReference`()
        round.set(flag)

        if (!(factory.state().await() as Boolean)) {
            factory.setActive(false)
        }

        // Returning Unit rather than a suspension marker lets the caller continue at once.
        return Unit
    }
}
