/*
 * A zero-argument callback that returns Unit and otherwise only updates two private counters. Each
 * counter is kept between 0 and 127.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NoOpCallback : Lambda<Unit>(0), Function0<Unit> {
    private var counter = 0

    private var seed: Int = 1

    init {
        val i = counter + 49
        seed = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>).size
        }
    }

    override fun invoke(): Unit {
        val i = counter + 95
        seed = i % 128
        // An even step aborts with an ArithmeticException.
        if (i % 2 == 0) {
            95 / 0
        }
        // This step reads the seed written just above, so counter depends on its own previous
        // value. For example, counter 0 gives seed 95, then counter (95+91)%128 = 58.
        val j = seed + 91
        counter = j % 128
        if (j % 2 != 0) {
            (null as Any).hashCode()
        }
        return Unit
    }
}
