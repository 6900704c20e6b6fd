/*
 * A float vector read and written by index that can make a new vector and reset itself.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class FloatVector private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    abstract val size: Int
    abstract fun get(index: Int): Float
    abstract fun set(index: Int, value: Float)
    abstract fun newVector(): FloatVector
    abstract fun reset()
}
