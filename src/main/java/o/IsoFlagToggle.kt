/*
 * Callable with no arguments that sets the held flag to false through IsoQamContent.setFlag.
 */
package o

class IsoFlagToggle(private val round: ValueHolder<Boolean>):NoArgFunction<Any>, FunctionBase(0) {
    override fun invoke(): Any {
        toggle()
        return UnitValue
    }
    fun toggle() {
        IsoQamContent.setFlag(round,false)
    }

}
