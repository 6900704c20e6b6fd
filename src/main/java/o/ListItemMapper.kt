/*
 * Takes an untyped index, reads list at that index, and returns whatever transform gives for that
 * index and item.
 */
package o

class ListItemMapper(
    private val transform: onRecordingToFileDescriptorStopped<Int, AdItem, Any?>,
    private val list: List<AdItem>
) : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        return mapItem((index as Number).toInt())
    }

    public fun mapItem(index: Int): Any? {
        val adItem = list.get(index)
        return transform.invoke(index, adItem)
    }
}
