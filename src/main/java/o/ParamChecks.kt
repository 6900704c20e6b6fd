/*
 * Runs Kotlin's null checks on a value and returns that same value, so a check can sit inside an
 * expression.
 */
package o

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object ParamChecks {
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        // A null value makes Intrinsics throw, so the return is reached only with a non-null
        // value.
        Intrinsics.checkNotNull(value, message)
        return value
    }
    @JvmStatic fun <T> checkNotNullExpressionValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkNotNullParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    /**
     * Runs the same check as checkNotNullParameter under a second name.
     */
    @JvmStatic fun <T> checkParam(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
}
