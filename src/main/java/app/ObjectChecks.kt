package app

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object ObjectChecks {
    @JvmStatic fun <T> requireNonNull(value: T, message: String): T = value ?: throw NullPointerException(message)
}
