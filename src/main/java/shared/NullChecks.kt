/*
 * Forwards null checks and equality to kotlin.jvm.internal.Intrinsics and returns the checked
 * value, so a caller can check and use a value in one expression; checkParameter and
 * requireParameter run the same check.
 */
package shared

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object NullChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    /**
     * Throws when value is null, naming expression in the message.
     */
    @JvmStatic fun <T> checkExpression(value: T, expression: String): T {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }
    @JvmStatic fun <T> checkParameter(value: T, name: String): T {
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
    /**
     * Intrinsics throws here, so the throw after it is never reached and only gives the method its
     * Nothing type.
     */
    @JvmStatic fun throwUninitialized(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
}
