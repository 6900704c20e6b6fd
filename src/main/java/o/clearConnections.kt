/*
 * Forwards each renamed null and equality check straight to the Kotlin runtime's Intrinsics, so a
 * failed check throws what the Intrinsics call throws.
 */
package o

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under an obfuscated name, with its renamed checks. */
object clearConnections {
    @JvmStatic fun SuppressLint(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun SuppressLint(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun TargetApi(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    /**
     * The Intrinsics call throws on its own; the trailing throw only lets the body end in Nothing,
     * so callers may treat the method as never returning.
     */
    @JvmStatic fun ForegroundServiceStartNotAllowedException(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
    @JvmStatic fun ServiceStartNotAllowedException(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun checkNotNull(value: Any?, message: String) = Intrinsics.checkNotNull(value, message)
}
