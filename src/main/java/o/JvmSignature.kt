/*
 * Builds JVM-style signature strings from reflection objects behind one asString() contract.
 * Constructor and class variants join per-item descriptors between "<init>(" and ")V". The
 * single-method variant delegates to descriptorOf(). Both field variants concatenate name and
 * descriptor once, at construction.
 */
package o

import java.lang.reflect.Constructor
import java.lang.reflect.Method

sealed class JvmSignature {
    abstract fun asString(): String

    class ConstructorSignature(
        private val ctor: Constructor<*>,
    ) : JvmSignature() {
        /**
         * Joins each parameter's descriptor with no separator, so a no-argument constructor yields
         * "<init>()V".
         */
        override fun asString(): String =
            ctor.parameterTypes
                .joinToString(
                    separator = "",
                    prefix = "<init>(",
                    postfix = ")V",
                    transform = ParameterTypeNames.INSTANCE,
                )
    }

    class SingleMethod(
        private val method: Method,
    ) : JvmSignature() {
        override fun asString(): String = method.descriptorOf()
    }

    class ClassMethods(
        private val value: Class<*>,
    ) : JvmSignature() {
        /**
         * Sorted by name once at construction, so the output does not depend on the unspecified
         * order of declaredMethods.
         */
        val methods: List<Method> =
            value.declaredMethods.sortedWith(MethodNameComparator<Method>())

        override fun asString(): String =
            methods.joinToString(
                separator = "",
                prefix = "<init>(",
                postfix = ")V",
                transform = ReturnTypeName.INSTANCE,
            )
    }

    class FieldSignature(
        val field: MemberSignature.FieldRef,
    ) : JvmSignature() {
        private val text: String = field.name + field.descriptor

        override fun asString(): String = text
    }

    class FieldSignatureCopy(
        val field: MemberSignature.FieldRef,
    ) : JvmSignature() {
        val text: String = field.name + field.descriptor

        override fun asString(): String = text
    }
}
