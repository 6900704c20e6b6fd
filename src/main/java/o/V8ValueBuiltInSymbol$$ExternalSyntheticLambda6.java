package o;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's array helpers (kotlin.collections.ArraysKt) under the name their Java callers use. */
public final class V8ValueBuiltInSymbol$$ExternalSyntheticLambda6 {
    private V8ValueBuiltInSymbol$$ExternalSyntheticLambda6() {
    }

    /** joinToString with its defaults: each argument whose bit is set in mask takes the default (", ", "", "", -1, "...", none). */
    public static String ServiceStartNotAllowedException(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask) {
        return ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
