package o

/**
 * Same (Float) -> Unit type as the emitting handlers, so interchangeable.
 */
object LevelAdjuster : (Float) -> Unit {
    override fun invoke(p1: Float) {
        adjust(p1)
    }

    fun adjust(intAsFloat: Float) {
        // Accepts the value without publishing anything.
    }
}
