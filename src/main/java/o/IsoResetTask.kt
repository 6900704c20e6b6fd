/*
 * Callable with no arguments that runs the reset action first and then sets the held flag to true.
 */
package o

class IsoResetTask(
    private val index: ResetAction,
    private val round: ValueHolder<Boolean>
):NoArgFunction<Any>, FunctionBase(0) {
    override fun invoke(): Any {
        resetIso()
        return UnitValue
    }

    fun resetIso() {
        index.perform()
        IsoQamContent.setFlag(round, true)
    }
}
