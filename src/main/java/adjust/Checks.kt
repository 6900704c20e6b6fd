/*
 * Each function runs one Kotlin Intrinsics null check and hands back the same value when it
 * passes, so a caller can check an expression and use it in one step.
 */
package adjust

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object Checks {
    @JvmStatic fun <T> checkExpressionNotNull(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkNotNull(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        Intrinsics.checkNotNull(value, message)
        return value
    }
    @JvmStatic fun <T> checkNotNullValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * Only an equality test: areEqual is true when both are null or first.equals(second) holds.
     */
    @JvmStatic fun isDegenerate(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
}
