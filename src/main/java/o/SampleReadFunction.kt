package o

import kotlin.jvm.internal.Lambda

internal object SampleReadFunction : Lambda<Unit>(3), Function3<measure_3p2s80s, getColor, Int, Unit> {

    override fun invoke(p1: measure_3p2s80s, p2: getColor, p3: Int) {
        render(p1, p2, p3)
    }

    // The follow-up call only runs when the flags masked with 0x51 equal 0x10 and the check returns true.
    fun render(receiver: measure_3p2s80s, composer: getColor, changed: Int) {
        // Mask 0x51 keeps bits 0, 4 and 6; the check passes only when bit 4 alone is set among
        // them.
        if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
        }
    }
}
