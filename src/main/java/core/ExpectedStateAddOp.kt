/*
 * Succeeds only while the owning job's state is the very object given as the expected state; any
 * pending state operation found first is performed, and the state is then read again.
 */
package core

class ExpectedStateAddOp(
    cmd: ListNode,
    private val owner: StatefulJob,
    private val expectedState: Any?
) : ListNode.ConditionalAddOp(cmd) {
    override fun prepare(affected: Any?): Any? {
        val job = this.owner
        val type = affected as ListNode?
        val updater = StatefulJob.stateUpdater
        while (true) {
            val state = updater.get(job)
            when (state) {
                is PendingOp -> state.perform(job)
                else -> return if (state === expectedState) null else OpMarkers.conditionFalse()
            }
        }
    }
}
