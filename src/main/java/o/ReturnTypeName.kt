/*
 * A single shared function object that maps a Method to the typeDescriptor() of its return type.
 * ClassMethods uses it when joining its sorted methods.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ReturnTypeName private constructor() : Lambda<CharSequence>(1),
    Function1<Method, CharSequence> {
    override fun invoke(it: Method): CharSequence {
        val returnType = it.returnType
        return returnType.typeDescriptor()
    }

    companion object {
        @JvmField
        val INSTANCE: ReturnTypeName = ReturnTypeName()
    }
}
