/*
 * Starts the element's first and second motions from the matching specs on the element state, each
 * with a scaled 10, zero and the value 4, then attaches a token-bound listener.
 */
package adjust

internal class StaticLambda3 internal constructor() : FunctionBase(1), OneArgFunction<ElementState, UnitValue> {
    companion object {
        @JvmField
        val INSTANCE = StaticLambda3()
    }

    override fun invoke(p1: ElementState): UnitValue {
        startMotions(p1)
        return UnitValue
    }

    fun startMotions(permission: ElementState) {
        val firstMotion = permission.firstMotion
        val fraction = permission.specs.firstSpec
        Motion.Runner.start(firstMotion, fraction,
                Sizes.scale(10.toFloat()), 0.toFloat(), 4)
        val secondMotion = permission.secondMotion
        val fraction2 = permission.specs.secondSpec
        Motion.Runner.start(secondMotion, fraction2,
                Sizes.scale(10.toFloat()), 0.toFloat(), 4)

        // The token is stored on the state before the listener is added, so both hold the same
        // token.
        val id = Token.Factory.create() as Token
        permission.token = id
        (permission.listeners as MutableList<OneArgFunction<Event, UnitValue>>)
                .add(CodecTypeCallback(permission, id))
    }
}
