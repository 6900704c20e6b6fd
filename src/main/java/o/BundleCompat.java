/*
 * Reads a Parcelable of a given class from a Bundle by key through the class-checked
 * Bundle.getParcelable.
 */
package o;

import android.os.Bundle;

public class BundleCompat {
    public static <T> T getParcelable(Bundle bundle, String str, Class<T> cls) {
        return bundle.getParcelable(str, cls);
    }
}
