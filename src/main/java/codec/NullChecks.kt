/*
 * Wraps Kotlin's null checks so that each hands back its argument once it passes; a null value
 * makes the Intrinsics call throw before the return.
 */
package codec

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object NullChecks {
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        Intrinsics.checkNotNull(value, message)
        return value
    }
    @JvmStatic fun <T> checkParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * Intrinsics throws an UninitializedPropertyAccessException naming the property; the throw
     * below only lets this function declare Nothing.
     */
    @JvmStatic fun throwUninitialized(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
}
