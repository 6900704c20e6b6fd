/*
 * A single shared no-argument function that does nothing and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object UnitDestinationLambda : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        value()
    }

    fun value() = Unit
}
