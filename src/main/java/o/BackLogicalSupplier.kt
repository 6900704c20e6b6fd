/*
 * Zero-argument singleton function returning a new LensConfig of type BACK_LOGICAL on each call.
 */
package o

internal object BackLogicalSupplier : ArityLambda(0), NoArgFunction<Any> {
    override fun invoke(): Any {
        return value()
    }

    fun value(): LensConfig {
        return LensConfig(LensType.BACK_LOGICAL)
    }
}
