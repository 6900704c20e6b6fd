/*
 * Provides one shared function object that scales an Int by 1.2 and rounds to the nearest integer,
 * so 3 becomes 4 and 2 stays 2.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ScaleLambda : Lambda<Int>(1), Function1<Int, Int> {

    companion object {
        @JvmField
        val INSTANCE = ScaleLambda()
    }

    fun scale(i: Int): Int {
        val scaled = i * 1.2f
        if (scaled.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Math.round on a Float rounds halves up and clamps results beyond the Int range to
        // Int.MAX_VALUE or Int.MIN_VALUE.
        return Math.round(scaled)
    }

    override fun invoke(value: Int): Int {
        return scale(value)
    }
}
