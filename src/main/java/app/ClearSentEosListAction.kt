/*
 * Singleton callback that saves a received item list in StateStore and reports its emptiness
 * through TargetApi on the list-empty LiveData.
 */
package app

import androidx.lifecycle.LiveData
import o.connectToServices

internal class ClearSentEosListAction internal constructor(): connectToServices(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE: ClearSentEosListAction  = ClearSentEosListAction()
    }

    override fun invoke(input: Any?): Any? {
        update(input as MutableList<Item>?)
        return Unit
    }

    fun update(list: MutableList<Item>?) {
        // A null list is skipped, so nothing is stored or reported.
        list?.let {
            StateStore.setItems(it)
            val data: LiveData<Boolean> = StateStore.listEmptyData()
            data.TargetApi(it.isEmpty())
        }
    }
}
