package o

import kotlin.jvm.internal.Lambda

internal class DispatchTask(
    private val index: ReadIndex,
    private val released: (seekerIndex: Int) -> Unit,
    private val round: ValueHolder<Int>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Index is locked before released runs with the round's current value.
        index.lock()
        released(ColorWorkerHost.value(round))
    }

}
