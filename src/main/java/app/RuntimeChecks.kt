/*
 * Wraps Kotlin's equality, comparison and null checks for the code in this package: each null
 * check calls the matching Intrinsics check, which throws on null, and otherwise returns its
 * argument unchanged so the call can sit inside an expression.
 */
package app

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object RuntimeChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        Intrinsics.checkNotNull(value, message)
        return value
    }
    @JvmStatic fun <T> checkParameterNotNull(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun <T> checkParameterNotNull(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkValueNotNull(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * Gives -1, 0 or 1; for example, compare(3, 7) is -1.
     */
    @JvmStatic fun compare(first: Int, second: Int) = Intrinsics.compare(first, second)
}
