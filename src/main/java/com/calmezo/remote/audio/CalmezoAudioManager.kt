/*
 * Singleton sharing one holder of two floats, zeros at first, that setValues fills from two
 * integers.
 */
package com.calmezo.remote.audio

import o.AudioAdjust
import o.FloatArrayLiveData

object CalmezoAudioManager : AudioAdjust {
    @JvmStatic
    fun setValues(first: Int, second: Int) {
        // For example, setValues(3, 7) passes [3f, 7f] to TargetApi.
        holder.TargetApi(floatArrayOf(first.toFloat(), second.toFloat()))
    }

    @JvmStatic
    val holder: FloatArrayLiveData<FloatArray> = FloatArrayLiveData(FloatArray(2) { 0f })

}
