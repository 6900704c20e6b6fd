/*
 * Zero-argument singleton function returning a new LensConfig of type FRONT_TELE on each call.
 */
package o

internal object FrontTeleSupplier : ArityLambda(0), NoArgFunction<Any> {
    override fun invoke(): Any {
        return value()
    }

    fun value(): LensConfig {
        return LensConfig(LensType.FRONT_TELE)
    }
}
