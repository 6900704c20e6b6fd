/*
 * Exposes Kotlin's runtime null and equality checks under static names for Java callers. Most
 * check methods hand the value to Intrinsics and return it, so a caller can check and assign in
 * one expression. Expression variants and parameter variants differ only in the Intrinsics check
 * they call and the message it throws with.
 */
package app

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object Checks {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    /**
     * Returns the value unchanged when it is non-null. On null, Intrinsics throws a
     * NullPointerException naming the expression, so check(null, "getView()") fails with a message
     * about getView().
     */
    @JvmStatic fun <T> check(value: T, expression: String): T {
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
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        Intrinsics.checkNotNull(value, message)
        return value
    }
    @JvmStatic fun <T> checkNotNullExpressionValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * The parameter form is named in the exception message; notNull, requireParameter,
     * checkParameter and checkParameterNotNull do the same.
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
    @JvmStatic fun <T> checkValue(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkValueNotNull(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    /**
     * stringPlus turns a null first into the text "null", so concat(null, 1) gives "null1".
     */
    @JvmStatic fun concat(first: String?, second: Any?) = Intrinsics.stringPlus(first, second)
    @JvmStatic fun isEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun <T> notNull(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun <T> requireParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    /**
     * The Intrinsics call is seen as returning Unit, so the throw after it gives this method its
     * Nothing type.
     */
    @JvmStatic fun throwUninitialized(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
}
