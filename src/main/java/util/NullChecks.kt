/*
 * Forwards null checks to kotlin.jvm.internal.Intrinsics and hands the value back, so a caller can
 * wrap an expression in the check. Several names share one check: checkNotNull(value),
 * requireNotNull and requireValue do the same thing, as do checkNotNullParameter and
 * requireParameter.
 */
package util

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object NullChecks {
    /**
     * Accepts a value of any type, and expression goes into the message thrown on null.
     */
    @JvmStatic fun <T> checkBitmap(value: T, expression: String): T {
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
    @JvmStatic fun <T> checkNotNullParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireNotNull(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun <T> requireParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireValue(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
}
