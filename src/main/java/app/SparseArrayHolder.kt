package app

import android.util.SparseArray

/**
 * Private primary constructor: callers only choose a capacity, never pass an existing array.
 */
class SparseArrayHolder<E> private constructor(val value: SparseArray<E>) {

    /**
     * Default constructor with capacity param.
     */
    constructor(capacity : Int = 10): this(SparseArray<E>(capacity))
}
