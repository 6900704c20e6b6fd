/*
 * Attaches a layout id to a modifier by chaining a LayoutIdElement, and reads an id back from a
 * measurable's parent data.
 */
package o;

import androidx.compose.ui.layout.LayoutIdElement;

public final class LayoutIdSupport
{
    public static final performOptionsMenuClosed layoutId(final performOptionsMenuClosed modifier, final Object id) {
        clearConnections.SuppressLint(modifier, "");
        clearConnections.SuppressLint(id, "");
        return modifier.SuppressLint((performOptionsMenuClosed)new LayoutIdElement(id));
    }

    public static final Object layoutId(final isEmpty measurable) {
        clearConnections.SuppressLint(measurable, "");
        Object parentData = measurable.n_();
        // Parent data of any other type, or null, yields a null id instead of a failed cast.
        if (!(parentData instanceof generateUnshuffledIndices)) {
            parentData = null;
        }
        final generateUnshuffledIndices data = (generateUnshuffledIndices)parentData;
        return data != null ? data.ForegroundServiceStartNotAllowedException() : null;
    }
}
