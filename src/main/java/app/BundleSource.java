/*
 * Base type whose toBundle returns null unless a subclass overrides it.
 */
package app;

import android.os.Bundle;

public class BundleSource {
    protected BundleSource() {
    }

    public Bundle toBundle() {
        return null;
    }
}
