/*
 * Wraps the Kotlin runtime's null and equality checks as static functions that Java callers can
 * reach, each handing its value back so a check can sit inside an expression. Most members are
 * aliases of one another: the parameter checks go to checkNotNullParameter, the expression checks
 * to checkNotNullExpressionValue, the bare one-argument checks to checkNotNull, and the equality
 * functions to areEqual. The two throwing functions, fail and throwUninitialized, go through the
 * runtime. requireNonNull with a message and verifyPositive test their value themselves instead of
 * delegating.
 */
package o

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object Checks {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    /**
     * Compares with equals through areEqual, not by reference, so two distinct but equal strings
     * count as the same here.
     */
    @JvmStatic fun areSame(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun <T> check(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * A null value throws with name reported as a parameter name; any other value comes back
     * unchanged, so a call can wrap an argument in place.
     */
    @JvmStatic fun <T> checkArgument(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkExpression(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkExpressionNotNull(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkNotNull(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    /**
     * Unlike the expression variants, which build their text from the expression, this one passes
     * message to the runtime as the exception text.
     */
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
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
    @JvmStatic fun <T> checkNotNullValue(value: T): T {
        Intrinsics.checkNotNull(value)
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
    @JvmStatic fun <T> checkValue(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun <T> checkValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkValueNotNull(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun equal(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    /**
     * The runtime call throws an UninitializedPropertyAccessException for name; the throw after it
     * only gives the function its Nothing type, and throwUninitialized below behaves the same way.
     */
    @JvmStatic fun fail(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
    @JvmStatic fun isEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun <T> notNull(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> notNullResult(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> require(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> requireNonNull(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    /**
     * Throws a plain NullPointerException carrying message itself rather than calling the runtime,
     * while the one-argument overload above goes through checkNotNull.
     */
    @JvmStatic fun <T> requireNonNull(value: T, message: String): T = value ?: throw NullPointerException(message)
    @JvmStatic fun <T> requireNonNullArg(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireNonNullArgument(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireNonNullParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireNotNull(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun <T> requireNotNull(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> requireParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun throwUninitialized(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
    /**
     * Uses Kotlin's require: zero or a negative value throws IllegalArgumentException, so
     * verifyPositive(0, "size") fails with "size > 0 required but it was 0", while 1 or more is
     * returned as it is.
     */
    @JvmStatic fun verifyPositive(value: Int, name: String): Int {
        require(value > 0) { "$name > 0 required but it was $value" }
        return value
    }
}
