@file:JvmName("LazyDurationSupplier")

package o

private var primaryCounter: Int = 0

private var secondaryCounter: Int = 1

// Advances the counters and returns the value held by the source.
private fun readDuration(valueSource: ValueSource<LongHolder>): Long {
    // Equals (primaryCounter + 3) % 128.
    secondaryCounter = (((primaryCounter or 3) shl 1) - (primaryCounter xor 3)) % 128
    val unboxed = (valueSource.get() as LongHolder).value
    // Equals (primaryCounter + 97) % 128; from 0 this gives 97.
    secondaryCounter = ((primaryCounter xor 97) + ((primaryCounter and 97) shl 1)) % 128
    return unboxed
}

// Advances the counters and returns the value held by the source; an even step always ends in a NullPointerException.
private fun readDurationSafe(valueSource: ValueSource<LongHolder>): Long {
    val step = primaryCounter + 22 - 1
    secondaryCounter = step % 128
    val unboxed: Long = if (step % 2 != 0) {
        (valueSource.get() as LongHolder).value
    } else {
        val value = (valueSource.get() as LongHolder).value
        (null as Array<Any?>).size
        value
    }
    // Equals (secondaryCounter + 109) % 128; from primaryCounter 0, step is 21, so primaryCounter
    // becomes 2.
    primaryCounter = ((secondaryCounter xor 109) + ((secondaryCounter and 109) shl 1)) % 128
    return unboxed
}
