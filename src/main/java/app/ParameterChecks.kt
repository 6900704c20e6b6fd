/*
 * Wraps the Kotlin runtime's equality and null checks; both checks hand back their value, so a
 * caller can check and use it in one expression.
 */
package app

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object ParameterChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        Intrinsics.checkNotNull(value, message)
        return value
    }
    @JvmStatic fun <T> checkParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
}
