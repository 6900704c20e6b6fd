package core

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under another name, with the checks this package calls. */
object ObjectChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
    @JvmStatic fun <T> checkParameterNotNull(value: T, name: String): T {
        Intrinsics.checkNotNullParameter(value, name)
        return value
    }
}
