package com.calmezo.remote.ui.main.viewmodels

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import o.getPlaylistMetadata
import o.getTrackSelectionParameters
import o.setDeviceInfo

class MedallionViewModel : getPlaylistMetadata() {

    companion object {
      internal var flowSeed: Int = 0
      internal var flowCounter: Int = 0
    }

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    internal fun updateCountDownTime(remainingSeconds: Long) {

        // Control-flow counters; some of their states end in a thrown exception
        val firstStep = ((flowSeed or 19) shl 1) - (flowSeed xor 19)
        // Kotlin's % keeps the sign, so a negative sum yields a value in -127..-1.
        flowCounter = firstStep % 128
        val firstParity = firstStep % 2

        val scope: CoroutineScope = getTrackSelectionParameters.TargetApi(this)
        val block: suspend CoroutineScope.() -> Unit = { countDownTime.postValue(remainingSeconds) }

        val secondStep = ((flowSeed or 29) shl 1) - (flowSeed xor 29)
        flowCounter = secondStep % 128
        val secondParity = secondStep % 2

        setDeviceInfo.ServiceStartNotAllowedException(scope, defaultDispatcher, null, block, 2)

        flowSeed.also {
            val offset = (it + 67) - 1
            // ANDing with -1 keeps offset, and ORing with -1 gives -1, so step is flowSeed + 65;
            // an odd result throws below.
            val step = (offset and 0.inv()) + (offset or -1)
            flowCounter = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        flowCounter.also {
            // Reduces to flowCounter + 57; an even result throws below.
            val step = it + 59 - 1 + 0 - 1
            flowSeed = step % 128
            if (step % 2 == 0) {
                val quotient = 32 / 0
            }
        }
    }

    private fun updateElapsedTime(elapsedSeconds: Long) {
        val scope: CoroutineScope = getTrackSelectionParameters.TargetApi(this)
        val block: suspend CoroutineScope.() -> Unit = { elapsedTime.postValue(elapsedSeconds) }

        // A counter of 10 gives 65, which is odd and takes the else branch.
        val step = (flowCounter + 56) - 1
        flowSeed = step % 128

        // Both branches launch the same work
        if (step % 2 == 0) {
            setDeviceInfo.ServiceStartNotAllowedException(scope, defaultDispatcher, null, block, 2)
        } else {
            setDeviceInfo.ServiceStartNotAllowedException(scope, defaultDispatcher, null, block, 2)
        }

        flowCounter.also {
            // Same sum identity, so flowSeed becomes (flowCounter + 97) % 128.
            flowSeed = ((((97 or it) shl 1) - (it xor 97)) % 128)
        }
    }

}
