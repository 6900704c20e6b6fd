package o

// Adapts a function to the observer interface; instances compare by the wrapped function.
internal class FunctionObserverWrapper (private val releasedArg : Function1)
    : getCurrentAdIndexInAdGroup, willStartRecording {

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return releasedArg
    }

    override fun TargetApi(o: Any?) {
        releasedArg.invoke(o)
    }

    /**
     * Equal only to objects implementing both interfaces whose wrapped functions compare equal.
     */
    override fun equals(other: Any?): Boolean {

        if (other !is getCurrentAdIndexInAdGroup) {
            return false
        }

        if (other !is willStartRecording) return false

        return ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()

    }

    /**
     * Hashes the same wrapped function that equals compares, so equal wrappers always hash alike.
     */
    override fun hashCode(): Int {
        return ForegroundServiceStartNotAllowedException().hashCode()
    }

}
