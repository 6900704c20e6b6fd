/*
 * Wraps another zero-argument function and runs it when invoked. Around that call it updates two
 * counters held in the companion, each kept between 0 and 127.
 */
package o

import kotlin.jvm.internal.Lambda

internal class RelayCallback(private val action: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        counter = (seed + 109) % 128
        forward()
        val i = counter + 97
        seed = i % 128
        // An odd step aborts with a NullPointerException.
        if (i % 2 != 0) {
            (null as Array<Any>).size
        }
        return Unit
    }

    /**
     * Invokes [action].
     */
    fun forward() {
        counter = (seed + 5) % 128
        // The wrapped action runs between the two updates, so an exception from it leaves seed
        // unchanged.
        action.invoke()
        seed = (counter + 43) % 128
    }

    /**
     * These counters are shared by every RelayCallback instance, not kept per wrapper.
     */
    companion object {

        private var counter: Int = 1

        private var seed: Int = 0

    }
}
