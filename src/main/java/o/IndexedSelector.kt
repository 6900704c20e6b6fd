/*
 * Maps an index to the stored function's result for that index and the list element there.
 */
package o

class IndexedSelector(
    private val stopped: onRecordingToFileDescriptorStopped<Any?, Any?, Any?>,
    private val list: List<Any?>
) : connectToServices(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = selectAt(index)

    fun selectAt(i: Int): Any? = stopped.invoke(i, list[i])
}
