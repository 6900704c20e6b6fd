/*
 * Casts one untyped argument to a video quality policy and writes it into the ValueHolder given at
 * construction.
 */
package o

internal class TrackOverrideApplier(
    private val round: ValueHolder<VideoQualityPolicyJson>
) : ArityLambda(1), SingleArgFunction<Any?, Any?> {

    @JvmName("apply")
    fun apply(
        overrides: VideoQualityPolicyJson
    ) {
        round.write(overrides)
    }

    override fun invoke(
        p1: Any?
    ): Any? {
        val overrides = p1 as VideoQualityPolicyJson

        apply(overrides)

        return EmptyResult
    }
}
