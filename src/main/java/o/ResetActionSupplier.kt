/*
 * A no-argument callback whose invoke runs an empty body and returns UnitValue.INSTANCE, exposed
 * as one shared instance.
 */
package o

internal class ResetActionSupplier : LambdaBase(0), NoArgFunction<UnitValue> {

    override fun invoke(): UnitValue {
        run()
        return UnitValue.INSTANCE
    }

    // Intentionally does nothing.
    fun run() {
    }

    companion object {
        @JvmField
        val INSTANCE = ResetActionSupplier()
    }
}
