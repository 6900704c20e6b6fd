/*
 * Creates a tone generator on the music stream at full volume, sounds the negative-acknowledge
 * tone for 300 ms, waits the same 300 ms so the tone can finish, and releases the generator in the
 * finally block, which also runs if the coroutine is cancelled during the wait.
 */
package com.calmezo.activity

import android.media.AudioManager
import android.media.ToneGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Plays the short error beep (for example when recording can't start). */
class PlayErrorToneTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val generator = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
        try {
            generator.startTone(ToneGenerator.TONE_PROP_NACK, 300)
            delay(300L)
        } finally {
            generator.release()
        }
    }
}
