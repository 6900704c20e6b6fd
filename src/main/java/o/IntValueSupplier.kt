/*
 * Supplies an Int whenever invoke is called, reading a fresh value from supportingContent each
 * time and converting it with Number.toInt.
 */
package o

import o.`TextFieldImplKt$CommonDecorationBox$3$decoratedSupporting$1$1`
import o.connectToServices

class IntValueSupplier(private val supportingContent: `TextFieldImplKt$CommonDecorationBox$3$decoratedSupporting$1$1`) : connectToServices(0), Function0<Any?> {

    fun readIntValue(): Int? {
        // A result that is not a Number throws ClassCastException.
        return (supportingContent.RemoteActionCompatParcelizer.ForegroundServiceStartNotAllowedException() as Number).toInt()
    }

    override fun invoke(): Any? {
        return readIntValue()
    }
}
