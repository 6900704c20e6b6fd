/*
 * Predicate returning clearConnections.ServiceStartNotAllowedException applied to the entry's id
 * and "3".
 */
package o

internal object OutcomeEmptyPredicate : connectToServices(1), Function1<CameraEntry, Boolean> {
    override fun invoke(p1: CameraEntry): Boolean {
        return clearConnections.ServiceStartNotAllowedException(p1.id(), "3")
    }
}
