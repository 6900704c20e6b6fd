/*
 * A three-argument function for rendering content: invoke passes its arguments to render and
 * returns the Done marker. render either skips the rest of its work through the ColorSpec, or
 * resolves a string through p2 and reads several current values, then hands them all to
 * FinalCall.call.
 */
package o

internal class ContentLambda private constructor() : LambdaBase(3),
    Function3<Measurement, ColorSpec, Int, Done> {

    override fun invoke(p1: Measurement, p2: ColorSpec, p3: Int): Done {
        render(p1, p2, p3)
        return Done
    }

    /**
     * The skip test needs bit 0x10 set and bits 0x01 and 0x40 clear, plus p2.canSkip(): p3 = 16
     * passes, p3 = 17 fails.
     */
    fun render(p1: Measurement, p2: ColorSpec, p3: Int) {
        // Skip when the change flags and the color spec both allow it.
        if ((p3 and 0x51) == 16 && p2.canSkip()) {
            p2.skipRest()
            return
        }
        val payload1 = StringResolver.resolve(2132018579, p2)
        val flags = ApiTarget.current()
        val flags1 = PollSource.current()
        val cbFlags1 = DisplayInfoCallbacks.current()
        FinalCall.call(
            payload1, null,
            flags, UriResolver.resolve(0x100000000L or (16.0f.toBits().toLong() and 0xffffffffL)), null, cbFlags1,
            RendererFlags.resolve(), 0L, null,
            PollSource.of(flags1), 0L, 0, false, 0, 0, null, null, p2, 1772928, 0, 130450
        )
    }

    companion object {
        /**
         * A single shared instance, since the private constructor blocks other instances.
         */
        internal val instance: ContentLambda = ContentLambda()
    }
}
