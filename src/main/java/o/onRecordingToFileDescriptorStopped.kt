package o

/**
 * A function of two arguments returning R that also extends raceVoid<R>.
 */
public interface onRecordingToFileDescriptorStopped<P1, P2, R> : raceVoid<R>, (P1, P2) -> R {
    /**
     * Invokes the function with the given arguments.
     */
    public override fun invoke(p1: P1, p2: P2): R
}
