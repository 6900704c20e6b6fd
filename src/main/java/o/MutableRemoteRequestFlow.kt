package o

/**
 * A [RemoteRequestFlow] that can also be emitted into.
 */
public interface MutableRemoteRequestFlow<T> : RemoteRequestFlow<T>, ValueCollector<T> {

    override suspend fun emit(value: T)

    public val countState: ObservableState<Int>

    /**
     * Non-suspending alternative to [emit], reporting its outcome as a Boolean.
     */
    public fun offer(item: T): Boolean

    public fun clear()
}
