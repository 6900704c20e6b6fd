/*
 * Predicate that is true exactly when an entry's sizes() collection is empty.
 */
package o

internal object ListEmptyPredicate : connectToServices(1), Function1<CameraEntry, Boolean> {
    override fun invoke(p1: CameraEntry): Boolean {
        return p1.sizes().isEmpty()
    }
}
