/*
 * Holds a two-way mapping between StyleNode and BottomNode in insertion-ordered maps.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

final class StyleBottomRegistry {
    final Map<StyleNode, BottomNode> styleToBottom;
    final Map<BottomNode, StyleNode> bottomToStyle;

    public StyleBottomRegistry() {
        this.styleToBottom = new LinkedHashMap<>();
        this.bottomToStyle = new LinkedHashMap<>();
    }
    public final void unregister(StyleNode element) {
        ArgChecks.requireNonNullArg(element, "");
        // The partner is read before the style entry is removed so the reverse entry can also be
        // cleared; an unknown element changes nothing.
        BottomNode other = this.styleToBottom.get(element);
        if (other != null) {
            this.bottomToStyle.remove(other);
        }
        this.styleToBottom.remove(element);
    }
}
