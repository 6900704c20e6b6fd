/*
 * Supplies one shared zero-argument callback that does nothing, for places that need an action but
 * should have no effect.
 */
package o

internal class EmptyKeyProvider private constructor() : ArityLambda(0), NoArgFunction<UnitValue> {

    override fun invoke(): UnitValue {
        perform()
        return UnitValue
    }

    // Intentionally does nothing.
    fun perform() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyKeyProvider()
    }
}
