package o

import kotlin.jvm.internal.Lambda

internal class ForwardingLambda(private val action: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        // seed is never reassigned, so i is always 93 and only the odd branch runs.
        val i = seed + 93
        counter = i % 128
        // An even step aborts with a NullPointerException.
        if (i % 2 == 0) {
            forward()
            (null as Any).hashCode()
        } else {
            forward()
        }
        counter = (seed + 99) % 128
        return Unit
    }

    /**
     * Invokes [action].
     */
    fun forward() {
        // With seed at 0, i is 13, so action runs once and the division branch is never taken.
        val i = seed + 13
        counter = i % 128
        if (i % 2 == 0) {
            action.invoke()
            28 / 0
        } else {
            action.invoke()
        }
    }

    companion object {
        private var counter: Int = 1

        private var seed: Int = 0
    }
}
