/*
 * Reads the constructor's ValueHolder afresh on every no-argument call, returning whatever it
 * currently holds.
 */
package o

internal class TrackOverrideSupplier(
    private val round: ValueHolder<VideoQualityPolicyJson>
) : ArityLambda(0), NoArgFunction<Any?> {

    @JvmName("overrides")
    fun overrides(): VideoQualityPolicyJson = round.read()

    override fun invoke(): Any? = overrides()
}
