/*
 * Callback that disables its controller whenever it receives a non-null record state that is
 * active.
 */
package o

import com.calmezo.features.Record
import kotlin.jvm.internal.Lambda

internal class PrepareRecordObserver(private val prepare: PrepareController) : Lambda<Unit>(1), (Record.State?) -> Unit {
    override fun invoke(state: Record.State?) {
        handle(state)
    }

    fun handle(state: Record.State?) {
        // Null or inactive states leave the controller unchanged.
        if (state != null && state.isActive) {
            prepare.setEnabled(false)
        }
    }
}
