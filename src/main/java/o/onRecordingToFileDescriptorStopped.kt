package o

/**
 * A function of two arguments returning R that also extends kotlin.Function<R>.
 */
public interface onRecordingToFileDescriptorStopped<P1, P2, R> : kotlin.Function<R>, (P1, P2) -> R {
    /**
     * Invokes the function with the given arguments.
     */
    public override fun invoke(p1: P1, p2: P2): R
}
