/*
 * Predicate that is true only when the entry's sizes() result is empty.
 */
package o

internal object ValidatedListEmptyPredicate : connectToServices(1), Function1<CameraEntry, Boolean> {
    override fun invoke(p1: CameraEntry): Boolean {
        return p1.sizes().isEmpty()
    }
}
