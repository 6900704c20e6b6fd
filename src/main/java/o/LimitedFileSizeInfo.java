/*
 * Singleton exposing a fixed set of two qualified names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact, built once at class load.
 */
package o;

import java.util.Set;

public final class LimitedFileSizeInfo {
    public static final LimitedFileSizeInfo INSTANCE = new LimitedFileSizeInfo();
    private static final Set<QualifiedName> NAMES;

    private LimitedFileSizeInfo() {
    }

    public static Set<QualifiedName> names() {
        return NAMES;
    }

    static {
        final QualifiedName[] array = {new QualifiedName("kotlin.internal.NoInfer"),
                new QualifiedName("kotlin.internal.Exact")};
        NullChecks.requireParameter(array, "");
        // names() returns this same set to every caller.
        NAMES = V8ValueBuiltInSymbol$$ExternalSyntheticLambda6.setOf(array);
    }
}
