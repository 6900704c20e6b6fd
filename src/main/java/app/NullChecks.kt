/*
 * Wraps the Kotlin runtime's null checks so each returns its value on success, letting a caller
 * check and use a value in one expression. Several methods differ only in name: seven delegate to
 * the expression check and four to the parameter check.
 */
package app

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object NullChecks {
    /**
     * The expression text appears only in the exception message; a non-null value passes through
     * unchanged.
     */
    @JvmStatic fun <T> checkCastValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkExpression(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkExpressionValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * Both overloads fail on null without naming an expression; the second puts the given message
     * in the exception.
     */
    @JvmStatic fun <T> checkNotNull(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        Intrinsics.checkNotNull(value, message)
        return value
    }
    /**
     * The name is the parameter reported when value is null.
     */
    @JvmStatic fun <T> checkNotNullParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkNotNullValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkParameterNotNull(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkReturnValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * This one throws NullPointerException itself with the given message, without going through
     * Intrinsics.
     */
    @JvmStatic fun <T> requireNonNull(value: T, message: String): T = value ?: throw NullPointerException(message)
    @JvmStatic fun <T> requireParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
}
