/*
 * Gives Kotlin's Intrinsics null and equality checks under several names. Most methods hand their
 * argument to an Intrinsics check, which throws on null, and then return it unchanged so a call
 * can wrap an expression inline. requireNonNull is the one check that throws its own
 * NullPointerException. The two throwUninitialized methods report an uninitialized lateinit
 * property.
 */
package o

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object NullChecks {
    /**
     * Null-safe equality: both null gives true, otherwise it uses first.equals(second).
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    /**
     * checkExpression, checkExpressionNotNull, checkNotNullExpressionValue, checkValue,
     * checkValueNotNull and the two-argument requireValue all run the same expression-value check.
     */
    @JvmStatic fun <T> checkExpression(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkExpressionNotNull(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * Runs the same check as the one-argument requireValue.
     */
    @JvmStatic fun <T> checkNotNull(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        Intrinsics.checkNotNull(value, message)
        return value
    }
    @JvmStatic fun <T> checkNotNullExpressionValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * checkParam, checkParameter, checkParameterIsNotNull, checkParameterNotNull, notNull,
     * requireArgument and requireParameter all run this same parameter check, which names the
     * parameter in its failure.
     */
    @JvmStatic fun <T> checkNotNullParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkParam(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkParameterIsNotNull(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> checkParameterNotNull(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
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
    /**
     * Gives -1, 0 or 1; for example, compare(3, 7) is -1 and compare(7, 7) is 0.
     */
    @JvmStatic fun compare(first: Int, second: Int) = Intrinsics.compare(first, second)
    @JvmStatic fun <T> notNull(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireArgument(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireNonNull(value: T, message: String): T = value ?: throw NullPointerException(message)
    @JvmStatic fun <T> requireParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireValue(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun <T> requireValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * The Intrinsics call always throws but is declared as returning nothing, so the throw after
     * it is what lets this function have the Nothing return type.
     */
    @JvmStatic fun throwUninitialized(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
    @JvmStatic fun throwUninitializedProperty(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
}
