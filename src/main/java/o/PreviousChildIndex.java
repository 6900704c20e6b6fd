/*
 * Reads the app's locale list into an isSourceReady. On API 33 (Android 13) and later it comes
 * from the platform LocaleManager; on older releases it comes from
 * DecoderException.ServiceStartNotAllowedException(context).
 */
package o;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

public final class PreviousChildIndex {
    private static Object getLocaleManager(Context context) {
        return context.getSystemService("locale");
    }

    public static isSourceReady getApplicationLocales(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = getLocaleManager(context);
            if (localeManager != null) {
                return isSourceReady.ServiceStartNotAllowedException(Api33Impl.getApplicationLocales(localeManager));
            }
            // A missing locale service yields the no-argument isSourceReady.value() instead of
            // falling back to the pre-33 path.
            return isSourceReady.value();
        }
        return isSourceReady.value(DecoderException.ServiceStartNotAllowedException(context));
    }

    /**
     * Keeps the LocaleManager cast in its own nested class, and the caller passes it a plain
     * Object, so the outer methods never name the API 33 type.
     */
    static class Api33Impl {
        static LocaleList getApplicationLocales(Object obj) {
            return ((LocaleManager) obj).getApplicationLocales();
        }
    }
}
