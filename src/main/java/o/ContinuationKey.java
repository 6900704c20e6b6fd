/*
 * Holds a single QualifiedName constant, built once and returned by a static getter.
 */
package o;

public final class ContinuationKey {
    private static final QualifiedName KEY = new QualifiedName("kotlin.coroutines.experimental.Continuation");

    public static final QualifiedName getKEY() {
        return KEY;
    }
}
