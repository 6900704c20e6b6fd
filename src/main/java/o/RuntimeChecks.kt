/*
 * Each function hands its arguments to a single Intrinsics call. The checks return their argument
 * so a call can sit inside an expression. The throw helpers declare Nothing, so callers need no
 * return after them.
 */
package o

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object RuntimeChecks {
    /**
     * Two nulls count as equal; otherwise the result is first.equals(second).
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun <T> checkNotNull(value: T, message: String): T {
        Intrinsics.checkNotNull(value, message)
        return value
    }
    @JvmStatic fun <T> checkNotNullParameter(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    @JvmStatic fun concat(first: String?, second: Any?) = Intrinsics.stringPlus(first, second)
    @JvmStatic fun objectsEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    /**
     * The Intrinsics call always throws. The IllegalStateException after it only satisfies the
     * Nothing return type.
     */
    @JvmStatic fun reportUninitialized(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
    @JvmStatic fun <T> requireNonNullArg(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
    /**
     * Without a message, a null value raises a NullPointerException, and a non-null value comes
     * back unchanged.
     */
    @JvmStatic fun <T> requireNonNullValue(value: T): T {
        Intrinsics.checkNotNull(value)
        return value
    }
    @JvmStatic fun throwUninitialized(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
    @JvmStatic fun throwUninitializedProperty(name: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(name)
        throw IllegalStateException(name)
    }
    @JvmStatic fun valuesEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
}
