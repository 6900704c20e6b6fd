package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Single-argument function that returns its Int argument unchanged. */
internal object ReleaseCallbackHandler : Lambda<Int>(1), Function1<Int, Int> {
    /**
     * Parameter count must match the arity 1 passed to Lambda.
     */
    override fun invoke(value: Int): Int = value
}
