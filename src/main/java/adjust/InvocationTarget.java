package adjust;

/**
 * The work that a DeferredInvocation runs when it is posted.
 */
public interface InvocationTarget {
    void invoke();
}
