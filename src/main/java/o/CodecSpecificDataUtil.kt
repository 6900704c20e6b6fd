@file:JvmName("CodecSpecificDataUtil")

package o

/**
 * Every call of lazyFlag() gets this same instance, whose initializer is FalseProvider.
 */
private val value: LazyValue<Boolean> = SynchronizedLazy(FalseProvider)

fun lazyFlag(): LazyValue<Boolean> {
    return value
}
