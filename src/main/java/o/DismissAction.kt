package o

import kotlin.jvm.internal.Lambda

/** Empty content: only skips to the end of its group when nothing changed. */
internal object DismissAction : Lambda<Unit>(2), (getColor, Int) -> Unit {
    fun render(color: getColor, i: Int) {
        // Skips only when `(i and 11) == 2` (bit 1 set, bits 0 and 3 clear, e.g. 2 or 6) and the
        // check on color passes.
        if (i and 11 == 2 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            color.OutcomeReceiver()
        }
    }

    override fun invoke(p1: getColor, p2: Int) {
        this.render(p1, p2)
    }
}
