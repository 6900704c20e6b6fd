/*
 * A two-argument function that turns both arguments into floats for an empty handler and returns
 * the shared empty result.
 */
package o

internal class DefaultListeners internal constructor() : FunctionBase(2), BinaryFunction<Any?, Any?, Any?> {
    // Accepts the two values and does nothing with them.
    fun onValues(f: Float, f2: Float) {
    }

    override fun invoke(object1: Any?, object2: Any?): Any? {
        // A null or non-Number argument throws here, before the handler runs.
        this.onValues((object1 as Number).toFloat(), (object2 as Number).toFloat())
        return EmptyResult.INSTANCE
    }

    companion object {
        @JvmField
        val value: DefaultListeners = DefaultListeners()
    }

}
