package o

import kotlin.jvm.internal.Lambda

internal object UnitCallback : Lambda<Unit>(0), Function0<Unit> {
    private var counter = 1

    private var seed = (counter + 17) % 128

    /**
     * Returns [Unit].
     */
    override fun invoke(): Unit {
        // seed stays 18 (1 + 17), so i is always 41 and the abort is skipped.
        val i = seed + 23
        counter = i % 128
        // An even step aborts with a NullPointerException.
        if (i % 2 == 0) {
            (null as Array<Any>).size
        }
        return Unit
    }
}
