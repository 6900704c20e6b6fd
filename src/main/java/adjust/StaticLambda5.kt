/*
 * Starts the first motion from the state's first spec with zeros and the value 6, then the extra
 * motion with a scaled 10, zero and 4.
 */
package adjust

internal class StaticLambda5 internal constructor(private val specSet: SpecSet) : FunctionBase(1), OneArgFunction<ElementState, UnitValue> {

    override fun invoke(p1: ElementState): UnitValue {
        updateMotions(p1)
        return UnitValue
    }

    fun updateMotions(permission: ElementState) {
        val firstMotion = permission.firstMotion
        val fraction = permission.specs.firstSpec
        Motion.Runner.start(firstMotion, fraction,
                0.toFloat(), 0.toFloat(), 6)
        val extraMotion = permission.extraMotion
        // The extra spec comes from the SpecSet captured at construction, not from the state's own
        // specs.
        val fraction2 = specSet.extraSpec
        ExtraMotion.Runner.start(extraMotion, fraction2,
                Sizes.scale(10.toFloat()), 0.toFloat(), 4)
    }
}
