/*
 * A single shared function object that maps a Class to its typeDescriptor() text.
 * ConstructorSignature passes it to joinToString to render parameter types.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ParameterTypeNames private constructor() : Lambda<CharSequence>(1),
    Function1<Class<*>, CharSequence> {
    override fun invoke(cls: Class<*>): CharSequence = cls.typeDescriptor()

    companion object {
        @JvmField
        val INSTANCE: ParameterTypeNames = ParameterTypeNames()
    }
}
