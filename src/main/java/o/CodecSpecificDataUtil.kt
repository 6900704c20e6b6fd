/*
 * Exposes one shared lazy flag whose initializer, FalseProvider, yields false.
 */
@file:JvmName("CodecSpecificDataUtil")

package o

import kotlin.Lazy as LazyValue
import o.getHasInstance as SynchronizedLazy

private val value: LazyValue<Boolean> = SynchronizedLazy(FalseProvider)

fun lazyFlag(): LazyValue<Boolean> {
    return value
}
