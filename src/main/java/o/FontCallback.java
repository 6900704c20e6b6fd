/*
 * Receives the outcome of a font load: either a failure code, or the typeface together with a
 * flag.
 */
package o;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int i);

    /**
     * In TextAppearance the flag is true when the font was delivered synchronously and false when
     * it came from an asynchronous fetch.
     */
    public abstract void onFontRetrieved(Typeface typeface, boolean z);
}
