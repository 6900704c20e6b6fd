/*
 * Predicate testing one camera entry against a fixed hasFlags mask.
 */
package o

internal object FlagCheckPredicate : connectToServices(1), Function1<CameraEntry, Boolean> {
    override fun invoke(p1: CameraEntry): Boolean {
        return p1.hasFlags(538982489)
    }
}
