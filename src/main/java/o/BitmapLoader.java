/*
 * An ImageLoaders.Loader that passes its Context through NullChecks.checkNotNull before storing
 * it.
 */
package o;

import android.content.Context;

public final class BitmapLoader implements ImageLoaders.Loader {
    private final Context appContext;

    public BitmapLoader(Context context) {
        NullChecks.checkNotNull(context, "");
        this.appContext = context;
    }
}
