/*
 * Tail marker node for NodeList, starting in state 0, flagged by setTail, cleared by reset,
 * printed as <tail>.
 */
package o;

public final class TailNode extends NodeList.Node {
    boolean isTail;

    public TailNode() {
        setState(0);
    }

    @Override
    public final void setTail() {
        isTail = true;
    }

    @Override
    public final void reset() {
        isTail = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
