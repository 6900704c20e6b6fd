/*
 * Wraps the WindowId of a view, taken at construction, so holders are equal and hash alike exactly
 * when their WindowIds are equal.
 */
package o;

import android.view.View;
import android.view.WindowId;

class WindowIdHolder implements WindowIdentity {
    private final WindowId windowId;

    WindowIdHolder(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WindowIdHolder) && ((WindowIdHolder) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
