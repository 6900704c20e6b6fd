package o

import kotlin.jvm.internal.Lambda

internal object EmptyCallbackLambda : Lambda<Unit>(0), Function0<Unit> {
    private var slot = 1

    private var value = (slot + 101) % 128

    /**
     * Returns [Unit]; every call runs [execute].
     */
    override fun invoke(): Unit {
        // value stays 102 (1 + 101), so i is always 185. It is odd, and the abort branch is never
        // taken.
        val i = value + 83
        slot = i % 128
        // An even step aborts with a NullPointerException.
        if (i % 2 == 0) {
            execute()
            (null as Any).hashCode()
        } else {
            execute()
        }
        return Unit
    }

    fun execute() {
        // This overwrites the slot set by invoke and gives 25.
        slot = (value + 51) % 128
    }
}
