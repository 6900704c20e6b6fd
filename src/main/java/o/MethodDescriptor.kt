@file:JvmName("MethodDescriptor")

package o

import java.lang.reflect.Method

// Joins the method name, its parameter type names in parentheses and its return type name.
internal fun describe(method: Method): String {
    // Parameter type names are joined with an empty separator, so they abut inside the
    // parentheses.
    return method.name + ArraysJVM.joinToString(method.parameterTypes, "", "(", ")", 0, null, object : Functions<Any?, Any?> {
        override fun invoke(type: Any?): Any? {
            return TypeNames.descriptor(type as Class<*>)
        }
    }, 24) + TypeNames.descriptor(method.returnType)
}
