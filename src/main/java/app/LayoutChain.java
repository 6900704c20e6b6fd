/*
 * Layout helper base that carries a chain style, SPREAD by default, and a ratio of 0.5. style
 * replaces the style and returns this, so calls can be chained.
 */
package app;

public class LayoutChain extends LayoutHelper {
    protected LayoutState.ChainStyle spreadMode = LayoutState.ChainStyle.SPREAD;
    protected float ratio = 0.5f;

    public LayoutChain(LayoutState mvi, LayoutState.HelperType anchor) {
        super(mvi, anchor);
    }

    public final LayoutChain style(LayoutState.ChainStyle type) {
        this.spreadMode = type;
        return this;
    }
}
