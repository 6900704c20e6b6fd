/*
 * Anchors each referenced item vertically: it clears the item's vertical constraints, then pins
 * its top and its bottom to the first target that is set, or to the parent when none is. A
 * vertical bias is written only when ratio is not 0.5.
 */
package app;

public final class AlignVerticallyHelper extends LayoutHelper {
    private float ratio = 0.5f;

    public AlignVerticallyHelper(LayoutState mvi) {
        super(mvi, LayoutState.HelperType.ALIGN_VERTICALLY);
    }

    @Override // app.LayoutHelper
    public final void apply() {
        for (Object key : this.references) {
            ItemConfigurator configurator = ItemStyler.configuratorFor(key);
            configurator.clearVertical();
            // topToTop takes precedence over topToBottom, and with neither set the top is pinned
            // to the parent.
            if (this.topToTopTarget != null) {
                configurator.topToTop(this.topToTopTarget);
            } else if (this.topToBottomTarget != null) {
                configurator.topToBottom(this.topToBottomTarget);
            } else {
                configurator.topToTop(LayoutState.PARENT);
            }
            // The bottom follows the same order: bottomToTop, then bottomToBottom, then the
            // parent.
            if (this.bottomToTopTarget != null) {
                configurator.bottomToTop(this.bottomToTopTarget);
            } else if (this.bottomToBottomTarget != null) {
                configurator.bottomToBottom(this.bottomToBottomTarget);
            } else {
                configurator.bottomToBottom(LayoutState.PARENT);
            }
            float f = this.ratio;
            if (f != 0.5f) {
                configurator.verticalBias = f;
            }
        }
    }
}
