package o

import kotlin.jvm.internal.Lambda

internal object EmptyComposableLambda : Lambda<Unit>(2), Function2<getColor, Int, Unit> {
    override fun invoke(firstArg: getColor, flags: Int): Unit {
        value(firstArg, flags)
        return Unit
    }


    /**
     * Masking with 11 keeps bits 0, 1 and 3, so flags 6 becomes 2 and proceeds, while flags 10
     * stays 10 and does nothing.
     */
    fun value(target: getColor, flags: Int) {
        // Only when the masked flags equal 2 and the target's state check passes is the skip call made
        if ((flags and 11) == 2) {
            if (!target.`Spatializer$OnSpatializerStateChangedListener`()) return
            target.OutcomeReceiver()
            return
        }
    }
}
