/*
 * Plays a short tone on the music stream, waits for it, then releases the generator, logging any
 * runtime failure.
 */
package com.calmezo.activity

import android.media.AudioManager
import android.media.ToneGenerator
import com.calmezo.firebase.FirebaseLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.playAndReleaseTone() {

    try {
        val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
        try {
            toneGenerator.startTone(92, 500)
            // Waiting 600 ms outlasts the 500 ms tone, so release does not cut it short.
            delay(600L)
        } finally {
            toneGenerator.release()
        }
    } catch (exception: RuntimeException) {
        // CancellationException is a RuntimeException, so it is rethrown to keep coroutine
        // cancellation working.
        if (exception is CancellationException) throw exception
        FirebaseLogger.logException(exception)
    }
}
