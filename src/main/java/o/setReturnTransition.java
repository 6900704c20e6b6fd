/*
 * Holds a setUserVisibleHint, taken from the caller or, by default, a new
 * startPostponedEnterTransition.
 */
package o;

public final class setReturnTransition
{
    private final setUserVisibleHint hint;
    
    public setReturnTransition(final setUserVisibleHint hint) {
        clearConnections.SuppressLint(hint, "");
        this.hint = hint;
    }
    
    public setReturnTransition() {
        this((setUserVisibleHint)new startPostponedEnterTransition());
    }
}
