/*
 * Forwards loading progress from a one-argument callback: invoke converts its argument to a Float,
 * and setProgress passes it to the view model's setLoadingProgress before EmptyResult is returned.
 */
package com.calmezo.ui.player

import common.EmptyResult
import common.LambdaBase
import common.UnaryFunction

internal class LoadingProgressCallback(private val model: PlayerFragmentViewModel) :
    LambdaBase(1), UnaryFunction<Any?, Any?> {
    override fun invoke(progress: Any?): Any? {
        val i: Int = stateA + 51
        stateB = i % 128
        val i2 = i % 2
        // Any Number works, for example an Int 1 becomes 1.0f, while a non-Number argument throws
        // a ClassCastException.
        setProgress((progress as Number).toFloat())
        val i3: Int = stateB + 63
        stateA = i3 % 128
        val i4 = i3 % 2
        val result = EmptyResult
        val i5: Int = stateB + 65
        stateA = i5 % 128
        val i6 = i5 % 2
        return result
    }

    fun setProgress(value: Float) {
        val i: Int = stateA + 87
        stateB = i % 128
        val i2 = i % 2
        model.setLoadingProgress(value)
        val i3: Int = stateB + 125
        stateA = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Shared counters mirroring the other player callbacks.
        private var stateA: Int = 1
        private var stateB: Int = 0
    }
}
