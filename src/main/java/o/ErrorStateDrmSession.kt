/*
 * Runs a suspending read and turns any failure it reports into a critical setOnEventListener
 * error, while successful results pass through unchanged.
 */
@file:JvmName("ErrorStateDrmSession")

package o

import o.DefaultAudioSink.Configuration

/**
 * The read runs inside createAudioTrackV9.TargetApi, and its Throwable-typed outcome is then
 * converted by wrapFailure.
 */
suspend fun callCatching(array: setPropertyByteArray): Configuration<setOnEventListener, outputModeIsOffload> =
    createAudioTrackV9.TargetApi { array.SuppressLint() }.wrapFailure()

/**
 * Every failure gets the same CRITICAL, ADDITIONAL_INFO_PROVIDER and UNKNOWN codes whatever its
 * cause; a success is returned as the same object.
 */
private fun <V : Any?> Configuration<Throwable, V>.wrapFailure(): Configuration<setOnEventListener, V> = when (this) {
    is Configuration.ServiceStartNotAllowedException -> Configuration.ServiceStartNotAllowedException(
        setOnEventListener(
            setOnEventListener.SuppressLint.CRITICAL,
            setOnEventListener.ForegroundServiceStartNotAllowedException.ADDITIONAL_INFO_PROVIDER,
            setOnEventListener.TargetApi.UNKNOWN,
            TargetApi.message,
            TargetApi
        )
    )
    is Configuration.value -> this
}
