package ui

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object Checks {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun <T> checkValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
}
