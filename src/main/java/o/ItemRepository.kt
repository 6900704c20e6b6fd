/*
 * Contract for replacing an item list, looking up one item by id and observing the list as a
 * StateFlow.
 */
package o

import kotlinx.coroutines.flow.StateFlow

interface ItemRepository {

    fun updateItems(list: List<LocalMediaDrmCallback>)

    fun item(id: String): DebugMenuItem

    val items: StateFlow<List<LocalMediaDrmCallback>>

    companion object : SingletonHolder<executeProvisionRequest>()
}
